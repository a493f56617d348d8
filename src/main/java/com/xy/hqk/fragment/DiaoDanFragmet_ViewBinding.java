/*
 * Links DiaoDanFragmet's annotated container and panel fields to views found by id in the search
 * layout, and clears them again. ButterKnife.bind creates it in onCreateView and returns it as the
 * Unbinder that onDestroyView calls.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class DiaoDanFragmet_ViewBinding implements Unbinder {
  private DiaoDanFragmet target;

  @UiThread
  public DiaoDanFragmet_ViewBinding(DiaoDanFragmet target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.mLl_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLl_content'", LinearLayout.class);
    target.mLl_none = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLl_none'", LinearLayout.class);
    target.mScroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScroll_content'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaoDanFragmet target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_content = null;
    target.mLl_none = null;
    target.mScroll_content = null;
  }
}
