/*
 * Connects StockSaleFragmet's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, casts it and stores it in the target. It also sends
 * clicks on the select-all and confirm views to onViewClicked through debouncing listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class StockSaleFragmet_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind. unbind uses null to tell that the bindings were already
   * cleared.
   */
  private StockSaleFragmet target;

  /**
   * Kept so unbind can remove the click listener from this exact view.
   */
  private View view2131232244;

  private View view2131231781;

  @UiThread
  public StockSaleFragmet_ViewBinding(final StockSaleFragmet target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an exception that names the field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mStockList = Utils.findRequiredViewAsType(source, R.id.stock_list, "field 'mStockList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    view2131232244 = view;
    // The debouncing listener drops clicks that follow too quickly after the previous one, so one
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'mRlConfirm' and method 'onViewClicked'");
    target.mRlConfirm = Utils.castView(view, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
    view2131231781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSaleFragmet target = this.target;
    // A second unbind fails, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mStockList = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mRlConfirm = null;
    target.mLlNone = null;

    // Removing the listeners drops their references to the fragment.
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
    view2131231781.setOnClickListener(null);
    view2131231781 = null;
  }
}
