/*
 * Wires the six views of a transaction list row into the row holder's fields and clears them
 * again. The constructor resolves each id in the row view, typing tv_sn and tv_type as
 * MarqueTextView and the rest as TextView. Unbind drops the holder reference first, then nulls
 * each field, and it may run only once.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;
import com.xy.hqk.utils.MarqueTextView;

public class TransRepayFragment$ListAdapter$Holder_ViewBinding implements Unbinder {
  private TransRepayFragment.ListAdapter.Holder target;

  @UiThread
  public TransRepayFragment$ListAdapter$Holder_ViewBinding(TransRepayFragment.ListAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has another type, so the row
    // layout must contain all six ids with these types.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_repay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tv_repay'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", MarqueTextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", MarqueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRepayFragment.ListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_repay = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_sn = null;
    target.tv_type = null;
  }
}
