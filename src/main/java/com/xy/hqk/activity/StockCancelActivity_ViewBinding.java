package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

/**
 * Connects StockCancelActivity's fields and click handling to its layout. The constructor looks up
 * each required view by id under a root view, casts it to the field's type and stores it in the
 * activity. It attaches debouncing click listeners to the two back views and the submit button,
 * and each of those listeners forwards to onViewClicked. The three clickable views are also kept
 * here so that unbind can detach their listeners after clearing every field; unbind works only
 * once.
 */
public class StockCancelActivity_ViewBinding implements Unbinder {
  private StockCancelActivity target;

  private View viewTopBackTv;
  private View viewTopBackBtn;
  private View viewBtSubmit;

  @UiThread
  public StockCancelActivity_ViewBinding(StockCancelActivity target) {
    // Uses the window's decor view as the root, so this constructor has to run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCancelActivity_ViewBinding(final StockCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    viewTopBackTv = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    viewTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need no stored reference, so lookup and cast happen in one
    // call.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'mTvInTime'", TextView.class);
    target.mTvFrim = Utils.findRequiredViewAsType(source, R.id.tv_frim, "field 'mTvFrim'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", TextView.class);
    target.mTvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    target.mStockCheck = Utils.findRequiredViewAsType(source, R.id.stock_check, "field 'mStockCheck'", CheckBox.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRlHuodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'mRlHuodong'", RelativeLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCancelActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding views after unbinding.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mBtSubmit = null;
    target.mToolbar = null;
    target.mTvInTime = null;
    target.mTvFrim = null;
    target.mTvModel = null;
    target.mTvSn = null;
    target.mTvType = null;
    target.mTvActive = null;
    target.mTvAgent = null;
    target.mStockCheck = null;
    target.mTvStatus = null;
    target.mLlContent = null;
    target.mRlHuodong = null;
    target.mTvHint = null;

    // Removing the listeners drops their references to the activity held by the views.
    viewTopBackTv.setOnClickListener(null);
    viewTopBackTv = null;
    viewTopBackBtn.setOnClickListener(null);
    viewTopBackBtn = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
