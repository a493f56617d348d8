/*
 * Wires a StockAdapter.MyHolder to its row layout by finding each view by id inside the given view
 * and storing it in the matching holder field. The constructor keeps the holder as target. unbind
 * drops that reference before nulling every field the constructor set, so a second unbind finds no
 * target and throws.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class StockAdapter$MyHolder_ViewBinding implements Unbinder {
  private StockAdapter.MyHolder target;

  @UiThread
  public StockAdapter$MyHolder_ViewBinding(StockAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'mTvInTime'", TextView.class);
    target.mTvFrim = Utils.findRequiredViewAsType(source, R.id.tv_frim, "field 'mTvFrim'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", TextView.class);
    target.mTvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    target.mStockCheck = Utils.findRequiredViewAsType(source, R.id.stock_check, "field 'mStockCheck'", CheckBox.class);
    // The bottom view is stored as a plain View, so unlike the other lookups it gets no type
    // check.
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    target.rl_huodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'rl_huodong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInTime = null;
    target.mTvFrim = null;
    target.mTvModel = null;
    target.mTvSn = null;
    target.mTvType = null;
    target.mTvActive = null;
    target.mTvAgent = null;
    target.mStockCheck = null;
    target.mBottomView = null;
    target.rl_huodong = null;
  }
}
