/*
 * Binds the terminal fragment's list and empty-state layout from the inflated view into its
 * fields, and nulls them again in unbind. Construction throws if either id is missing or has the
 * wrong type.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class ManageTerminalFragment_ViewBinding implements Unbinder {
  private ManageTerminalFragment target;

  @UiThread
  public ManageTerminalFragment_ViewBinding(ManageTerminalFragment target, View source) {
    this.target = target;

    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageTerminalFragment target = this.target;
    // A second unbind call fails here. Otherwise the reference is cleared before the two fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentList = null;
    target.mLlNone = null;
  }
}
