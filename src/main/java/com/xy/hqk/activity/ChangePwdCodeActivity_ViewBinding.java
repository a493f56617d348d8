/*
 * Binds a ChangePwdCodeActivity's views to its fields and sends clicks on four views to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each required view
 * under a source view and casts it where a field needs a specific widget type. It keeps each
 * clickable view in a field of its own so that unbind can later detach that view's listener.
 * unbind can run only once, because it clears target and a second call finds it null and throws.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ChangePwdCodeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null also marks the binding as already
   * released.
   */
  private ChangePwdCodeActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewBtSubmit;

  private View viewTopBackBtn;

  private View viewYanzhengma;

  /**
   * The tv_change view has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View viewTvChange;

  @UiThread
  public ChangePwdCodeActivity_ViewBinding(ChangePwdCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdCodeActivity_ViewBinding(final ChangePwdCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mNewPwb = Utils.findRequiredViewAsType(source, R.id.new_pwb, "field 'mNewPwb'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", EditText.class);
    // The description string names the field and method, and it appears in the error that is
    // raised if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    viewBtSubmit = view;
    // The debouncing listener ignores a click that arrives before the previous one's frame is
    // done, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    viewTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'mYanzhengma' and method 'onViewClicked'");
    target.mYanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'mYanzhengma'", TextView.class);
    viewYanzhengma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCaptcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'mCaptcha'", EditText.class);
    // Only a click method is bound for this id, so no cast to a field type follows.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    viewTvChange = view;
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
    ChangePwdCodeActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mNewPwb = null;
    target.mConfirm = null;
    target.mBtSubmit = null;
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mPhoneText = null;
    target.mYanzhengma = null;
    target.mCaptcha = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
    viewTopBackBtn.setOnClickListener(null);
    viewTopBackBtn = null;
    viewYanzhengma.setOnClickListener(null);
    viewYanzhengma = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
  }
}
