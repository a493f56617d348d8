/*
 * Connects each view field of NewOrderAdapter.MyHolder to its view in the order item layout, and
 * releases them later. The constructor looks up twelve views by id, one of them a
 * ColorProgressBar, and writes them into the holder. unbind nulls those fields and the stored
 * holder, which allows exactly one release per binding.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;
import com.xy.hqk.utils.ColorProgressBar;

public class NewOrderAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null value is the released state
   * checked on the next unbind call.
   */
  private NewOrderAdapter.MyHolder target;

  @UiThread
  public NewOrderAdapter$MyHolder_ViewBinding(NewOrderAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated view or the
    // view is not the requested class.
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvRkzd = Utils.findRequiredViewAsType(source, R.id.tv_rkzd, "field 'mTvRkzd'", TextView.class);
    target.mTvJhzd = Utils.findRequiredViewAsType(source, R.id.tv_jhzd, "field 'mTvJhzd'", TextView.class);
    target.mTvZdjhl = Utils.findRequiredViewAsType(source, R.id.tv_zdjhl, "field 'mTvZdjhl'", TextView.class);
    // Looked up as the app's own ColorProgressBar, so the layout must declare that class at this
    // id.
    target.mProgressbar1 = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'mProgressbar1'", ColorProgressBar.class);
    target.mHdsj = Utils.findRequiredViewAsType(source, R.id.hdsj, "field 'mHdsj'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.mRlAgentShow = Utils.findRequiredViewAsType(source, R.id.rl_agent_show, "field 'mRlAgentShow'", RelativeLayout.class);
    target.mRlBunissShow = Utils.findRequiredViewAsType(source, R.id.rl_buniss_show, "field 'mRlBunissShow'", RelativeLayout.class);
    target.mRlPriceShow = Utils.findRequiredViewAsType(source, R.id.rl_price_show, "field 'mRlPriceShow'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderAdapter.MyHolder target = this.target;
    // Calling unbind twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvArrow = null;
    target.mTvRkzd = null;
    target.mTvJhzd = null;
    target.mTvZdjhl = null;
    target.mProgressbar1 = null;
    target.mHdsj = null;
    target.tv_fee = null;
    target.ll_item = null;
    target.mRlAgentShow = null;
    target.mRlBunissShow = null;
    target.mRlPriceShow = null;
    target.mTvTitle = null;
  }
}
