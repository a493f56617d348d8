/*
 * Binds the views of a NewAgentShowActivity layout to the activity's fields and wires two click
 * handlers, then undoes all of it on unbind. The constructor looks up each view by resource id
 * under a root view, assigns it to the matching field on the target, and keeps the two clickable
 * views so their listeners can be removed later. The target and those two views are the state
 * shared between the constructor and unbind(). unbind() must be called at most once, after
 * binding, and leaves every bound field null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class NewAgentShowActivity_ViewBinding implements Unbinder {
  private NewAgentShowActivity target;

  /**
   * Kept only so unbind() can detach the listener set on the top back button; the target's field
   * is cleared separately.
   */
  private View topBackBtnView;

  private View ivDeleteView;

  @UiThread
  public NewAgentShowActivity_ViewBinding(NewAgentShowActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // resolve; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAgentShowActivity_ViewBinding(final NewAgentShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at bind time, and the quoted text names the
    // field in that error.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Looked up without a cast first so the same View object can be both stored on the target and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so fast double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, so onViewClicked must tell them apart from
        // the passed view, such as by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Same find, cast, store and listen sequence as the back button, for the delete icon next to
    // the search field.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'mBtSearch'", Button.class);
    target.mTvRkslTai = Utils.findRequiredViewAsType(source, R.id.tv_rksl_tai, "field 'mTvRkslTai'", TextView.class);
    target.mTvJhslTai = Utils.findRequiredViewAsType(source, R.id.tv_jhsl_tai, "field 'mTvJhslTai'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mTv3m = Utils.findRequiredViewAsType(source, R.id.tv_3m, "field 'mTv3m'", TextView.class);
    target.mTv12m = Utils.findRequiredViewAsType(source, R.id.tv_12m, "field 'mTv12m'", TextView.class);
    target.mTv16m = Utils.findRequiredViewAsType(source, R.id.tv_16m, "field 'mTv16m'", TextView.class);
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
    target.mTvYzYuan = Utils.findRequiredViewAsType(source, R.id.tv_yz_yuan, "field 'mTvYzYuan'", TextView.class);
    target.mTvTjYuan = Utils.findRequiredViewAsType(source, R.id.tv_tj_yuan, "field 'mTvTjYuan'", TextView.class);
    target.mRlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'mRlThree'", RelativeLayout.class);
    target.mRlTwelve = Utils.findRequiredViewAsType(source, R.id.rl_twelve, "field 'mRlTwelve'", RelativeLayout.class);
    target.mRlSixteen = Utils.findRequiredViewAsType(source, R.id.rl_sixteen, "field 'mRlSixteen'", RelativeLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAgentShowActivity target = this.target;
    // A second unbind() finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step fails this binding counts as
    // released.
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mImageView = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mBtSearch = null;
    target.mTvRkslTai = null;
    target.mTvJhslTai = null;
    target.mTvRate = null;
    target.mTv3m = null;
    target.mTv12m = null;
    target.mTv16m = null;
    target.mAgentList = null;
    target.mTvYzYuan = null;
    target.mTvTjYuan = null;
    target.mRlThree = null;
    target.mRlTwelve = null;
    target.mRlSixteen = null;
    target.mLlItem = null;

    // Removing the listeners drops the anonymous callbacks that capture the target, so the views
    // no longer keep the activity reachable after unbinding.
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
