/*
 * Binds views for ChangeBusinessActivity. It looks up the top bar views, the list and the refresh
 * layout in the activity's view tree and assigns them to its fields. unbind clears them once. No
 * click handlers are wired here; the activity sets its own listeners in initView.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;
import com.xy.hqk.view.AutoSwipeRefreshLayout;

public class ChangeBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private ChangeBusinessActivity target;

  @UiThread
  public ChangeBusinessActivity_ViewBinding(ChangeBusinessActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBusinessActivity_ViewBinding(ChangeBusinessActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or of another type, so a layout change breaks binding
    // immediately rather than leaving a null field.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // The refresh layout must be an AutoSwipeRefreshLayout, matching the field the activity uses
    // for refresh callbacks.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBusinessActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds references to its views after unbinding.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.rl_list = null;
    target.rl_refresh = null;
  }
}
