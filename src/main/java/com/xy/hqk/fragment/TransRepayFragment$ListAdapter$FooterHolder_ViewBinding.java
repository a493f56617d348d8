/*
 * Binds and releases the footer row's single status view: the constructor finds tv_status in the
 * row view and stores it on the holder, and unbind clears it. Unbind may run only once.
 */
package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransRepayFragment$ListAdapter$FooterHolder_ViewBinding implements Unbinder {
  private TransRepayFragment.ListAdapter.FooterHolder target;

  @UiThread
  public TransRepayFragment$ListAdapter$FooterHolder_ViewBinding(TransRepayFragment.ListAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRepayFragment.ListAdapter.FooterHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
  }
}
