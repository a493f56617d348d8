/*
 * Binds the views of a CollectSDActivity screen into the activity's fields and sends clicks on ten
 * of those views to its single onViewClicked(View) method. The two-argument constructor looks up
 * each view by resource id inside a given root view and assigns it straight into the target's
 * package-visible fields. For every clickable view it also keeps its own reference, so that
 * unbind() can detach the listeners later. unbind() must run at most once, after binding: it
 * clears all the target's view fields and all the stored click views, and a second call throws.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class CollectSDActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind(), and that null is how a
   * repeated unbind() is detected.
   */
  private CollectSDActivity target;

  /**
   * Each of these views carries a click listener that holds the target activity. They are kept
   * only so unbind() can remove those listeners, because some of them, such as the submit button,
   * have no field on the activity.
   */
  private View topBackTvView;
  private View topBackBtnView;
  private View rlQingsuanView;
  private View relaIndustryNumberView;
  private View relaBTypeView;
  private View djkView;
  private View jjkTopView;
  private View jjkView;
  private View etDoubleDaijikaView;
  private View submitView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * content view therefore has to be set before this runs, or the lookups below fail.
   */
  @UiThread
  public CollectSDActivity_ViewBinding(CollectSDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view below source by id in a fixed order. Any missing id, or any view of the
   * wrong class, throws at once with the quoted field description, so the layout and the
   * activity's field types must match this list.
   */
  @UiThread
  public CollectSDActivity_ViewBinding(final CollectSDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks that the view is an
    // ImageView before assigning it. The two steps are separate because the same View object is
    // also needed for the listener.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    topBackTvView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled. Every click only forwards the clicked view, so onViewClicked must switch on
    // the view id to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are never clicked take the single-call form, which finds and casts in one step
    // and needs no stored reference.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mTvQianyue = Utils.findRequiredViewAsType(source, R.id.tv_qianyue, "field 'mTvQianyue'", TextView.class);
    target.mLiquidationType = Utils.findRequiredViewAsType(source, R.id.liquidation_type, "field 'mLiquidationType'", TextView.class);
    target.mTvLiquidationType = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_type, "field 'mTvLiquidationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qingsuan, "field 'mRlQingsuan' and method 'onViewClicked'");
    target.mRlQingsuan = Utils.castView(view, R.id.rl_qingsuan, "field 'mRlQingsuan'", RelativeLayout.class);
    rlQingsuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndustryNumber = Utils.findRequiredViewAsType(source, R.id.industry_number, "field 'mIndustryNumber'", TextView.class);
    // This view is typed as a TextView here, whatever its field name suggests. Changing the
    // activity's field to EditText would make the cast fail unless the layout changes too.
    target.mEtIndustryNumber = Utils.findRequiredViewAsType(source, R.id.et_industry_number, "field 'mEtIndustryNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_industry_number, "field 'mRelaIndustryNumber' and method 'onViewClicked'");
    target.mRelaIndustryNumber = Utils.castView(view, R.id.rela_industry_number, "field 'mRelaIndustryNumber'", RelativeLayout.class);
    relaIndustryNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQianyueContent = Utils.findRequiredViewAsType(source, R.id.ll_qianyue_content, "field 'mLlQianyueContent'", LinearLayout.class);
    target.mCategoryType = Utils.findRequiredViewAsType(source, R.id.category_type, "field 'mCategoryType'", TextView.class);
    target.mTvCategoryType = Utils.findRequiredViewAsType(source, R.id.tv_category_type, "field 'mTvCategoryType'", TextView.class);
    target.mRelaCategoryType = Utils.findRequiredViewAsType(source, R.id.rela_category_type, "field 'mRelaCategoryType'", RelativeLayout.class);
    target.mRelaHuodongType = Utils.findRequiredViewAsType(source, R.id.rela_huodong_type, "field 'mRelaHuodongType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_b_type, "field 'mRelaBType' and method 'onViewClicked'");
    target.mRelaBType = Utils.castView(view, R.id.rela_b_type, "field 'mRelaBType'", RelativeLayout.class);
    relaBTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDebitCardsFees = Utils.findRequiredViewAsType(source, R.id.debit_cards_fees, "field 'mDebitCardsFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_djk, "field 'tv_djk' and method 'onViewClicked'");
    target.tv_djk = Utils.castView(view, R.id.tv_djk, "field 'tv_djk'", TextView.class);
    djkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjk_top, "field 'tv_jjk_top' and method 'onViewClicked'");
    target.tv_jjk_top = Utils.castView(view, R.id.tv_jjk_top, "field 'tv_jjk_top'", TextView.class);
    jjkTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDebitCardFees = Utils.findRequiredViewAsType(source, R.id.debit_card_fees, "field 'mDebitCardFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jjk, "field 'tv_jjk' and method 'onViewClicked'");
    target.tv_jjk = Utils.castView(view, R.id.tv_jjk, "field 'tv_jjk'", TextView.class);
    jjkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFujiafei = Utils.findRequiredViewAsType(source, R.id.fujiafei, "field 'mFujiafei'", TextView.class);
    target.mEtFujiefei = Utils.findRequiredViewAsType(source, R.id.et_fujiefei, "field 'mEtFujiefei'", EditText.class);
    target.mRlFujiafei = Utils.findRequiredViewAsType(source, R.id.rl_fujiafei, "field 'mRlFujiafei'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    target.mViewDaij = Utils.findRequiredView(source, R.id.view_daij, "field 'mViewDaij'");
    view = Utils.findRequiredView(source, R.id.et_double_daijika, "field 'mEtDoubleDaijika' and method 'onViewClicked'");
    target.mEtDoubleDaijika = Utils.castView(view, R.id.et_double_daijika, "field 'mEtDoubleDaijika'", TextView.class);
    etDoubleDaijikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtDoubleJiejikaTop = Utils.findRequiredViewAsType(source, R.id.et_double_jiejika_top, "field 'mEtDoubleJiejikaTop'", TextView.class);
    target.mDoubleJiejika = Utils.findRequiredViewAsType(source, R.id.double_jiejika, "field 'mDoubleJiejika'", TextView.class);
    target.mDoubleUseCost = Utils.findRequiredViewAsType(source, R.id.double_use_cost, "field 'mDoubleUseCost'", TextView.class);
    target.mDoubleRlT0 = Utils.findRequiredViewAsType(source, R.id.double_rl_t0, "field 'mDoubleRlT0'", RelativeLayout.class);
    target.mLlFeilv = Utils.findRequiredViewAsType(source, R.id.ll_feilv, "field 'mLlFeilv'", LinearLayout.class);
    // The submit button only gets a click handler and no activity field. Its only reference is
    // submitView, which unbind() uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears bindings in two stages: first the activity's view fields, then the listeners on the
   * stored click views. After this call, neither the activity nor this object holds any of the
   * layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectSDActivity target = this.target;
    // Guards against a double unbind. Without it, the second call would fail with a
    // NullPointerException at the first field write instead of giving this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any field is touched, so if a later step throws, a
    // retry still hits the guard above.
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mTvQianyue = null;
    target.mLiquidationType = null;
    target.mTvLiquidationType = null;
    target.mRlQingsuan = null;
    target.mIndustryNumber = null;
    target.mEtIndustryNumber = null;
    target.mRelaIndustryNumber = null;
    target.mLlQianyueContent = null;
    target.mCategoryType = null;
    target.mTvCategoryType = null;
    target.mRelaCategoryType = null;
    target.mRelaHuodongType = null;
    target.mRelaBType = null;
    target.mDebitCardsFees = null;
    target.tv_djk = null;
    target.tv_jjk_top = null;
    target.mDebitCardFees = null;
    target.tv_jjk = null;
    target.mFujiafei = null;
    target.mEtFujiefei = null;
    target.mRlFujiafei = null;
    target.mViewDaij = null;
    target.mEtDoubleDaijika = null;
    target.mEtDoubleJiejikaTop = null;
    target.mDoubleJiejika = null;
    target.mDoubleUseCost = null;
    target.mDoubleRlT0 = null;
    target.mLlFeilv = null;

    // Removing each listener matters because every anonymous listener captures the target
    // activity. A view that outlives the activity would otherwise keep the activity reachable.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    rlQingsuanView.setOnClickListener(null);
    rlQingsuanView = null;
    relaIndustryNumberView.setOnClickListener(null);
    relaIndustryNumberView = null;
    relaBTypeView.setOnClickListener(null);
    relaBTypeView = null;
    djkView.setOnClickListener(null);
    djkView = null;
    jjkTopView.setOnClickListener(null);
    jjkTopView = null;
    jjkView.setOnClickListener(null);
    jjkView = null;
    etDoubleDaijikaView.setOnClickListener(null);
    etDoubleDaijikaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
