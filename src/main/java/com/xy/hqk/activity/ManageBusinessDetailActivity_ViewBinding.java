// Generated code from Butter Knife. Do not modify!
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xy.hqk.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ManageBusinessDetailActivity_ViewBinding implements Unbinder {
  private ManageBusinessDetailActivity target;

  private View view2131230991;

  private View view2131230992;

  @UiThread
  public ManageBusinessDetailActivity_ViewBinding(ManageBusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageBusinessDetailActivity_ViewBinding(final ManageBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopBackTv = null;
    target.mTopTitle = null;

    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
  }
}
