/*
 * Binds AddFanActivity's header views and list to its fields through Butter Knife. Both the back
 * icon and the back button container send clicks to the activity's onViewClicked. The constructor
 * fills the fields and keeps the two clickable views. unbind, allowed once, nulls the fields and
 * removes those listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class AddFanActivity_ViewBinding implements Unbinder {
  private AddFanActivity target;

  private View view2131232009;

  private View view2131232008;

  @UiThread
  public AddFanActivity_ViewBinding(AddFanActivity target) {
    // Views are found from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFanActivity_ViewBinding(final AddFanActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the other header views, the back icon is found as a plain view and then cast, so it
    // can also carry a click listener.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131232009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    // The lookup throws if the layout has no RecyclerView under this id.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFanActivity target = this.target;
    // Throws on a second call, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.rl_list = null;

    // Removing the listeners means the two held views stop referencing the activity through them.
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
  }
}
