/*
 * Wires the seven views of an ActiveDetailAdapter row into its MyHolder fields and releases them
 * on unbind. The holder's constructor reaches this class through ButterKnife.bind, passing the
 * inflated item view as source. Every id listed must therefore exist in that row layout, or
 * binding throws.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class ActiveDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private ActiveDetailAdapter.MyHolder target;

  @UiThread
  public ActiveDetailAdapter$MyHolder_ViewBinding(ActiveDetailAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside the row view, and the declared type is checked against the
    // actual view class.
    target.mMercName = Utils.findRequiredViewAsType(source, R.id.merc_name, "field 'mMercName'", TextView.class);
    target.mMercNum = Utils.findRequiredViewAsType(source, R.id.merc_num, "field 'mMercNum'", TextView.class);
    target.mAgentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'mAgentSn'", TextView.class);
    target.mActiveTime = Utils.findRequiredViewAsType(source, R.id.active_time, "field 'mActiveTime'", TextView.class);
    target.mLlStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'mLlStandard'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.ll_done = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'll_done'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailAdapter.MyHolder target = this.target;
    // A repeated unbind throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMercName = null;
    target.mMercNum = null;
    target.mAgentSn = null;
    target.mActiveTime = null;
    target.mLlStandard = null;
    target.mTvTitle = null;
    target.ll_done = null;
  }
}
