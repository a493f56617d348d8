/*
 * ButterKnife view binding for DataBusinessActivity. It assigns the activity's toolbar, search,
 * list, check box and line_empty fields from views found under a root view, and unbind releases
 * them. Every field written here must exist on the activity with a compatible type.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class DataBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private DataBusinessActivity target;

  @UiThread
  public DataBusinessActivity_ViewBinding(DataBusinessActivity target) {
    // Uses the decor view as the root, which only works once the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataBusinessActivity_ViewBinding(DataBusinessActivity target, View source) {
    this.target = target;

    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The six lookups above use the same ids and types as DataAgentDetailActivity's binding; this
    // one and those after it do not appear in that binding.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
    target.mCbToday = Utils.findRequiredViewAsType(source, R.id.cb_today, "field 'mCbToday'", CheckBox.class);
    target.mCbWeek = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'mCbWeek'", CheckBox.class);
    target.mCbMonth = Utils.findRequiredViewAsType(source, R.id.cb_month, "field 'mCbMonth'", CheckBox.class);
    target.mCbYear = Utils.findRequiredViewAsType(source, R.id.cb_year, "field 'mCbYear'", CheckBox.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    target.mCbZhishu = Utils.findRequiredViewAsType(source, R.id.cb_zhishu, "field 'mCbZhishu'", CheckBox.class);
    target.mCbSuoshu = Utils.findRequiredViewAsType(source, R.id.cb_suoshu, "field 'mCbSuoshu'", CheckBox.class);
    // The view under line_empty must be a RelativeLayout or a subclass, otherwise the type check
    // in findRequiredViewAsType throws.
    target.line_empty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'line_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not touch any of these fields after unbind, since each is now null.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mLlSearch = null;
    target.mRlList = null;
    target.mCbToday = null;
    target.mCbWeek = null;
    target.mCbMonth = null;
    target.mCbYear = null;
    target.mLlCheck = null;
    target.mCbZhishu = null;
    target.mCbSuoshu = null;
    target.line_empty = null;
  }
}
