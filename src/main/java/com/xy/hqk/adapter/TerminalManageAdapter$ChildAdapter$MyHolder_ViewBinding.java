/*
 * Connects a MyHolder of the nested ChildAdapter to its layout. The constructor finds the required
 * RelativeLayout with id ll_item under source and stores it in the holder, and unbind clears it
 * again. Unbind can succeed only once, because a second call finds no target and throws.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TerminalManageAdapter$ChildAdapter$MyHolder_ViewBinding implements Unbinder {
  private TerminalManageAdapter.ChildAdapter.MyHolder target;

  @UiThread
  public TerminalManageAdapter$ChildAdapter$MyHolder_ViewBinding(TerminalManageAdapter.ChildAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalManageAdapter.ChildAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
  }
}
