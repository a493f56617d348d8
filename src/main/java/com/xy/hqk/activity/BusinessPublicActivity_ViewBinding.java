/*
 * Binds a BusinessPublicActivity to its layout in the same way. Required views are looked up by id
 * into the activity's fields, and eight clickable ones are wired through debouncing listeners to
 * the activity's single onViewClicked method while also being remembered here. unbind, which may
 * be called only once, clears the activity's view fields and then removes those listeners.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class BusinessPublicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and a later unbind call detects the null and throws.
   */
  private BusinessPublicActivity target;

  /**
   * These fields keep the clickable views only so unbind can detach the listeners set on them in
   * the constructor.
   */
  private View view2131232009;

  private View view2131232008;

  private View view2131230982;

  private View view2131230853;

  private View view2131230879;

  private View view2131231142;

  private View view2131230900;

  private View view2131231820;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * none of the ids below are found and the bind throws.
   */
  @UiThread
  public BusinessPublicActivity_ViewBinding(BusinessPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted description if its id is absent from
   * source or the view cannot be cast to the requested class, so the layout must contain every id
   * here. target is final because each listener below captures it.
   */
  @UiThread
  public BusinessPublicActivity_ViewBinding(final BusinessPublicActivity target, View source) {
    this.target = target;

    View view;
    // The view is taken as a plain View so that the same reference can go both into the activity
    // field and into a binding field for unbind.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131232009 = view;
    // Debouncing means a rapid second tap that arrives while the first is still being debounced is
    // dropped. All eight listeners call the same onViewClicked with the tapped view, which leaves
    // the activity to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and get no binding field, so
    // unbind only nulls them on the activity.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScanBankCard = Utils.findRequiredViewAsType(source, R.id.scan_bank_card, "field 'mScanBankCard'", ImageView.class);
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mBankNumberTag = Utils.findRequiredViewAsType(source, R.id.bank_number_tag, "field 'mBankNumberTag'", TextView.class);
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    target.mPhoneTag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'mPhoneTag'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    target.mCityTag = Utils.findRequiredViewAsType(source, R.id.city_tag, "field 'mCityTag'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onViewClicked'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", RelativeLayout.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadBankTag = Utils.findRequiredViewAsType(source, R.id.head_bank_tag, "field 'mHeadBankTag'", TextView.class);
    target.mTvHeadBank = Utils.findRequiredViewAsType(source, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_select, "field 'mBankSelect' and method 'onViewClicked'");
    target.mBankSelect = Utils.castView(view, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBranchBankTag = Utils.findRequiredViewAsType(source, R.id.branch_bank_tag, "field 'mBranchBankTag'", TextView.class);
    target.mTvBranchBank = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.branch_select, "field 'mBranchSelect' and method 'onViewClicked'");
    target.mBranchSelect = Utils.castView(view, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only one image/frame pair is bound on this screen, compared with the several bound by
    // BusinessPersonActivity_ViewBinding.
    target.mIvCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'mIvCardFront'", ImageView.class);
    // The id here is fl_img while the field and error text say mFlCardFront, so a missing-view
    // error names the field, not the id; renaming the layout id means changing R.id.fl_img on both
    // lines.
    view = Utils.findRequiredView(source, R.id.fl_img, "field 'mFlCardFront' and method 'onViewClicked'");
    target.mFlCardFront = Utils.castView(view, R.id.fl_img, "field 'mFlCardFront'", FrameLayout.class);
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit has no dedicated method; its clicks reach onViewClicked like every other row,
    // distinguished only by the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Declared as TextView, so any TextView subclass placed under this id in the layout passes the
    // cast.
    target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.et_settlementname, "field 'mEtSettlementname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'mRlProvince' and method 'onViewClicked'");
    target.mRlProvince = Utils.castView(view, R.id.rl_province, "field 'mRlProvince'", RelativeLayout.class);
    view2131231820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing anything is what makes a second unbind throw rather than
    // run again on an already cleared activity.
    BusinessPublicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references into the old view hierarchy.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mScanBankCard = null;
    target.mBankBianji = null;
    target.mBankNumberTag = null;
    target.mEtBankCardNumber = null;
    target.mPhoneTag = null;
    target.mEtPhone = null;
    target.mTvProvince = null;
    target.mCityTag = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mHeadBankTag = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mBranchBankTag = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mIvCardFront = null;
    target.mFlCardFront = null;
    target.mBtSubmit = null;
    target.mEtSettlementname = null;
    target.mRlProvince = null;

    // Each listener captured target, so removing it from its view breaks the path from the view
    // back to the activity; nulling the field then frees the view from this binding.
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131231820.setOnClickListener(null);
    view2131231820 = null;
  }
}
