/*
 * Connects AgentPriceActivity's annotated fields to views in its layout and routes clicks on the
 * question and detail icons to its onViewClicked. The constructor looks up each view by id and
 * fails with a message naming the field if a view is missing or of the wrong type. unbind reverses
 * this by clearing the fields and listeners, and it can run only once.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.xy.hqk.R;

public class AgentPriceActivity_ViewBinding implements Unbinder {
  private AgentPriceActivity target;

  private View view2131231741;

  private View view2131231023;

  @UiThread
  public AgentPriceActivity_ViewBinding(AgentPriceActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentPriceActivity_ViewBinding(final AgentPriceActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onViewClicked'");
    target.mQuestion = Utils.castView(view, R.id.question, "field 'mQuestion'", ImageView.class);
    // The view is kept so that unbind can later remove its click listener.
    view2131231741 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to the activity's
    // single click handler, which tells the two icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'mDetail' and method 'onViewClicked'");
    target.mDetail = Utils.castView(view, R.id.detail, "field 'mDetail'", ImageView.class);
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.mOrderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'mOrderPager'", ViewPager.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPriceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mQuestion = null;
    target.mDetail = null;
    target.mToolbar = null;
    target.tabs = null;
    target.mOrderPager = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    view2131231741.setOnClickListener(null);
    view2131231741 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
  }
}
