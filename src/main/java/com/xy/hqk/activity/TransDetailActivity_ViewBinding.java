/*
 * Connects TransDetailActivity's annotated fields and click handler to its layout via ButterKnife.
 * The constructor fills each field by finding the view with the matching id and checking its type,
 * and it registers debounced listeners on the back button and the delete icon that both call
 * onViewClicked. The two views that carry listeners are kept in fields so unbind can detach them
 * after nulling the activity's fields. A binding can be unbound once, and the constructors need
 * the content view already set and must run on the UI thread.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class TransDetailActivity_ViewBinding implements Unbinder {
  private TransDetailActivity target;

  private View topBackBtnView;

  /**
   * The delete icon has no field in the activity, so this is the only reference to it.
   */
  private View ivDeleteView;

  @UiThread
  public TransDetailActivity_ViewBinding(TransDetailActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransDetailActivity_ViewBinding(final TransDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Found as a plain View so the same instance can be cast into mTopBackBtn and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBusinessLicNameTag = Utils.findRequiredViewAsType(source, R.id.business_lic_name_tag, "field 'mBusinessLicNameTag'", TextView.class);
    target.mEtBusinessRegName = Utils.findRequiredViewAsType(source, R.id.et_business_reg_name, "field 'mEtBusinessRegName'", TextView.class);
    target.mBusinessLicNumTag = Utils.findRequiredViewAsType(source, R.id.business_lic_num_tag, "field 'mBusinessLicNumTag'", TextView.class);
    target.mEtBusinessRegNumber = Utils.findRequiredViewAsType(source, R.id.et_business_reg_number, "field 'mEtBusinessRegNumber'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTopCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTopCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTv_empty'", LinearLayout.class);
    // Looked up only for its click handler; if the layout lacks iv_delete this throws, citing the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    // Debounced, so rapid repeat taps on the icon reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mBusinessLicNameTag = null;
    target.mEtBusinessRegName = null;
    target.mBusinessLicNumTag = null;
    target.mEtBusinessRegNumber = null;
    target.mEtSearch = null;
    target.mTopCount = null;
    target.mTvMoney = null;
    target.mTv_empty = null;

    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    // Removing the listeners drops their captured reference to the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
