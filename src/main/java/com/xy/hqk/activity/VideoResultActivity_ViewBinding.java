package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.drabetec.view.WaitingBar;
import com.xy.hqk.R;

public class VideoResultActivity_ViewBinding implements Unbinder {
  private VideoResultActivity target;

  @UiThread
  public VideoResultActivity_ViewBinding(VideoResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoResultActivity_ViewBinding(VideoResultActivity target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mResultBg = Utils.findRequiredViewAsType(source, R.id.result_bg, "field 'mResultBg'", ImageView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
    target.mResultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'mResultDes'", TextView.class);
    target.mLinShowResult = Utils.findRequiredViewAsType(source, R.id.lin_show_result, "field 'mLinShowResult'", LinearLayout.class);
    target.mWaitingBars = Utils.findRequiredViewAsType(source, R.id.waitingBars, "field 'mWaitingBars'", WaitingBar.class);
    target.mBtBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'mBtBack'", Button.class);
    target.mReAction = Utils.findRequiredViewAsType(source, R.id.re_action, "field 'mReAction'", Button.class);
    target.mCheckResult = Utils.findRequiredViewAsType(source, R.id.check_result, "field 'mCheckResult'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mResultBg = null;
    target.mResult = null;
    target.mResultDes = null;
    target.mLinShowResult = null;
    target.mWaitingBars = null;
    target.mBtBack = null;
    target.mReAction = null;
    target.mCheckResult = null;
  }
}
