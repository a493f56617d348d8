package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.xy.hqk.utils.ReboundScrollView;

public class CollectJoinActivity_ViewBinding implements Unbinder {
  private CollectJoinActivity target;

  private View view2131231124;

  private View view2131231093;

  private View view2131231154;

  private View view2131231297;

  private View view2131231114;

  private View view2131231178;

  private View view2131231209;

  private View view2131231208;

  @UiThread
  public CollectJoinActivity_ViewBinding(CollectJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectJoinActivity_ViewBinding(final CollectJoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_yd, "field 'mRlYd' and method 'onViewClicked'");
    target.mRlYd = Utils.castView(view, R.id.rl_yd, "field 'mRlYd'", RelativeLayout.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIdNumberTag = Utils.findRequiredViewAsType(source, R.id.id_number_tag, "field 'mIdNumberTag'", TextView.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mNameTag = Utils.findRequiredViewAsType(source, R.id.name_tag, "field 'mNameTag'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_business_type, "field 'mRlBusinessType' and method 'onViewClicked'");
    target.mRlBusinessType = Utils.castView(view, R.id.rl_business_type, "field 'mRlBusinessType'", RelativeLayout.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'mTvBusinessType'", TextView.class);
    target.mScanId = Utils.findRequiredViewAsType(source, R.id.scan_id, "field 'mScanId'", ImageView.class);
    target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
    target.mIvIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'mIvIdFront'", ImageView.class);
    target.mFlIdFront = Utils.findRequiredViewAsType(source, R.id.fl_id_front, "field 'mFlIdFront'", FrameLayout.class);
    target.mIvIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'mIvIdBack'", ImageView.class);
    target.mFlIdBack = Utils.findRequiredViewAsType(source, R.id.fl_id_back, "field 'mFlIdBack'", FrameLayout.class);
    target.mRelaSfzFan = Utils.findRequiredViewAsType(source, R.id.rela_sfz_fan, "field 'mRelaSfzFan'", RelativeLayout.class);
    target.mValidTermTag = Utils.findRequiredViewAsType(source, R.id.valid_term_tag, "field 'mValidTermTag'", TextView.class);
    target.mValidKaishi = Utils.findRequiredViewAsType(source, R.id.valid_kaishi, "field 'mValidKaishi'", TextView.class);
    target.mValidJieshu = Utils.findRequiredViewAsType(source, R.id.valid_jieshu, "field 'mValidJieshu'", TextView.class);
    target.mBusinessAreaTag = Utils.findRequiredViewAsType(source, R.id.business_area_tag, "field 'mBusinessAreaTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_business_area, "field 'mSelectBusinessArea' and method 'onViewClicked'");
    target.mSelectBusinessArea = Utils.castView(view, R.id.select_business_area, "field 'mSelectBusinessArea'", TextView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'mEtLinkman'", EditText.class);
    target.mEtLinkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'mEtLinkphone'", EditText.class);
    target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sd, "field 'mRlSd' and method 'onViewClicked'");
    target.mRlSd = Utils.castView(view, R.id.rl_sd, "field 'mRlSd'", RelativeLayout.class);
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYdLight = Utils.findRequiredViewAsType(source, R.id.yd_light, "field 'mYdLight'", ImageView.class);
    target.mEtAreaDetailTag = Utils.findRequiredViewAsType(source, R.id.et_area_detail_tag, "field 'mEtAreaDetailTag'", TextView.class);
    target.mEtAreaDetail = Utils.findRequiredViewAsType(source, R.id.et_area_detail, "field 'mEtAreaDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityMerchantsJoin = Utils.findRequiredViewAsType(source, R.id.activity_merchants_join, "field 'mActivityMerchantsJoin'", LinearLayout.class);
    target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_iv, "field 'mTopBackTv'", ImageView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mSdLight = Utils.findRequiredViewAsType(source, R.id.sd_light, "field 'mSdLight'", ImageView.class);
    target.mScanBusinessLicense = Utils.findRequiredViewAsType(source, R.id.scan_business_license, "field 'mScanBusinessLicense'", ImageView.class);
    target.mEtShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'mEtShortName'", EditText.class);
    target.mEtShortNameTag = Utils.findRequiredViewAsType(source, R.id.et_short_name_tag, "field 'mEtShortNameTag'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlYd = null;
    target.mIdNumberTag = null;
    target.mEtIdNumber = null;
    target.mNameTag = null;
    target.mEtName = null;
    target.mRlBusinessType = null;
    target.mTvBusinessType = null;
    target.mScanId = null;
    target.mCardBianji = null;
    target.mIvIdFront = null;
    target.mFlIdFront = null;
    target.mIvIdBack = null;
    target.mFlIdBack = null;
    target.mRelaSfzFan = null;
    target.mValidTermTag = null;
    target.mValidKaishi = null;
    target.mValidJieshu = null;
    target.mBusinessAreaTag = null;
    target.mSelectBusinessArea = null;
    target.mIvSelect = null;
    target.mEtLinkman = null;
    target.mEtLinkphone = null;
    target.mLlChecked = null;
    target.mRlSd = null;
    target.mYdLight = null;
    target.mEtAreaDetailTag = null;
    target.mEtAreaDetail = null;
    target.mSubmit = null;
    target.mActivityMerchantsJoin = null;
    target.mFastScrllview = null;
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mSdLight = null;
    target.mScanBusinessLicense = null;
    target.mEtShortName = null;
    target.mEtShortNameTag = null;
    target.mLinearLayout = null;

    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
  }
}
