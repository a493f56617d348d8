package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;

public class Activity3Fragment_ViewBinding implements Unbinder {
  private Activity3Fragment target;

  private View view2131230980;

  private View view2131230981;

  private View view2131230995;

  @UiThread
  public Activity3Fragment_ViewBinding(final Activity3Fragment target, View source) {
    this.target = target;

    View view;
    target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
    target.mDoneBuniss = Utils.findRequiredViewAsType(source, R.id.done_buniss, "field 'mDoneBuniss'", TextView.class);
    target.mYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'mYesterdayMoney'", TextView.class);
    target.mMonthNum = Utils.findRequiredViewAsType(source, R.id.month_num, "field 'mMonthNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_agent_show, "field 'mRlAgentShow' and method 'onViewClicked'");
    target.mRlAgentShow = Utils.castView(view, R.id.rl_agent_show, "field 'mRlAgentShow'", RelativeLayout.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buniss_show, "field 'mRlBunissShow' and method 'onViewClicked'");
    target.mRlBunissShow = Utils.castView(view, R.id.rl_buniss_show, "field 'mRlBunissShow'", RelativeLayout.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_price_show, "field 'mRlPriceShow' and method 'onViewClicked'");
    target.mRlPriceShow = Utils.castView(view, R.id.rl_price_show, "field 'mRlPriceShow'", RelativeLayout.class);
    view2131230995 = view;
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
    Activity3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTodayNum = null;
    target.mDoneBuniss = null;
    target.mYesterdayMoney = null;
    target.mMonthNum = null;
    target.mRlAgentShow = null;
    target.mRlBunissShow = null;
    target.mImg = null;
    target.mRlPriceShow = null;

    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
