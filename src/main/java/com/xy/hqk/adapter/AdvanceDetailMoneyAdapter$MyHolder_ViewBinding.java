/*
 * Binds the five text views of an AdvanceDetailMoneyAdapter row into its MyHolder and clears them
 * on unbind. ButterKnife.bind in the holder constructor creates it with the inflated row as
 * source. Each id must be present in that layout with a TextView-compatible type, or construction
 * throws.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class AdvanceDetailMoneyAdapter$MyHolder_ViewBinding implements Unbinder {
  private AdvanceDetailMoneyAdapter.MyHolder target;

  @UiThread
  public AdvanceDetailMoneyAdapter$MyHolder_ViewBinding(AdvanceDetailMoneyAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception if the lookup fails.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.tvGoneTime = Utils.findRequiredViewAsType(source, R.id.tv_gone_time, "field 'tvGoneTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceDetailMoneyAdapter.MyHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.tvType = null;
    target.tvTimeType = null;
    target.tvGoneTime = null;
    target.tvMoney = null;
  }
}
