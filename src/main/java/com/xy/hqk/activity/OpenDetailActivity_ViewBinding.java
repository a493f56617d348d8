/*
 * Binds OpenDetailActivity's two switch fields, sc1 and sc2, to their views and clears them on
 * unbind. The one-argument constructor searches the window's decor view. unbind can run once; a
 * second call throws because the bindings are already cleared.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.xy.hqk.R;

public class OpenDetailActivity_ViewBinding implements Unbinder {
  private OpenDetailActivity target;

  @UiThread
  public OpenDetailActivity_ViewBinding(OpenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDetailActivity_ViewBinding(OpenDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not an FSwitchButton.
    target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc1'", FSwitchButton.class);
    target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'sc2'", FSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc1 = null;
    target.sc2 = null;
  }
}
