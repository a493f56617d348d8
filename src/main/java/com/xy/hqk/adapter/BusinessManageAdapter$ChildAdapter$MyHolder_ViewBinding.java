/*
 * Binds the rl_item view of a ChildAdapter holder: the constructor finds it in the row view and
 * stores it on the holder, and unbind clears it.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class BusinessManageAdapter$ChildAdapter$MyHolder_ViewBinding implements Unbinder {
  private BusinessManageAdapter.ChildAdapter.MyHolder target;

  @UiThread
  public BusinessManageAdapter$ChildAdapter$MyHolder_ViewBinding(BusinessManageAdapter.ChildAdapter.MyHolder target, View source) {
    this.target = target;

    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessManageAdapter.ChildAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
  }
}
