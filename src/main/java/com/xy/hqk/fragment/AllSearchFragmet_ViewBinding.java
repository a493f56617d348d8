/*
 * Binds the search fragment's four view fields (search box, delete icon, result list and empty
 * view) by id from the inflated layout, and sets them back to null on unbind. The constructor
 * fails if any id is missing or has another view type.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class AllSearchFragmet_ViewBinding implements Unbinder {
  private AllSearchFragmet target;

  @UiThread
  public AllSearchFragmet_ViewBinding(AllSearchFragmet target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mAllList = Utils.findRequiredViewAsType(source, R.id.all_list, "field 'mAllList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSearchFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call is refused by the null check above with
    // an IllegalStateException.
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mAllList = null;
    target.mLlNone = null;
  }
}
