package com.xy.hqk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;

public class BusinessDetailFeeFragmet_ViewBinding implements Unbinder {
  private BusinessDetailFeeFragmet target;

  private View view2131231059;

  private View view2131231067;

  private View view2131231232;

  private View view2131231200;

  private View view2131231186;

  private View view2131231209;

  private View view2131231208;

  private View view2131231187;

  private View view2131230899;

  private View view2131231164;

  private View view2131230924;

  private View view2131231259;

  private View view2131230921;

  private View view2131231250;

  private View view2131230920;

  private View view2131231196;

  @UiThread
  public BusinessDetailFeeFragmet_ViewBinding(final BusinessDetailFeeFragmet target, View source) {
    this.target = target;

    View view;
    target.mSdArrow = Utils.findRequiredViewAsType(source, R.id.sd_arrow, "field 'mSdArrow'", ImageView.class);
    target.mSdItem = Utils.findRequiredViewAsType(source, R.id.sd_item, "field 'mSdItem'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_sd, "field 'mRlSd' and method 'onViewClicked'");
    target.mRlSd = Utils.castView(view, R.id.rl_sd, "field 'mRlSd'", RelativeLayout.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYdArrow = Utils.findRequiredViewAsType(source, R.id.yd_arrow, "field 'mYdArrow'", ImageView.class);
    target.mYdItem = Utils.findRequiredViewAsType(source, R.id.yd_item, "field 'mYdItem'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_yd, "field 'mRlYd' and method 'onViewClicked'");
    target.mRlYd = Utils.castView(view, R.id.rl_yd, "field 'mRlYd'", RelativeLayout.class);
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qxlx, "field 'mTvQxlx' and method 'onViewClicked'");
    target.mTvQxlx = Utils.castView(view, R.id.tv_qxlx, "field 'mTvQxlx'", TextView.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hybm, "field 'mTvHybm' and method 'onViewClicked'");
    target.mTvHybm = Utils.castView(view, R.id.tv_hybm, "field 'mTvHybm'", TextView.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_djk, "field 'mTvDjk' and method 'onViewClicked'");
    target.mTvDjk = Utils.castView(view, R.id.tv_djk, "field 'mTvDjk'", TextView.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjk_top, "field 'mTvJjkTop' and method 'onViewClicked'");
    target.mTvJjkTop = Utils.castView(view, R.id.tv_jjk_top, "field 'mTvJjkTop'", TextView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjk, "field 'mTvJjk' and method 'onViewClicked'");
    target.mTvJjk = Utils.castView(view, R.id.tv_jjk, "field 'mTvJjk'", TextView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_double, "field 'mTvDouble' and method 'onViewClicked'");
    target.mTvDouble = Utils.castView(view, R.id.tv_double, "field 'mTvDouble'", TextView.class);
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'mIvAlipay' and method 'onViewClicked'");
    target.mIvAlipay = Utils.castView(view, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onViewClicked'");
    target.mIvWechat = Utils.castView(view, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunder, "field 'mIvThunder' and method 'onViewClicked'");
    target.mIvThunder = Utils.castView(view, R.id.iv_thunder, "field 'mIvThunder'", ImageView.class);
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thunder, "field 'mTvThunder' and method 'onViewClicked'");
    target.mTvThunder = Utils.castView(view, R.id.tv_thunder, "field 'mTvThunder'", TextView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sd, "field 'mIvSd' and method 'onViewClicked'");
    target.mIvSd = Utils.castView(view, R.id.iv_sd, "field 'mIvSd'", ImageView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdlx, "field 'mTvHdlx' and method 'onViewClicked'");
    target.mTvHdlx = Utils.castView(view, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_t0 = Utils.findRequiredViewAsType(source, R.id.ll_t0, "field 'll_t0'", RelativeLayout.class);
    target.mTvT0 = Utils.findRequiredViewAsType(source, R.id.tv_t0, "field 'mTvT0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailFeeFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdArrow = null;
    target.mSdItem = null;
    target.mRlSd = null;
    target.mYdArrow = null;
    target.mYdItem = null;
    target.mRlYd = null;
    target.mTvQxlx = null;
    target.mTvHybm = null;
    target.mTvDjk = null;
    target.mTvJjkTop = null;
    target.mTvJjk = null;
    target.mTvDouble = null;
    target.mIvAlipay = null;
    target.mTvAlipay = null;
    target.mIvWechat = null;
    target.mTvWechat = null;
    target.mIvThunder = null;
    target.mTvThunder = null;
    target.mIvSd = null;
    target.mTvHdlx = null;
    target.ll_t0 = null;
    target.mTvT0 = null;

    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
  }
}
