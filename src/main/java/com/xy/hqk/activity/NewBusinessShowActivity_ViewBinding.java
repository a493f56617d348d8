package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;

public class NewBusinessShowActivity_ViewBinding implements Unbinder {
  private NewBusinessShowActivity target;

  private View view2131231077;

  private View view2131231245;

  private View view2131230868;

  private View view2131231166;

  private View view2131231165;

  @UiThread
  public NewBusinessShowActivity_ViewBinding(NewBusinessShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessShowActivity_ViewBinding(final NewBusinessShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSnList = Utils.findRequiredViewAsType(source, R.id.sn_list, "field 'mSnList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'onViewClicked'");
    target.mIvArrow = Utils.castView(view, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStandardList = Utils.findRequiredViewAsType(source, R.id.standard_list, "field 'mStandardList'", ListView.class);
    target.mTvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'mTvHuodong'", TextView.class);
    target.mTvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'mTvRepay'", TextView.class);
    target.mStandardArrow = Utils.findRequiredViewAsType(source, R.id.standard_arrow, "field 'mStandardArrow'", ImageView.class);
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvDbzt = Utils.findRequiredViewAsType(source, R.id.tv_dbzt, "field 'mTvDbzt'", TextView.class);
    target.mRlStardend = Utils.findRequiredViewAsType(source, R.id.rl_stardend, "field 'mRlStardend'", FrameLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'mTvStandard' and method 'onViewClicked'");
    target.mTvStandard = Utils.castView(view, R.id.tv_standard, "field 'mTvStandard'", TextView.class);
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sn, "field 'mTvSn' and method 'onViewClicked'");
    target.mTvSn = Utils.castView(view, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBusinessShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopBackTv = null;
    target.mTopRightBtn = null;
    target.mTopTitle = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mSnList = null;
    target.mIvArrow = null;
    target.mStandardList = null;
    target.mTvHuodong = null;
    target.mTvRepay = null;
    target.mStandardArrow = null;
    target.mTvTarget = null;
    target.mTvMoney = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvDbzt = null;
    target.mRlStardend = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvStatus = null;
    target.mTvStandard = null;
    target.mTvSn = null;
    target.mLlItem = null;

    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
  }
}
