/*
 * Copies the views of one check_item row into a BusinessCheckAdapter.MyViewHolder and clears them
 * again later. The constructor looks up each view by its resource ID inside the row's root view
 * and stores it in the matching holder field. unbind nulls every field that the constructor set.
 * It can run only once per binding, because it drops its own reference to the holder first.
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

public class BusinessCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set by the constructor, and unbind sets it to null so that it can
   * tell a second call apart from the first.
   */
  private BusinessCheckAdapter.MyViewHolder target;

  @UiThread
  public BusinessCheckAdapter$MyViewHolder_ViewBinding(BusinessCheckAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the ID is absent from the row layout or the view is
    // not of the given class. The quoted field name goes into that error message. A layout change
    // that drops or retypes any of these views therefore breaks holder creation, not a later bind.
    target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
    target.mRlCs = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'mRlCs'", RelativeLayout.class);
    target.mTvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'mTvXh'", TextView.class);
    target.mRlXh = Utils.findRequiredViewAsType(source, R.id.rl_xh, "field 'mRlXh'", RelativeLayout.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mRlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'mRlSn'", RelativeLayout.class);
    target.mTvSblx = Utils.findRequiredViewAsType(source, R.id.tv_sblx, "field 'mTvSblx'", TextView.class);
    target.mRlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'mRlSb'", RelativeLayout.class);
    target.mTvHdlx = Utils.findRequiredViewAsType(source, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
    target.mRlHd = Utils.findRequiredViewAsType(source, R.id.rl_hd, "field 'mRlHd'", RelativeLayout.class);
    target.mTvJhzt = Utils.findRequiredViewAsType(source, R.id.tv_jhzt, "field 'mTvJhzt'", TextView.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
    target.mRlZh = Utils.findRequiredViewAsType(source, R.id.rl_zh, "field 'mRlZh'", RelativeLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mBtReject = Utils.findRequiredViewAsType(source, R.id.bt_reject, "field 'mBtReject'", Button.class);
    target.mBtPass = Utils.findRequiredViewAsType(source, R.id.bt_pass, "field 'mBtPass'", Button.class);
    target.rl_join = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rl_join'", RelativeLayout.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCheckAdapter.MyViewHolder target = this.target;
    // A second unbind finds the reference already nulled and throws instead of quietly repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partial clear still counts as unbound.
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder no longer keeps references
    // to the row's views.
    target.mTvCs = null;
    target.mRlCs = null;
    target.mTvXh = null;
    target.mRlXh = null;
    target.mTvSn = null;
    target.mRlSn = null;
    target.mTvSblx = null;
    target.mRlSb = null;
    target.mTvHdlx = null;
    target.mRlHd = null;
    target.mTvJhzt = null;
    target.mRlStatus = null;
    target.mTvTime = null;
    target.mRlTime = null;
    target.mTvJg = null;
    target.mRlZh = null;
    target.mLlItem = null;
    target.mBtReject = null;
    target.mBtPass = null;
    target.rl_join = null;
    target.tv_join = null;
  }
}
