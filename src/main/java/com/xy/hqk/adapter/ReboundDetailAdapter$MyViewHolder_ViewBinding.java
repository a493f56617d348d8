/*
 * Links ReboundDetailAdapter.MyViewHolder's serial-number and status text views to views in the
 * item, and clears both on unbind.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class ReboundDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReboundDetailAdapter.MyViewHolder target;

  @UiThread
  public ReboundDetailAdapter$MyViewHolder_ViewBinding(ReboundDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or not a TextView.
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReboundDetailAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, and the target is released before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvStatus = null;
  }
}
