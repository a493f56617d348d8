/*
 * Attaches the footer holder's status text view by looking up its id in the given row view.
 * unbind() drops the target first and then nulls the field, so a second call throws.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransDetailFragment$ListAdapter$FooterHolder_ViewBinding implements Unbinder {
  private TransDetailFragment.ListAdapter.FooterHolder target;

  @UiThread
  public TransDetailFragment$ListAdapter$FooterHolder_ViewBinding(
      TransDetailFragment.ListAdapter.FooterHolder target, View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailFragment.ListAdapter.FooterHolder target = this.target;
    // A null target means unbind() already ran, so calling it again fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
  }
}
