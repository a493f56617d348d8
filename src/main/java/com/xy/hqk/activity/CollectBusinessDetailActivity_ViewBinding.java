package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;
import com.xy.hqk.view.SimpleViewpagerIndicator;

public class CollectBusinessDetailActivity_ViewBinding implements Unbinder {
  private CollectBusinessDetailActivity target;

  private View view2131231146;

  private View view2131231147;

  private View view2131230965;

  @UiThread
  public CollectBusinessDetailActivity_ViewBinding(CollectBusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectBusinessDetailActivity_ViewBinding(final CollectBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
    target.mStockPager = Utils.findRequiredViewAsType(source, R.id.stock_pager, "field 'mStockPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit' and method 'onViewClicked'");
    target.mLlSubmit = Utils.castView(view, R.id.ll_submit, "field 'mLlSubmit'", LinearLayout.class);
    view2131230965 = view;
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
    CollectBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopBackTv = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mIndicator = null;
    target.mStockPager = null;
    target.mLlSubmit = null;

    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
  }
}
