/*
 * Binds ExbandFeeActivity's layout views into its fields and undoes that binding later,
 * implementing ButterKnife's Unbinder. The constructor finds each view by id under a source view,
 * assigns it to the activity and sends clicks on both back controls to the single
 * onViewClicked(View). unbind nulls those fields and removes the listeners, and it may run only
 * once.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class ExbandFeeActivity_ViewBinding implements Unbinder {
  private ExbandFeeActivity target;

  private View viewTopBackTv;

  private View viewTopBackBtn;

  @UiThread
  public ExbandFeeActivity_ViewBinding(ExbandFeeActivity target) {
    // Searches the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExbandFeeActivity_ViewBinding(final ExbandFeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent;
    // the raw view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    viewTopBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both back controls call the same handler, so onViewClicked must branch on the view's id;
        // debouncing drops a second tap that comes before the first one is re-enabled.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    viewTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFeeList = Utils.findRequiredViewAsType(source, R.id.fee_list, "field 'mFeeList'", ExpandableListView.class);
    target.mLlExband = Utils.findRequiredViewAsType(source, R.id.ll_exband, "field 'mLlExband'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExbandFeeActivity target = this.target;
    // A repeat call throws here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mFeeList = null;
    target.mLlExband = null;

    viewTopBackTv.setOnClickListener(null);
    viewTopBackTv = null;
    viewTopBackBtn.setOnClickListener(null);
    viewTopBackBtn = null;
  }
}
