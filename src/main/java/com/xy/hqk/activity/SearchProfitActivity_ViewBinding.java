/*
 * Wires SearchProfitActivity to its layout. The constructor finds each required view under a root
 * view, type-checks it and stores it in the activity's fields. It also gives thirteen views a
 * debounced click listener that forwards to the activity's one onViewClicked. Those thirteen views
 * are kept in this class's own fields so that unbind can reach them to remove the listeners. They
 * include three (top_back_btn, iv_cha and tv_name_extra) that have no activity field at all.
 * unbind clears the activity's fields first, then detaches the listeners, and throws if run a
 * second time.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class SearchProfitActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind nulls it, and that null is what blocks a repeated
   * unbind.
   */
  private SearchProfitActivity target;

  /**
   * Each field below holds one clickable view, kept only so unbind can detach its listener. This
   * set must match the listener blocks in the constructor one for one, or a listener stays
   * attached or unbind dereferences null.
   */
  private View view2131232096;

  private View view2131232111;

  private View view2131232071;

  private View view2131232050;

  private View view2131230898;

  private View view2131231465;

  private View view2131231428;

  private View view2131231906;

  private View view2131231297;

  private View view2131232212;

  private View view2131232008;

  private View view2131231252;

  private View view2131232242;

  @UiThread
  public SearchProfitActivity_ViewBinding(SearchProfitActivity target) {
    // Searches the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProfitActivity_ViewBinding(final SearchProfitActivity target, View source) {
    // Assigned before any lookup. If a later required view is missing, the constructor throws
    // partway, leaving the fields and listeners assigned up to that point in place on the
    // activity.
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws IllegalStateException naming this
    // field.
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mStartData' and method 'onViewClicked'");
    target.mStartData = Utils.castView(view, R.id.tv_data, "field 'mStartData'", TextView.class);
    view2131232096 = view;
    // The debounced listener ignores a repeat tap that arrives before the previous click has been
    // handled, so one double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through and the activity branches on its id. A
        // new clickable id needs a case there as well as a block here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'mEndtData' and method 'onViewClicked'");
    target.mEndtData = Utils.castView(view, R.id.tv_endtime, "field 'mEndtData'", TextView.class);
    view2131232111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_card_type, "field 'mTvType'", TextView.class);
    view2131232071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_agent gets no listener, unlike tv_agent on the next lines.
    target.et_agent = Utils.findRequiredViewAsType(source, R.id.et_agent, "field 'et_agent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTv_agent' and method 'onViewClicked'");
    target.mTv_agent = Utils.castView(view, R.id.tv_agent, "field 'mTv_agent'", TextView.class);
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerView fields are only found and stored; nothing here sets an adapter or layout
    // manager.
    target.mProfit_list = Utils.findRequiredViewAsType(source, R.id.profit_list, "field 'mProfit_list'", RecyclerView.class);
    target.mAdvanceProfit = Utils.findRequiredViewAsType(source, R.id.advance_profit, "field 'mAdvanceProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
    target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    target.mPutProfit = Utils.findRequiredViewAsType(source, R.id.put_profit, "field 'mPutProfit'", TextView.class);
    // Bound as LinearLayout. Changing this container's class in the layout breaks binding at this
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
    target.mLlRight = Utils.castView(view, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onViewClicked'");
    target.mLlLeft = Utils.castView(view, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    view2131231428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'mSmartSelect' and method 'onViewClicked'");
    target.mSmartSelect = Utils.castView(view, R.id.smart_select, "field 'mSmartSelect'", TextView.class);
    view2131231906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description's field name matches the activity field exactly, so a lookup failure names
    // iv_select as written.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'onViewClicked'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Plain lookups for display-only views; they need no cleanup beyond the nulling in unbind.
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131232212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // Listener only: the activity has no field for this view, so this class keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back bar: clicks are forwarded, but there is no activity field.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    view2131231252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener block. Its view field must also be cleared at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_name_extra, "method 'onViewClicked'");
    view2131232242 = view;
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
    // Copied to a local before this.target is nulled, so the activity's fields below can still be
    // cleared.
    SearchProfitActivity target = this.target;
    // Guard for a repeated call, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references. The listener cleanup
    // afterwards does not read them.
    target.mTvProfit = null;
    target.mStartData = null;
    target.mEndtData = null;
    target.mTvType = null;
    target.et_agent = null;
    target.mTv_agent = null;
    target.mProfit_list = null;
    target.mAdvanceProfit = null;
    target.mBtSearch = null;
    target.mTreeList = null;
    target.mPutProfit = null;
    target.mLlRight = null;
    target.mLlLeft = null;
    target.mSmartSelect = null;
    target.iv_select = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.llTopInfo = null;
    target.tvPayType = null;
    target.llTopContent = null;
    target.llSearch = null;
    target.rl_search = null;

    // Each stored view has its listener removed and is then forgotten. The anonymous listeners
    // capture the activity, so leaving them attached would keep it reachable from the views.
    view2131232096.setOnClickListener(null);
    view2131232096 = null;
    view2131232111.setOnClickListener(null);
    view2131232111 = null;
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131231906.setOnClickListener(null);
    view2131231906 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131232212.setOnClickListener(null);
    view2131232212 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
    // Last of the thirteen. After this, the binding holds neither views nor the activity.
    view2131232242.setOnClickListener(null);
    view2131232242 = null;
  }
}
