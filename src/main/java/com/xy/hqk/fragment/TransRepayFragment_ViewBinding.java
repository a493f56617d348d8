/*
 * Connects the fragment's list and empty-state layout to its fields, finding rl_list as a
 * RecyclerView and ll_empty as a RelativeLayout in the inflated view. Unbind nulls both fields. A
 * second unbind throws IllegalStateException because target is already cleared.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransRepayFragment_ViewBinding implements Unbinder {
  private TransRepayFragment target;

  @UiThread
  public TransRepayFragment_ViewBinding(TransRepayFragment target, View source) {
    this.target = target;

    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRepayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.ll_empty = null;
  }
}
