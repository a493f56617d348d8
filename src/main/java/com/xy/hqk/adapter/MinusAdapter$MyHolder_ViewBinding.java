/*
 * Connects each view field of MinusAdapter.MyHolder to its view in an inflated item layout, then
 * clears those links again. The constructor looks up fourteen views by id and stores them on the
 * holder. unbind nulls the same fields and drops the stored holder, so one binding can be released
 * only once.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class MinusAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, and a null value here
   * marks the binding as released.
   */
  private MinusAdapter.MyHolder target;

  @UiThread
  public MinusAdapter$MyHolder_ViewBinding(MinusAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view is not of the requested class, so a layout change surfaces when the
    // holder is created rather than on first use.
    target.mMinusBg = Utils.findRequiredViewAsType(source, R.id.minus_bg, "field 'mMinusBg'", ImageView.class);
    target.mMinusTitle = Utils.findRequiredViewAsType(source, R.id.minus_title, "field 'mMinusTitle'", TextView.class);
    target.mMinusShop = Utils.findRequiredViewAsType(source, R.id.minus_shop, "field 'mMinusShop'", TextView.class);
    target.mT1J = Utils.findRequiredViewAsType(source, R.id.t1_j, "field 'mT1J'", TextView.class);
    target.mT1D = Utils.findRequiredViewAsType(source, R.id.t1_d, "field 'mT1D'", TextView.class);
    target.mLlMinus = Utils.findRequiredViewAsType(source, R.id.ll_minus, "field 'mLlMinus'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mMoveT1 = Utils.findRequiredViewAsType(source, R.id.move_t1, "field 'mMoveT1'", TextView.class);
    target.mLlT1 = Utils.findRequiredViewAsType(source, R.id.ll_t1, "field 'mLlT1'", LinearLayout.class);
    target.mLlD1 = Utils.findRequiredViewAsType(source, R.id.ll_d1, "field 'mLlD1'", LinearLayout.class);
    target.mLlMove = Utils.findRequiredViewAsType(source, R.id.ll_move, "field 'mLlMove'", LinearLayout.class);
    // mIvChange is looked up as a TextView, matching its declared type in the holder.
    target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mIvChange'", TextView.class);
    target.mTitleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'mTitleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinusAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partially finished unbind counts as
    // released.
    this.target = null;

    target.mMinusBg = null;
    target.mMinusTitle = null;
    target.mMinusShop = null;
    target.mT1J = null;
    target.mT1D = null;
    target.mLlMinus = null;
    target.mTvType = null;
    target.mLlType = null;
    target.mMoveT1 = null;
    target.mLlT1 = null;
    target.mLlD1 = null;
    target.mLlMove = null;
    target.mIvChange = null;
    target.mTitleType = null;
  }
}
