/*
 * Wires a TransBusinessDetailActivity to its layout with ButterKnife: the constructor finds each
 * required view by id, checks its type and stores it in the activity's field, and gives the back
 * button a debounced listener that forwards to onViewClicked. unbind reverses this by nulling
 * every field and detaching the listener, and it works once per binding. Construction must follow
 * setContentView and run on the UI thread.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TransBusinessDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back button.
   */
  private View topBackBtnView;

  @UiThread
  public TransBusinessDetailActivity_ViewBinding(TransBusinessDetailActivity target) {
    // Looks up every id from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransBusinessDetailActivity_ViewBinding(final TransBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Found as a plain View so one instance can be cast into mTopBackBtn and also given a
    // listener; a missing id throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup throws if its id is missing or the view has another type, so the
    // layout must hold all 17 bound views.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMercName = Utils.findRequiredViewAsType(source, R.id.merc_name, "field 'mMercName'", TextView.class);
    target.mMercNum = Utils.findRequiredViewAsType(source, R.id.merc_num, "field 'mMercNum'", TextView.class);
    target.mAgentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'mAgentSn'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTransMoney = Utils.findRequiredViewAsType(source, R.id.trans_money, "field 'mTransMoney'", TextView.class);
    target.mTransStatus = Utils.findRequiredViewAsType(source, R.id.trans_status, "field 'mTransStatus'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransBusinessDetailActivity target = this.target;
    // A second unbind throws instead of running again on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mMercName = null;
    target.mMercNum = null;
    target.mAgentSn = null;
    target.mCardNumber = null;
    target.mBankName = null;
    target.mCardType = null;
    target.mTvOrder = null;
    target.mTime = null;
    target.mTransMoney = null;
    target.mTransStatus = null;
    target.mPayStatus = null;

    // Detaching the listener releases its captured reference to the activity.
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}
