// Generated code from Butter Knife. Do not modify!
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;
import com.xy.hqk.view.DockingExpandableListView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TerminalManageActivity_ViewBinding implements Unbinder {
  private TerminalManageActivity target;

  private View view2131231010;

  private View view2131231011;

  private View view2131231013;

  private View view2131231070;

  private View view2131231036;

  private View view2131230973;

  private View view2131231039;

  private View view2131231051;

  private View view2131231022;

  private View view2131231021;

  private View view2131231024;

  private View view2131230993;

  private View view2131230949;

  private View view2131230948;

  private View view2131230940;

  private View view2131230931;

  private View view2131230746;

  private View view2131230994;

  private View view2131230775;

  private View view2131230754;

  private View view2131230802;

  private View view2131230957;

  @UiThread
  public TerminalManageActivity_ViewBinding(TerminalManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalManageActivity_ViewBinding(final TerminalManageActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'onViewClicked'");
    target.top_right_btn = Utils.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageView.class);
    view2131231013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'mTvCommon'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.mBusinessList = Utils.findRequiredViewAsType(source, R.id.business_list, "field 'mBusinessList'", DockingExpandableListView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mLlFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'mLlFlDown'", LinearLayout.class);
    target.mViewMong = Utils.findRequiredView(source, R.id.view_mong, "field 'mViewMong'");
    target.mBottomMong = Utils.findRequiredView(source, R.id.bottom_mong, "field 'mBottomMong'");
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'mSmartSelect' and method 'onViewClicked'");
    target.mSmartSelect = Utils.castView(view, R.id.smart_select, "field 'mSmartSelect'", TextView.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_end, "field 'mTvEndtime' and method 'onViewClicked'");
    target.mTvEndtime = Utils.castView(view, R.id.tv_in_end, "field 'mTvEndtime'", TextView.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_start, "field 'tvActiveStart' and method 'onViewClicked'");
    target.tvActiveStart = Utils.castView(view, R.id.tv_active_start, "field 'tvActiveStart'", TextView.class);
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_end, "field 'tvActiveEnd' and method 'onViewClicked'");
    target.tvActiveEnd = Utils.castView(view, R.id.tv_active_end, "field 'tvActiveEnd'", TextView.class);
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_status, "field 'mTerminalStatus' and method 'onViewClicked'");
    target.mTerminalStatus = Utils.castView(view, R.id.terminal_status, "field 'mTerminalStatus'", TextView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_agent = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'et_agent'", EditText.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_zdrk, "field 'rlZdrk' and method 'onViewClicked'");
    target.rlZdrk = Utils.castView(view, R.id.rl_zdrk, "field 'rlZdrk'", RelativeLayout.class);
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zdck, "field 'rlZdck' and method 'onViewClicked'");
    target.rlZdck = Utils.castView(view, R.id.rl_zdck, "field 'rlZdck'", RelativeLayout.class);
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rkcx, "field 'rlRkcx' and method 'onViewClicked'");
    target.rlRkcx = Utils.castView(view, R.id.rl_rkcx, "field 'rlRkcx'", RelativeLayout.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cxcx, "field 'rlCxcx' and method 'onViewClicked'");
    target.rlCxcx = Utils.castView(view, R.id.rl_cxcx, "field 'rlCxcx'", RelativeLayout.class);
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_type, "field 'mActiveType' and method 'onViewClicked'");
    target.mActiveType = Utils.castView(view, R.id.active_type, "field 'mActiveType'", TextView.class);
    view2131230746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_type, "field 'terminalType' and method 'onViewClicked'");
    target.terminalType = Utils.castView(view, R.id.terminal_type, "field 'terminalType'", TextView.class);
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busi_type, "field 'busiType' and method 'onViewClicked'");
    target.busiType = Utils.castView(view, R.id.busi_type, "field 'busiType'", TextView.class);
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_type, "field 'agentType' and method 'onViewClicked'");
    target.agentType = Utils.castView(view, R.id.agent_type, "field 'agentType'", TextView.class);
    view2131230754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.docking_agent_info, "method 'onViewClicked'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view2131230957 = view;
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
    TerminalManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTopBackBtn = null;
    target.mTopBackTv = null;
    target.mTopTitle = null;
    target.top_right_btn = null;
    target.mTvTotal = null;
    target.mTvOther = null;
    target.mTvCollect = null;
    target.mTvCommon = null;
    target.tvSelf = null;
    target.ll_tag = null;
    target.mBusinessList = null;
    target.mLlSearch = null;
    target.tvReset = null;
    target.mTvConfirm = null;
    target.mTopRightTv = null;
    target.mLlFlDown = null;
    target.mViewMong = null;
    target.mBottomMong = null;
    target.mSmartSelect = null;
    target.mTvData = null;
    target.mTvEndtime = null;
    target.tvActiveStart = null;
    target.tvActiveEnd = null;
    target.mTvSn = null;
    target.mTvAgent = null;
    target.mTerminalStatus = null;
    target.et_agent = null;
    target.rl_search = null;
    target.mTreeList = null;
    target.rlZdrk = null;
    target.rlZdck = null;
    target.rlRkcx = null;
    target.rlCxcx = null;
    target.mActiveType = null;
    target.terminalType = null;
    target.busiType = null;
    target.agentType = null;

    view2131231010.setOnClickListener(null);
    view2131231010 = null;
    view2131231011.setOnClickListener(null);
    view2131231011 = null;
    view2131231013.setOnClickListener(null);
    view2131231013 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131230746.setOnClickListener(null);
    view2131230746 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
