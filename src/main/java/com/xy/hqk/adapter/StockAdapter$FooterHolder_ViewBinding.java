/*
 * Wires a StockAdapter.FooterHolder to its layout. The constructor finds the no-data panel and the
 * loading view by id in the given view and stores them in the holder, failing if either is
 * missing. unbind clears both fields, and a second call finds target already null and throws.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class StockAdapter$FooterHolder_ViewBinding implements Unbinder {
  private StockAdapter.FooterHolder target;

  @UiThread
  public StockAdapter$FooterHolder_ViewBinding(StockAdapter.FooterHolder target, View source) {
    this.target = target;

    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNoData = null;
    target.mRlLoading = null;
  }
}
