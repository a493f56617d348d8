package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.xy.hqk.utils.ReboundScrollView;

public class BusinessDetailInfoFragmet_ViewBinding implements Unbinder {
  private BusinessDetailInfoFragmet target;

  private View view2131231231;

  private View view2131231171;

  private View view2131231197;

  private View view2131231166;

  private View view2131231093;

  private View view2131231274;

  private View view2131231273;

  private View view2131230923;

  private View view2131230917;

  private View view2131230901;

  @UiThread
  public BusinessDetailInfoFragmet_ViewBinding(final BusinessDetailInfoFragmet target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'mTvHeadBank' and method 'onViewClicked'");
    target.mTvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'mTvBranchBank' and method 'onViewClicked'");
    target.mTvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBranchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    target.mEtContectPhone = Utils.findRequiredViewAsType(source, R.id.et_contect_phone, "field 'mEtContectPhone'", EditText.class);
    target.mEtContectPeople = Utils.findRequiredViewAsType(source, R.id.et_contect_people, "field 'mEtContectPeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_business_area, "field 'mSelectBusinessArea' and method 'onViewClicked'");
    target.mSelectBusinessArea = Utils.castView(view, R.id.select_business_area, "field 'mSelectBusinessArea'", TextView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAreaDetail = Utils.findRequiredViewAsType(source, R.id.et_area_detail, "field 'mEtAreaDetail'", EditText.class);
    target.mEtShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'mEtShortName'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.valid_kaishi, "field 'mValidKaishi' and method 'onViewClicked'");
    target.mValidKaishi = Utils.castView(view, R.id.valid_kaishi, "field 'mValidKaishi'", TextView.class);
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.valid_jieshu, "field 'mValidJieshu' and method 'onViewClicked'");
    target.mValidJieshu = Utils.castView(view, R.id.valid_jieshu, "field 'mValidJieshu'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'mEtSettlementname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_business, "field 'iv_upload_business' and method 'onViewClicked'");
    target.iv_upload_business = Utils.castView(view, R.id.iv_upload_business, "field 'iv_upload_business'", ImageView.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mShipinText = Utils.findRequiredViewAsType(source, R.id.shipin_text, "field 'mShipinText'", TextView.class);
    target.mRelaSfzFan = Utils.findRequiredViewAsType(source, R.id.rela_sfz_fan, "field 'mRelaSfzFan'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_person_save, "field 'mIvPersonSave' and method 'onViewClicked'");
    target.mIvPersonSave = Utils.castView(view, R.id.iv_person_save, "field 'mIvPersonSave'", ImageView.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_save, "field 'mIvCardSave' and method 'onViewClicked'");
    target.mIvCardSave = Utils.castView(view, R.id.iv_card_save, "field 'mIvCardSave'", ImageView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
    target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailInfoFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProvince = null;
    target.mProvince = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mEtContectPhone = null;
    target.mEtContectPeople = null;
    target.mSelectBusinessArea = null;
    target.mEtAreaDetail = null;
    target.mEtShortName = null;
    target.mEtIdNumber = null;
    target.mValidKaishi = null;
    target.mValidJieshu = null;
    target.mEtBankCardNumber = null;
    target.mEtPhone = null;
    target.mEtSettlementname = null;
    target.iv_upload_business = null;
    target.mBankBianji = null;
    target.mShipinText = null;
    target.mRelaSfzFan = null;
    target.mEtName = null;
    target.mIvPersonSave = null;
    target.mCardBianji = null;
    target.mIvCardSave = null;
    target.mLinearLayout = null;
    target.mFastScrllview = null;
    target.mLlChecked = null;

    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
  }
}
