/*
 * Looks up the views of AdvanceDetailMoneyActivity's layout and stores them in that activity's
 * fields. The two back controls also get debounced click listeners that call onViewClicked,
 * matching the ids in its @OnClick. A missing view or a view of the wrong type throws
 * IllegalStateException, so every id listed must exist in the layout. unbind nulls the fields and
 * detaches both listeners, and may run only once.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class AdvanceDetailMoneyActivity_ViewBinding implements Unbinder {
  private AdvanceDetailMoneyActivity target;

  /**
   * Kept only so unbind can detach the listeners; set in the constructor and non-null until
   * unbind.
   */
  private View topBackTvView;

  private View topBackBtnView;

  @UiThread
  public AdvanceDetailMoneyActivity_ViewBinding(AdvanceDetailMoneyActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceDetailMoneyActivity_ViewBinding(final AdvanceDetailMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // top_back_tv is both a field and a click source here, whereas the title, toolbar and detail
    // views below are bound with no listener.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
    target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    topBackTvView = view;
    // Debounced so a quick repeated tap does not call onViewClicked, and with it finish(), twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'tvTopMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tvRequestTime'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHeadbank = Utils.findRequiredViewAsType(source, R.id.tv_headbank, "field 'tvHeadbank'", TextView.class);
    target.tvHeadbranch = Utils.findRequiredViewAsType(source, R.id.tv_headbranch, "field 'tvHeadbranch'", TextView.class);
    target.rlPosList = Utils.findRequiredViewAsType(source, R.id.pos_list, "field 'rlPosList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceDetailMoneyActivity target = this.target;
    // Clearing this.target before the rest makes a second call throw here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.toolbar = null;
    target.tvTopMoney = null;
    target.tvStatus = null;
    target.tvRequestTime = null;
    target.tvCheckTime = null;
    target.tvResult = null;
    target.tvCard = null;
    target.tvName = null;
    target.tvHeadbank = null;
    target.tvHeadbranch = null;
    target.rlPosList = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}
