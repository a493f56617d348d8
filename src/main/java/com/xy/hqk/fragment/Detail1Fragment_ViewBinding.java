/*
 * Links Detail1Fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again. ButterKnife.bind creates it in onCreateView and returns it as the Unbinder
 * that onDestroyView calls.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class Detail1Fragment_ViewBinding implements Unbinder {
  private Detail1Fragment target;

  @UiThread
  public Detail1Fragment_ViewBinding(Detail1Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mPriceList = Utils.findRequiredViewAsType(source, R.id.price_list, "field 'mPriceList'", ExpandableListView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlempty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlempty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail1Fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of running twice.
    this.target = null;

    target.mTotal = null;
    target.mPriceList = null;
    target.mLlContent = null;
    target.mLlempty = null;
  }
}
