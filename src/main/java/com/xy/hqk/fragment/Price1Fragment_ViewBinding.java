/*
 * Connects Price1Fragment's view fields and click handler to an inflated layout, and later
 * releases them. The constructor looks up each required id in source, casts the view to the
 * field's type and assigns it on the target. It also gives tv_detail and bt_out a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the target, every
 * assigned field and both listeners, and throws IllegalStateException if it is called a second
 * time.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class Price1Fragment_ViewBinding implements Unbinder {
  private Price1Fragment target;

  /**
   * Kept so unbind can still remove the listeners after the fragment's own fields have been set to
   * null.
   */
  private View tvDetailView;
  private View btOutView;

  @UiThread
  public Price1Fragment_ViewBinding(final Price1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout. The same
    // view then serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_itle = Utils.findRequiredViewAsType(source, R.id.tv_itle, "field 'tv_itle'", TextView.class);
    target.mMoneyed = Utils.findRequiredViewAsType(source, R.id.moneyed, "field 'mMoneyed'", TextView.class);
    target.mCounted = Utils.findRequiredViewAsType(source, R.id.counted, "field 'mCounted'", TextView.class);
    target.mMoneyti = Utils.findRequiredViewAsType(source, R.id.moneyti, "field 'mMoneyti'", TextView.class);
    target.mCountti = Utils.findRequiredViewAsType(source, R.id.countti, "field 'mCountti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_out, "field 'mBtOut' and method 'onViewClicked'");
    target.mBtOut = Utils.castView(view, R.id.bt_out, "field 'mBtOut'", Button.class);
    btOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Price1Fragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetail = null;
    target.mCount = null;
    target.mMoney = null;
    target.tv_fee = null;
    target.tv_itle = null;
    target.mMoneyed = null;
    target.mCounted = null;
    target.mMoneyti = null;
    target.mCountti = null;
    target.mBtOut = null;
    target.mLlBg = null;

    // Listeners are removed last, using the stored views, so clicks queued after unbind do not
    // reach the fragment.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btOutView.setOnClickListener(null);
    btOutView = null;
  }
}
