package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;

public class ManageAgentUploadPicActivity_ViewBinding implements Unbinder {
  private ManageAgentUploadPicActivity target;

  private View view2131230948;

  private View view2131230964;

  private View view2131230957;

  private View view2131230949;

  private View view2131230966;

  private View view2131230959;

  private View view2131230954;

  @UiThread
  public ManageAgentUploadPicActivity_ViewBinding(ManageAgentUploadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAgentUploadPicActivity_ViewBinding(final ManageAgentUploadPicActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mCardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'mCardTwo'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_one, "field 'mIvAddOne' and method 'onViewClicked'");
    target.mIvAddOne = Utils.castView(view, R.id.iv_add_one, "field 'mIvAddOne'", ImageView.class);
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_one, "field 'mIvImageOne' and method 'onViewClicked'");
    target.mIvImageOne = Utils.castView(view, R.id.iv_image_one, "field 'mIvImageOne'", ImageView.class);
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_one, "field 'mIvDeleteOne' and method 'onViewClicked'");
    target.mIvDeleteOne = Utils.castView(view, R.id.iv_delete_one, "field 'mIvDeleteOne'", ImageView.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_two, "field 'mIvAddTwo' and method 'onViewClicked'");
    target.mIvAddTwo = Utils.castView(view, R.id.iv_add_two, "field 'mIvAddTwo'", ImageView.class);
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_two, "field 'mIvImageTwo' and method 'onViewClicked'");
    target.mIvImageTwo = Utils.castView(view, R.id.iv_image_two, "field 'mIvImageTwo'", ImageView.class);
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_two, "field 'mIvDeleteTwo' and method 'onViewClicked'");
    target.mIvDeleteTwo = Utils.castView(view, R.id.iv_delete_two, "field 'mIvDeleteTwo'", ImageView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClicked'");
    target.mIvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mIvConfirm'", TextView.class);
    view2131230954 = view;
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
    ManageAgentUploadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mCardTwo = null;
    target.mIvAddOne = null;
    target.mIvImageOne = null;
    target.mIvDeleteOne = null;
    target.mTvOne = null;
    target.mIvAddTwo = null;
    target.mIvImageTwo = null;
    target.mIvDeleteTwo = null;
    target.mTvTwo = null;
    target.mTopTitle = null;
    target.mIvConfirm = null;

    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
  }
}
