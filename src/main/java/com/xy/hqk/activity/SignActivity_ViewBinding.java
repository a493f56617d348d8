/*
 * Connects SignActivity's @BindView fields and its click handler to the views of its layout, and
 * later undoes that connection. ButterKnife.bind(this) reaches the one-argument constructor, which
 * binds against the window's decor view. The two-argument constructor finds each id in that source
 * view, casts it to the field's type and stores it on the target. It also attaches a debouncing
 * click listener to top_back_btn, bt_search and iv_delete that forwards to onViewClicked. Those
 * three views are kept in fields so unbind can detach their listeners after it nulls the target's
 * fields.
 */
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

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private SignActivity target;

  /**
   * Kept so unbind can remove this view's listener after it has already nulled the matching field
   * on the target.
   */
  private View mTopBackBtnView;

  private View mBtSearchView;

  private View mIvDeleteView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Binding against the decor view searches the whole window for each id, so this only works
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this fail with an exception whose message
    // includes the quoted field text.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Clickable views are found once as a plain View and then cast, so the same object serves both
    // the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    mTopBackBtnView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main thread
    // has run, so a fast double tap calls onViewClicked only once.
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
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
    target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
    mBtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBunissNum = Utils.findRequiredViewAsType(source, R.id.buniss_num, "field 'mBunissNum'", TextView.class);
    target.mercname = Utils.findRequiredViewAsType(source, R.id.mercname, "field 'mercname'", TextView.class);
    target.mAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mAgentName'", TextView.class);
    target.mAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mAgentNum'", TextView.class);
    target.mSignList = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'mSignList'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    mIvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so this binding stops holding the activity even if a later
    // step throws.
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mBtSearch = null;
    target.mBunissNum = null;
    target.mercname = null;
    target.mAgentName = null;
    target.mAgentNum = null;
    target.mSignList = null;
    target.mLlContent = null;
    target.mIvDelete = null;
    target.ll_empty = null;

    // Removing each listener drops its reference to target; the view fields are then nulled too.
    mTopBackBtnView.setOnClickListener(null);
    mTopBackBtnView = null;
    mBtSearchView.setOnClickListener(null);
    mBtSearchView = null;
    mIvDeleteView.setOnClickListener(null);
    mIvDeleteView = null;
  }
}
