/*
 * Looks up the four TextViews of one list row inside that row's root view and stores them in the
 * holder's fields, failing if any id is missing or has the wrong type; unbind clears the same
 * fields again.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class DataBusinessDetailActivity$DataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DataBusinessDetailActivity.DataAdapter.MyViewHolder target;

  @UiThread
  public DataBusinessDetailActivity$DataAdapter$MyViewHolder_ViewBinding(
      DataBusinessDetailActivity.DataAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessDetailActivity.DataAdapter.MyViewHolder target = this.target;
    // Once target is cleared, a second unbind throws, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvTime = null;
    target.tv_name = null;
    target.tv_state = null;
  }
}
