/*
 * Fills TransByMFragment's mRlList with the required RecyclerView rl_list when constructed, and
 * nulls it on unbind; a second unbind throws because the target reference is already cleared.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransByMFragment_ViewBinding implements Unbinder {
  private TransByMFragment target;

  @UiThread
  public TransByMFragment_ViewBinding(TransByMFragment target, View source) {
    this.target = target;

    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransByMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
  }
}
