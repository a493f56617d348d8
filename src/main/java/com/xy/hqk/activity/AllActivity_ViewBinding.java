package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllActivity_ViewBinding implements Unbinder {
  private AllActivity target;

  private View view2131231436;

  private View view2131231396;

  private View view2131231400;

  private View view2131231512;

  private View view2131231478;

  private View view2131231477;

  private View view2131231515;

  private View view2131231513;

  private View view2131231510;

  @UiThread
  public AllActivity_ViewBinding(AllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivity_ViewBinding(final AllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131231436, "method 'onViewClicked'");
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231396, "method 'onViewClicked'");
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231400, "method 'onViewClicked'");
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231512, "method 'onViewClicked'");
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231478, "method 'onViewClicked'");
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231477, "method 'onViewClicked'");
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231515, "method 'onViewClicked'");
    view2131231515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231513, "method 'onViewClicked'");
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231510, "method 'onViewClicked'");
    view2131231510 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231515.setOnClickListener(null);
    view2131231515 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
  }
}
