/*
 * Binds the six TextView fields of an AgentShowAdapter.MyHolder to their views by id and clears
 * them on unbind. Each lookup throws if a required view is missing or has another type.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class AgentShowAdapter$MyHolder_ViewBinding implements Unbinder {
  private AgentShowAdapter.MyHolder target;

  @UiThread
  public AgentShowAdapter$MyHolder_ViewBinding(AgentShowAdapter.MyHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when a lookup fails.
    target.mIn = Utils.findRequiredViewAsType(source, R.id.in, "field 'mIn'", TextView.class);
    target.mJihuo = Utils.findRequiredViewAsType(source, R.id.jihuo, "field 'mJihuo'", TextView.class);
    target.mJihuoRate = Utils.findRequiredViewAsType(source, R.id.jihuo_rate, "field 'mJihuoRate'", TextView.class);
    target.mInNum = Utils.findRequiredViewAsType(source, R.id.in_num, "field 'mInNum'", TextView.class);
    target.mMonthTotal = Utils.findRequiredViewAsType(source, R.id.month_total, "field 'mMonthTotal'", TextView.class);
    target.mTaiTotal = Utils.findRequiredViewAsType(source, R.id.tai_total, "field 'mTaiTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentShowAdapter.MyHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIn = null;
    target.mJihuo = null;
    target.mJihuoRate = null;
    target.mInNum = null;
    target.mMonthTotal = null;
    target.mTaiTotal = null;

    // Clearing the reference is what makes a later unbind fail the check above.
    this.target = null;
  }
}
