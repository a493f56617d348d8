/*
 * Fills the five TextView fields of a TransDetailAdapter.MyHolder from views found under source by
 * id, and clears them again on unbind. The holder's constructor starts this binding. Each lookup
 * is required, so a layout that lacks any of these ids fails at bind time rather than later.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private TransDetailAdapter.MyHolder target;

  @UiThread
  public TransDetailAdapter$MyHolder_ViewBinding(TransDetailAdapter.MyHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    target.mTransCount = Utils.findRequiredViewAsType(source, R.id.trans_count, "field 'mTransCount'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'mProfit'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.join, "field 'mJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailAdapter.MyHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNum = null;
    target.mTransCount = null;
    target.mProfit = null;
    target.mJoin = null;
  }
}
