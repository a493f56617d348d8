/*
 * Looks up each view that AdvanceDetailActivity needs in its layout and stores it in the
 * activity's fields. Six of these views also get a debounced click listener, and every listener
 * forwards the click to the activity's single onViewClicked method. A lookup that finds no view
 * with the id, or finds a view of the wrong type, throws IllegalStateException naming the quoted
 * field, so the layout and the activity's fields must stay in step. unbind clears everything and
 * may run only once.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class AdvanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AdvanceDetailActivity target;

  /**
   * Each of these six holds a clickable view only so unbind can remove its listener; all are
   * non-null from the end of the constructor until unbind.
   */
  private View topBackBtnView;

  private View startTimeView;

  private View endTimeView;

  private View tvResetView;

  private View tvConfirmView;

  private View tvSelectView;

  @UiThread
  public AdvanceDetailActivity_ViewBinding(AdvanceDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceDetailActivity_ViewBinding(final AdvanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Found as a plain View first and then cast, because the same view is needed both as the typed
    // field and as the listener owner kept below.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before its shared flag is reset on the
    // main thread, so rapid taps on this or another debounced view run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, and the clicked view passed in is the only way
        // it can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProfitAll = Utils.findRequiredViewAsType(source, R.id.profit_all, "field 'mProfitAll'", TextView.class);
    target.mProfitDetailList = Utils.findRequiredViewAsType(source, R.id.profit_detail_list, "field 'mProfitDetailList'", RecyclerView.class);
    target.mLvEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLvEmpty'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.tvRightHint = Utils.findRequiredViewAsType(source, R.id.tv_right_hint, "field 'tvRightHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Bound as a plain View without a cast, so any view type with this id is accepted.
    target.viewMong = Utils.findRequiredView(source, R.id.view_mong, "field 'viewMong'");
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", EditText.class);
    // tv_select gets a listener but no field in the activity; tvSelectView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    tvSelectView = view;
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
    AdvanceDetailActivity target = this.target;
    // A second call finds target already null and throws, because this.target is cleared just
    // below before anything else happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mProfitAll = null;
    target.mProfitDetailList = null;
    target.mLvEmpty = null;
    target.mTvEmpty = null;
    target.mIvEmpty = null;
    target.tvRightHint = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llSearch = null;
    target.viewMong = null;
    target.tvSn = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity as target. These fields are non-null here because the constructor either
    // set all six or threw.
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
