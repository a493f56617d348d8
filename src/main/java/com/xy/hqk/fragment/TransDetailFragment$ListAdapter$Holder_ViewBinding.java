/*
 * Fills the four view fields of a list row holder by looking each one up by id in the row view,
 * and clears them in unbind(). Every lookup is required and runs in the constructor, so the row
 * layout must hold all four ids before the holder is built.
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

public class TransDetailFragment$ListAdapter$Holder_ViewBinding implements Unbinder {
  private TransDetailFragment.ListAdapter.Holder target;

  @UiThread
  public TransDetailFragment$ListAdapter$Holder_ViewBinding(TransDetailFragment.ListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // The name view is cast to MarqueTextView, so the view under this id must be of that class,
    // not just a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MarqueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailFragment.ListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind() call hits the check above and
    // throws.
    this.target = null;

    target.tv_date = null;
    target.tv_money = null;
    target.tv_pay = null;
    target.tv_name = null;
  }
}
