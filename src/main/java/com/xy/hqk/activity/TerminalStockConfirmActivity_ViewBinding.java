/*
 * Wires the views of TerminalStockConfirmActivity for ButterKnife. The constructor looks up each
 * required view by id and casts it into the matching activity field. For the back button, the
 * agent field and the submit button it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked. Those three views are kept in fields so that unbind can remove their listeners
 * after it clears every activity field.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TerminalStockConfirmActivity_ViewBinding implements Unbinder {
  private TerminalStockConfirmActivity target;

  /**
   * Back button, kept so that unbind can remove its click listener.
   */
  private View view2131232008;

  /**
   * Agent field, kept so that unbind can remove its click listener.
   */
  private View view2131232050;

  /**
   * Submit button, kept so that unbind can remove its click listener.
   */
  private View view2131230900;

  @UiThread
  public TerminalStockConfirmActivity_ViewBinding(TerminalStockConfirmActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalStockConfirmActivity_ViewBinding(final TerminalStockConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // findRequiredView throws when the id is missing from the layout; the message names both the
    // field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131232008 = view;
    // The debouncing wrapper filters rapid repeated clicks before they reach onViewClicked, which
    // switches on the view id.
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
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", ListView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTerminalChang = Utils.findRequiredViewAsType(source, R.id.tv_terminal_chang, "field 'tvTerminalChang'", TextView.class);
    target.tvTerminalType = Utils.findRequiredViewAsType(source, R.id.tv_terminal_type, "field 'tvTerminalType'", TextView.class);
    target.tvTerminalSn = Utils.findRequiredViewAsType(source, R.id.tv_terminal_sn, "field 'tvTerminalSn'", TextView.class);
    target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalStockConfirmActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mTvAgent = null;
    target.mBtSubmit = null;
    target.mAgentList = null;
    target.mIvArrow = null;
    target.tvTime = null;
    target.tvTerminalChang = null;
    target.tvTerminalType = null;
    target.tvTerminalSn = null;
    target.tvActiveType = null;
    target.rlActive = null;

    // Listeners are removed so that the views no longer hold the activity through their click
    // callbacks.
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
