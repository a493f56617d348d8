/*
 * Fills the fourteen view fields of ManageAgentAdapter.MyHolder from the views inside one list
 * item, and later clears them. The constructor finds each view by its resource id under the source
 * view and stores it on the holder. unbind sets the same fields back to null and can succeed only
 * once per binding.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

/**
 * Binding for a single holder. The constructor does all the lookups, and unbind undoes them in the
 * same field order.
 */
public class ManageAgentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs. Null marks the binding as already cleared.
   */
  private ManageAgentAdapter.MyHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the item layout or its view is not of
   * the requested class. The quoted field name is used in that error message.
   */
  @UiThread
  public ManageAgentAdapter$MyHolder_ViewBinding(ManageAgentAdapter.MyHolder target, View source) {
    this.target = target;

    target.mTvFrim = Utils.findRequiredViewAsType(source, R.id.tv_frim, "field 'mTvFrim'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mDeviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'mDeviceType'", TextView.class);
    target.mSportType = Utils.findRequiredViewAsType(source, R.id.sport_type, "field 'mSportType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mBtSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.rl_jihuo = Utils.findRequiredViewAsType(source, R.id.rl_jihuo, "field 'rl_jihuo'", RelativeLayout.class);
    target.rl_huodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'rl_huodong'", RelativeLayout.class);
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  /**
   * Subclasses that override this must call it so that the holder fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    ManageAgentAdapter.MyHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFrim = null;
    target.mTvModel = null;
    target.mTvSn = null;
    target.mDeviceType = null;
    target.mSportType = null;
    target.mTvStatus = null;
    target.mTvEndTime = null;
    target.mBtSubmit = null;
    target.mLlContent = null;
    target.rl_end = null;
    target.rl_jihuo = null;
    target.rl_huodong = null;
    target.rl_money = null;
    target.tv_money = null;
  }
}
