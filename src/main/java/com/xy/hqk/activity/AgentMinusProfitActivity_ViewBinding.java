package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.xy.hqk.R;

public class AgentMinusProfitActivity_ViewBinding implements Unbinder {
  private AgentMinusProfitActivity target;

  private View view2131231329;

  @UiThread
  public AgentMinusProfitActivity_ViewBinding(AgentMinusProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMinusProfitActivity_ViewBinding(final AgentMinusProfitActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", QMUITabSegment.class);
    target.mMinusList = Utils.findRequiredViewAsType(source, R.id.minus_list, "field 'mMinusList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
    view2131231329 = view;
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
    AgentMinusProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabs = null;
    target.mMinusList = null;

    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
