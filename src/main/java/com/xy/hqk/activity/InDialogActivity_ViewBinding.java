/*
 * Binds the views of an InDialogActivity layout to the activity's fields through Butterknife. It
 * also routes taps on twelve of those views to the activity's single onViewClicked method. The
 * constructor looks up each view by resource id and casts it to the field's type. For clickable
 * views it also keeps a private reference and attaches a debouncing listener. unbind succeeds only
 * once per binding: it clears every bound field on the activity, then detaches and forgets each
 * stored listener view.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

public class InDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, so a null value marks a binding that
   * has already been released.
   */
  private InDialogActivity target;

  /**
   * Clickable views are kept here as plain View so unbind can remove their listeners; views
   * without listeners need no such reference.
   */
  private View mTopBackTvView;
  private View mTopBackBtnView;
  private View mAgentChangView;
  private View mAgentTypeView;
  private View mTvZdssView;
  private View tvMachineView;
  private View tvDateView;
  private View mRlHdlxView;
  private View tvIsTieView;
  private View tvDangqiView;
  private View tvFeeView;
  private View mBtYesView;

  /**
   * Binds against the activity's window decor view, so each id is searched in the whole window
   * hierarchy. The window must already hold the content view, or the required lookups throw.
   */
  @UiThread
  public InDialogActivity_ViewBinding(InDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; lookups and listener setup are marked for
   * the UI thread.
   */
  @UiThread
  public InDialogActivity_ViewBinding(final InDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // castView checks the found view against the field's type and throws rather than assigning a
    // view of another class.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    mTopBackTvView = view;
    // Every clickable view shares this path into onViewClicked, so the activity must tell them
    // apart by the view passed in. The debouncing base class drops rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    mTopBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so this class
    // stores nothing for them.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.agent_chang, "field 'mAgentChang' and method 'onViewClicked'");
    target.mAgentChang = Utils.castView(view, R.id.agent_chang, "field 'mAgentChang'", TextView.class);
    mAgentChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_type, "field 'mAgentType' and method 'onViewClicked'");
    target.mAgentType = Utils.castView(view, R.id.agent_type, "field 'mAgentType'", TextView.class);
    mAgentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdss, "field 'mTvZdss' and method 'onViewClicked'");
    target.mTvZdss = Utils.castView(view, R.id.tv_zdss, "field 'mTvZdss'", TextView.class);
    mTvZdssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine, "field 'tv_machine' and method 'onViewClicked'");
    target.tv_machine = Utils.castView(view, R.id.tv_machine, "field 'tv_machine'", TextView.class);
    tvMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hdlx text view itself gets no listener; taps are handled on the separate rl_hdlx view
    // bound next.
    target.mTvHdlx = Utils.findRequiredViewAsType(source, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hdlx, "field 'mRlHdlx' and method 'onViewClicked'");
    target.mRlHdlx = Utils.castView(view, R.id.rl_hdlx, "field 'mRlHdlx'", RelativeLayout.class);
    mRlHdlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.business_registration_number, "field 'mBusinessRegistrationNumber'", TextView.class);
    target.mAgentBelong = Utils.findRequiredViewAsType(source, R.id.agent_belong, "field 'mAgentBelong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_is_tie, "field 'tv_is_tie' and method 'onViewClicked'");
    target.tv_is_tie = Utils.castView(view, R.id.tv_is_tie, "field 'tv_is_tie'", TextView.class);
    tvIsTieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dangqi, "field 'tv_dangqi' and method 'onViewClicked'");
    target.tv_dangqi = Utils.castView(view, R.id.tv_dangqi, "field 'tv_dangqi'", TextView.class);
    tvDangqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tv_fee' and method 'onViewClicked'");
    target.tv_fee = Utils.castView(view, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    tvFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_tie and the two EditText inputs are bound for the activity to use directly, without click
    // handling.
    target.ll_tie = Utils.findRequiredViewAsType(source, R.id.ll_tie, "field 'll_tie'", LinearLayout.class);
    target.mAgentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'mAgentSn'", EditText.class);
    target.mAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mAgentNum'", EditText.class);
    // Like every other clickable view here, the bt_yes button reports to onViewClicked rather than
    // to a handler of its own.
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'mBtYes' and method 'onViewClicked'");
    target.mBtYes = Utils.castView(view, R.id.bt_yes, "field 'mBtYes'", Button.class);
    mBtYesView = view;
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
    InDialogActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so the binding counts as released even
    // though the clearing below runs on the local copy.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object may
    // still live. Code that touches these fields after unbind will find null.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mAgentChang = null;
    target.mAgentType = null;
    target.mTvZdss = null;
    target.tv_machine = null;
    target.tv_date = null;
    target.mTvHdlx = null;
    target.mRlHdlx = null;
    target.mBusinessRegistrationNumber = null;
    target.mAgentBelong = null;
    target.tv_is_tie = null;
    target.tv_dangqi = null;
    target.tv_fee = null;
    target.ll_tie = null;
    target.mAgentSn = null;
    target.mAgentNum = null;
    target.mBtYes = null;

    // Each anonymous listener holds the activity, so removing it from its view breaks that link;
    // the fields then drop this binding's own reference. None of these fields is null here,
    // because the constructor either sets them all or throws.
    mTopBackTvView.setOnClickListener(null);
    mTopBackTvView = null;
    mTopBackBtnView.setOnClickListener(null);
    mTopBackBtnView = null;
    mAgentChangView.setOnClickListener(null);
    mAgentChangView = null;
    mAgentTypeView.setOnClickListener(null);
    mAgentTypeView = null;
    mTvZdssView.setOnClickListener(null);
    mTvZdssView = null;
    tvMachineView.setOnClickListener(null);
    tvMachineView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    mRlHdlxView.setOnClickListener(null);
    mRlHdlxView = null;
    tvIsTieView.setOnClickListener(null);
    tvIsTieView = null;
    tvDangqiView.setOnClickListener(null);
    tvDangqiView = null;
    tvFeeView.setOnClickListener(null);
    tvFeeView = null;
    mBtYesView.setOnClickListener(null);
    mBtYesView = null;
  }
}
