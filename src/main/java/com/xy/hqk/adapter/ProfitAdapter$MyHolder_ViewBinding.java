/*
 * Links ProfitAdapter.MyHolder's five view fields to the matching views inside the item view and
 * releases them on unbind.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class ProfitAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.MyHolder target;

  @UiThread
  public ProfitAdapter$MyHolder_ViewBinding(ProfitAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mMoneyCount'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'mProfit'", TextView.class);
    target.mNo_more = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'mNo_more'", TextView.class);
    target.mFooter = Utils.findRequiredView(source, R.id.footer, "field 'mFooter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAdapter.MyHolder target = this.target;
    // A second unbind throws. The stored target is cleared before the fields so the holder is no
    // longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mMoneyCount = null;
    target.mProfit = null;
    target.mNo_more = null;
    target.mFooter = null;
  }
}
