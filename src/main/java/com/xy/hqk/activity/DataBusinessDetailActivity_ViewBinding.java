/*
 * Attaches the detail screen's nine views to its fields by id, failing on any id that is missing
 * or has the wrong type, and clears the same fields on unbind. The one-argument constructor
 * searches the activity's whole decor view, so the content view must already be set when it runs,
 * as onCreate does before binding.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class DataBusinessDetailActivity_ViewBinding implements Unbinder {
  private DataBusinessDetailActivity target;

  @UiThread
  public DataBusinessDetailActivity_ViewBinding(DataBusinessDetailActivity target) {
    // Searching from the window's decor view finds views anywhere in the activity's window, the
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataBusinessDetailActivity_ViewBinding(DataBusinessDetailActivity target, View source) {
    // The reference is kept only so unbind can clear the same fields later.
    this.target = target;

    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessDetailActivity target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mRlList = null;
  }
}
