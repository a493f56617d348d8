/*
 * Connects NewTransActivity's @BindView fields to views in a layout, and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument constructor. That constructor looks up each id and casts the view to the field's
 * type. unbind nulls the fields; a second call throws because target is already null.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;
import com.xy.hqk.view.SimpleViewpagerIndicator;

public class NewTransActivity_ViewBinding implements Unbinder {
  private NewTransActivity target;

  @UiThread
  public NewTransActivity_ViewBinding(NewTransActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTransActivity_ViewBinding(NewTransActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has a different type.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
    target.mDetailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'mDetailPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTransActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mIndicator = null;
    target.mDetailPager = null;
  }
}
