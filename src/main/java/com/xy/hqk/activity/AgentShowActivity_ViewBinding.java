package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;

public class AgentShowActivity_ViewBinding implements Unbinder {
  private AgentShowActivity target;

  private View view2131231077;

  private View view2131230868;

  @UiThread
  public AgentShowActivity_ViewBinding(AgentShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentShowActivity_ViewBinding(final AgentShowActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgentTai = Utils.findRequiredViewAsType(source, R.id.agent_tai, "field 'mAgentTai'", TextView.class);
    target.mAgentRate = Utils.findRequiredViewAsType(source, R.id.agent_rate, "field 'mAgentRate'", TextView.class);
    target.mAgentIn = Utils.findRequiredViewAsType(source, R.id.agent_in, "field 'mAgentIn'", TextView.class);
    target.mAgentActived = Utils.findRequiredViewAsType(source, R.id.agent_actived, "field 'mAgentActived'", TextView.class);
    target.mAgentDone = Utils.findRequiredViewAsType(source, R.id.agent_done, "field 'mAgentDone'", TextView.class);
    target.mAgentTrans = Utils.findRequiredViewAsType(source, R.id.agent_trans, "field 'mAgentTrans'", TextView.class);
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'mBtSearch'", Button.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopTitle = null;
    target.mToolbar = null;
    target.mTopBackBtn = null;
    target.mAgentTai = null;
    target.mAgentRate = null;
    target.mAgentIn = null;
    target.mAgentActived = null;
    target.mAgentDone = null;
    target.mAgentTrans = null;
    target.mAgentList = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mBtSearch = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mImageView = null;

    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
