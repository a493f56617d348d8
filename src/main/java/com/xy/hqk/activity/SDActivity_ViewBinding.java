/*
 * Connects SDActivity's widgets and click handling to the views found under a root view. The
 * constructor looks up each required view by id, stores it in the activity's fields, and sends
 * clicks on the back icon, the back bar and the submit button to the activity's single
 * onViewClicked. Those three clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once after construction, and it clears both the activity's fields
 * and the listeners.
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

public class SDActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SDActivity target;

  private View view2131232009;

  private View view2131232008;

  private View view2131230900;

  @UiThread
  public SDActivity_ViewBinding(SDActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SDActivity_ViewBinding(final SDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this text, if the id is absent. A
    // missing widget therefore stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131232009 = view;
    // DebouncingOnClickListener drops a second click that arrives before the previous one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view, so the activity has to
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType adds a type check to the lookup. A view of another class fails here
    // with IllegalStateException instead of causing a later ClassCastException.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mEtWr = Utils.findRequiredViewAsType(source, R.id.et_wr, "field 'mEtWr'", EditText.class);
    target.mEtProfit = Utils.findRequiredViewAsType(source, R.id.et_profit, "field 'mEtProfit'", EditText.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mColdProfit = Utils.findRequiredViewAsType(source, R.id.cold_profit, "field 'mColdProfit'", TextView.class);
    target.mColdFee = Utils.findRequiredViewAsType(source, R.id.cold_fee, "field 'mColdFee'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SDActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call hits the guard above.
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mEtWr = null;
    target.mEtProfit = null;
    target.mLlType = null;
    target.mBtSubmit = null;
    target.mColdProfit = null;
    target.mColdFee = null;

    // The anonymous listeners capture the activity. Removing them stops the stored views from
    // keeping the activity reachable after unbind.
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
