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

public class ManageBusinessDetailActivity_ViewBinding implements Unbinder {
  private ManageBusinessDetailActivity target;

  private View view2131231145;

  private View view2131231146;

  private View view2131231149;

  @UiThread
  public ManageBusinessDetailActivity_ViewBinding(ManageBusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageBusinessDetailActivity_ViewBinding(final ManageBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mTopRightTv' and method 'onViewClicked'");
    target.mTopRightTv = Utils.castView(view, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopBackTv = null;
    target.mTopTitle = null;
    target.mTopRightTv = null;
    target.mIndicator = null;
    target.mVpDetail = null;

    view2131231145.setOnClickListener(null);
    view2131231145 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
  }
}
