package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;

public class ManageUploadPicActivity_ViewBinding implements Unbinder {
  private ManageUploadPicActivity target;

  private View view2131230897;

  private View view2131230898;

  private View view2131230911;

  private View view2131230913;

  private View view2131230912;

  private View view2131230910;

  private View view2131230906;

  private View view2131230908;

  private View view2131230907;

  private View view2131230905;

  private View view2131230903;

  @UiThread
  public ManageUploadPicActivity_ViewBinding(ManageUploadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageUploadPicActivity_ViewBinding(final ManageUploadPicActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mLlSecondInfo = Utils.findRequiredViewAsType(source, R.id.ll_second_info, "field 'mLlSecondInfo'", LinearLayout.class);
    target.mInfoThree = Utils.findRequiredViewAsType(source, R.id.info_three, "field 'mInfoThree'", CardView.class);
    target.mInfoFour = Utils.findRequiredViewAsType(source, R.id.info_four, "field 'mInfoFour'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_one, "field 'mIvAddOne' and method 'onViewClicked'");
    target.mIvAddOne = Utils.castView(view, R.id.iv_add_one, "field 'mIvAddOne'", ImageView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_two, "field 'mIvAddTwo' and method 'onViewClicked'");
    target.mIvAddTwo = Utils.castView(view, R.id.iv_add_two, "field 'mIvAddTwo'", ImageView.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_one, "field 'mIvImageOne' and method 'onViewClicked'");
    target.mIvImageOne = Utils.castView(view, R.id.iv_image_one, "field 'mIvImageOne'", ImageView.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_two, "field 'mIvImageTwo' and method 'onViewClicked'");
    target.mIvImageTwo = Utils.castView(view, R.id.iv_image_two, "field 'mIvImageTwo'", ImageView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_three, "field 'mIvImageThree' and method 'onViewClicked'");
    target.mIvImageThree = Utils.castView(view, R.id.iv_image_three, "field 'mIvImageThree'", ImageView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_four, "field 'mIvImageFour' and method 'onViewClicked'");
    target.mIvImageFour = Utils.castView(view, R.id.iv_image_four, "field 'mIvImageFour'", ImageView.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_one, "field 'mIvDeleteOne' and method 'onViewClicked'");
    target.mIvDeleteOne = Utils.castView(view, R.id.iv_delete_one, "field 'mIvDeleteOne'", ImageView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_two, "field 'mIvDeleteTwo' and method 'onViewClicked'");
    target.mIvDeleteTwo = Utils.castView(view, R.id.iv_delete_two, "field 'mIvDeleteTwo'", ImageView.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_three, "field 'mIvDeleteThree' and method 'onViewClicked'");
    target.mIvDeleteThree = Utils.castView(view, R.id.iv_delete_three, "field 'mIvDeleteThree'", ImageView.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_four, "field 'mIvDeleteFour' and method 'onViewClicked'");
    target.mIvDeleteFour = Utils.castView(view, R.id.iv_delete_four, "field 'mIvDeleteFour'", ImageView.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClicked'");
    target.mIvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mIvConfirm'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'mCardTwo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageUploadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mLlSecondInfo = null;
    target.mInfoThree = null;
    target.mInfoFour = null;
    target.mIvAddOne = null;
    target.mIvAddTwo = null;
    target.mIvImageOne = null;
    target.mIvImageTwo = null;
    target.mIvImageThree = null;
    target.mIvImageFour = null;
    target.mIvDeleteOne = null;
    target.mIvDeleteTwo = null;
    target.mIvDeleteThree = null;
    target.mIvDeleteFour = null;
    target.mLlContent = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFour = null;
    target.mIvAdd = null;
    target.mGridView = null;
    target.mIvConfirm = null;
    target.mCardTwo = null;

    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
  }
}
