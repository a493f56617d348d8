/*
 * Looks up the views of a NewManageAgentDetailActivity layout by resource id, stores them in the
 * activity's fields and routes clicks on thirteen of them to the activity's onViewClicked(View).
 * The constructor does all the work in one pass: it finds each required view, checks its type and
 * assigns it, and for clickable views it also keeps a private reference and installs a click
 * listener. unbind() reverses this. It clears the binding's own target reference, nulls every
 * activity field, then detaches each listener through the private references. It can run only once
 * per binding.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;
import com.xy.hqk.utils.MarqueTextView;

public class NewManageAgentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind(), and null afterwards
     * marks the binding as already cleared.
     */
    private NewManageAgentDetailActivity target;

    /**
     * Private copies of the clickable views, one per listener installed in the constructor.
     * unbind() needs them because it nulls the matching activity fields before it detaches the
     * listeners. ivAddView has no activity field at all.
     */
    private View topBackTvView;
    private View topBackBtnView;
    private View topRightBtnView;
    private View infoSetView;
    private View cardSetView;
    private View tvProvinceView;
    private View tvCityView;
    private View tvHeadBankView;
    private View tvBranchBankView;
    private View tv1View;
    private View tv2View;
    private View tv3View;
    private View ivAddView;

    /**
     * Binds against the window's decor view, so any id in the activity's content can be found. It
     * must run after the activity has set its content view, otherwise the first required lookup
     * fails and throws.
     */
    @UiThread
    public NewManageAgentDetailActivity_ViewBinding(NewManageAgentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every view under source into target, in the order listed. If a required id is missing
     * or has the wrong type, an exception stops the constructor part-way, and the fields and
     * listeners set before that point stay in place.
     */
    @UiThread
    public NewManageAgentDetailActivity_ViewBinding(final NewManageAgentDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: found, cast into the activity field,
        // saved in a private field, then given a listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source. The
        // description string names the field and the handler, and it goes into that error message.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
        // castView checks the found view against the expected class, so the layout must declare an
        // ImageView for top_back_tv or binding fails here.
        target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
        // Saved before the listener is attached so unbind() can still reach this view after
        // target.topBackTv has been set to null.
        topBackTvView = view;
        // The anonymous listener captures the final target parameter, so the view keeps a
        // reference to the activity until unbind() removes it. ButterKnife's
        // DebouncingOnClickListener drops a click that arrives before its re-enable step has run
        // on the main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onViewClicked(View), passing the
                // clicked view. The activity has to tell them apart itself, for example by the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
        target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
        topBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that only need a field and have no click handler, so nothing is kept in a private
        // field for them.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'onViewClicked'");
        target.topRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
        topRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type checks here and on the following lines mean the layout's view classes must
        // match the field types; changing one side alone makes binding throw.
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.info_set, "field 'infoSet' and method 'onViewClicked'");
        target.infoSet = Utils.castView(view, R.id.info_set, "field 'infoSet'", ImageView.class);
        infoSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.businessPersonName = Utils.findRequiredViewAsType(source, R.id.business_person_name, "field 'businessPersonName'", TextView.class);
        target.businessIdCard = Utils.findRequiredViewAsType(source, R.id.business_id_card, "field 'businessIdCard'", TextView.class);
        // The phone, card number and fee inputs are bound as EditText. Unlike the TextView fields
        // around them, the activity can read what the user typed from these.
        target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.card_set, "field 'cardSet' and method 'onViewClicked'");
        target.cardSet = Utils.castView(view, R.id.card_set, "field 'cardSet'", ImageView.class);
        cardSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'cardBianji'", TextView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Several fields keep the underscore style of their ids, e.g. tv_oneyard for
        // R.id.tv_oneyard. Renaming a field means updating both the assignment and its line in
        // unbind().
        target.tv_oneyard = Utils.findRequiredViewAsType(source, R.id.tv_oneyard, "field 'tv_oneyard'", LinearLayout.class);
        target.tv_prefer = Utils.findRequiredViewAsType(source, R.id.tv_prefer, "field 'tv_prefer'", RelativeLayout.class);
        target.tv_prefer_fee = Utils.findRequiredViewAsType(source, R.id.tv_prefer_fee, "field 'tv_prefer_fee'", LinearLayout.class);
        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'tvHeadBank' and method 'onViewClicked'");
        target.tvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'tvHeadBank'", TextView.class);
        tvHeadBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'bankSelect'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'tvBranchBank' and method 'onViewClicked'");
        // Cast to the app's MarqueTextView, so the tv_branch_bank element in the layout must be
        // that class or a subclass of it.
        target.tvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'tvBranchBank'", MarqueTextView.class);
        tvBranchBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.branchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'branchSelect'", RelativeLayout.class);
        target.llCtsd = Utils.findRequiredViewAsType(source, R.id.ll_ctsd, "field 'llCtsd'", LinearLayout.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.cardMobile = Utils.findRequiredViewAsType(source, R.id.card_mobile, "field 'cardMobile'", CardView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
        target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
        target.fastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'fastScrllview'", ScrollView.class);
        target.doubleFee = Utils.findRequiredViewAsType(source, R.id.double_fee, "field 'doubleFee'", EditText.class);
        target.doubleProfit = Utils.findRequiredViewAsType(source, R.id.double_profit, "field 'doubleProfit'", EditText.class);
        target.amazeJjk = Utils.findRequiredViewAsType(source, R.id.amaze_jjk, "field 'amazeJjk'", TextView.class);
        target.amazeJjkTop = Utils.findRequiredViewAsType(source, R.id.amaze_jjk_top, "field 'amazeJjkTop'", TextView.class);
        target.amazeDjk = Utils.findRequiredViewAsType(source, R.id.amaze_djk, "field 'amazeDjk'", TextView.class);
        target.amazeProfit = Utils.findRequiredViewAsType(source, R.id.amaze_profit, "field 'amazeProfit'", TextView.class);
        target.hardJjk = Utils.findRequiredViewAsType(source, R.id.hard_jjk, "field 'hardJjk'", TextView.class);
        target.hardJjkTop = Utils.findRequiredViewAsType(source, R.id.hard_jjk_top, "field 'hardJjkTop'", TextView.class);
        target.hardDjk = Utils.findRequiredViewAsType(source, R.id.hard_djk, "field 'hardDjk'", TextView.class);
        target.hardProfit = Utils.findRequiredViewAsType(source, R.id.hard_profit, "field 'hardProfit'", TextView.class);
        target.killJjk = Utils.findRequiredViewAsType(source, R.id.kill_jjk, "field 'killJjk'", TextView.class);
        target.killJjkTop = Utils.findRequiredViewAsType(source, R.id.kill_jjk_top, "field 'killJjkTop'", TextView.class);
        target.killDjk = Utils.findRequiredViewAsType(source, R.id.kill_djk, "field 'killDjk'", TextView.class);
        target.killProfit = Utils.findRequiredViewAsType(source, R.id.kill_profit, "field 'killProfit'", TextView.class);
        target.alipayFee = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFee'", EditText.class);
        target.wechatFee = Utils.findRequiredViewAsType(source, R.id.wechat_fee, "field 'wechatFee'", EditText.class);
        target.thunderFee = Utils.findRequiredViewAsType(source, R.id.thunder_fee, "field 'thunderFee'", EditText.class);
        target.matchFee = Utils.findRequiredViewAsType(source, R.id.match_fee, "field 'matchFee'", EditText.class);
        target.matchProfit = Utils.findRequiredViewAsType(source, R.id.match_profit, "field 'matchProfit'", EditText.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.llThunder = Utils.findRequiredViewAsType(source, R.id.ll_thunder, "field 'llThunder'", LinearLayout.class);
        target.llSmart = Utils.findRequiredViewAsType(source, R.id.ll_smart, "field 'llSmart'", LinearLayout.class);
        target.cardSmart = Utils.findRequiredViewAsType(source, R.id.card_smart, "field 'cardSmart'", CardView.class);
        target.llAmaze = Utils.findRequiredViewAsType(source, R.id.ll_amaze, "field 'llAmaze'", LinearLayout.class);
        target.llHard = Utils.findRequiredViewAsType(source, R.id.ll_hard, "field 'llHard'", LinearLayout.class);
        target.llKill = Utils.findRequiredViewAsType(source, R.id.ll_kill, "field 'llKill'", LinearLayout.class);
        target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
        target.cardMatch = Utils.findRequiredViewAsType(source, R.id.card_match, "field 'cardMatch'", CardView.class);
        target.llDuble = Utils.findRequiredViewAsType(source, R.id.ll_duble, "field 'llDuble'", LinearLayout.class);
        target.cardDuble = Utils.findRequiredViewAsType(source, R.id.card_duble, "field 'cardDuble'", CardView.class);
        // Here the field name differs from the id: mTvAgentNum is bound to R.id.agent_num and
        // mTvAgentName to R.id.agent_name. The description string uses the field name.
        target.mTvAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mTvAgentNum'", TextView.class);
        target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mTvAgentName'", TextView.class);
        target.inTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'inTime'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The four RecyclerView fields are only located here. Their adapters and layout managers
        // are set elsewhere, on the activity side.
        target.rl_patch = Utils.findRequiredViewAsType(source, R.id.rl_patch, "field 'rl_patch'", RecyclerView.class);
        target.rl_prices = Utils.findRequiredViewAsType(source, R.id.rl_prices, "field 'rl_prices'", RecyclerView.class);
        target.rl_onyard = Utils.findRequiredViewAsType(source, R.id.rl_onyard, "field 'rl_onyard'", RecyclerView.class);
        target.rl_prefer = Utils.findRequiredViewAsType(source, R.id.rl_prefer, "field 'rl_prefer'", RecyclerView.class);
        target.ll_adaptive = Utils.findRequiredViewAsType(source, R.id.ll_adaptive, "field 'll_adaptive'", LinearLayout.class);
        // tv_1, tv_2 and tv_3 get the same handler as the other clickable views. onViewClicked
        // receives each one as its own View.
        view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
        tv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // line1 and line3 take their ids from com.hss01248.lib.R while line2 uses the app's R.
        // They are stored as plain View with no cast, so any view class in the layout satisfies
        // them.
        target.line1 = Utils.findRequiredView(source, com.hss01248.lib.R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, com.hss01248.lib.R.id.line3, "field 'line3'");
        target.et_djk = Utils.findRequiredViewAsType(source, R.id.et_djk, "field 'et_djk'", EditText.class);
        target.et_jjk = Utils.findRequiredViewAsType(source, R.id.et_jjk, "field 'et_jjk'", EditText.class);
        target.et_top = Utils.findRequiredViewAsType(source, R.id.et_top, "field 'et_top'", EditText.class);
        target.et_profit = Utils.findRequiredViewAsType(source, R.id.et_profit, "field 'et_profit'", EditText.class);
        // iv_add is bound only for its click handler: the activity has no field for it, and its
        // description mentions just the method. ivAddView is the only reference the binding keeps
        // to this view.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        ivAddView = view;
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
        // The field is copied to a local so the activity fields can still be cleared after
        // this.target is set to null.
        NewManageAgentDetailActivity target = this.target;
        // A second call to unbind() finds target null and throws IllegalStateException instead of
        // repeating the clean-up. Callers must therefore unbind at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so even if a later step throws, the binding is already marked as cleared
        // and a retry fails fast.
        this.target = null;

        // Nulling each field stops the activity from holding its views after unbinding. Code that
        // runs in the activity afterwards must not use these fields, since all of them are null.
        // The list matches the fields assigned in the constructor one for one.
        target.topBackTv = null;
        target.topBackBtn = null;
        target.topTitle = null;
        target.topRightBtn = null;
        target.topRightTv = null;
        target.toolbar = null;
        target.infoSet = null;
        target.businessPersonName = null;
        target.businessIdCard = null;
        target.businessPhone = null;
        target.cardSet = null;
        target.cardBianji = null;
        target.cardName = null;
        target.cardNumber = null;
        target.tvProvince = null;
        target.tv_oneyard = null;
        target.tv_prefer = null;
        target.tv_prefer_fee = null;
        target.province = null;
        target.tvCity = null;
        target.iv_delete = null;
        target.city = null;
        target.tvHeadBank = null;
        target.bankSelect = null;
        target.tvBranchBank = null;
        target.branchSelect = null;
        target.llCtsd = null;
        target.llMobile = null;
        target.cardMobile = null;
        target.tv_select = null;
        target.ll_info = null;
        target.ll_fee = null;
        target.ll_return = null;
        target.fastScrllview = null;
        target.doubleFee = null;
        target.doubleProfit = null;
        target.amazeJjk = null;
        target.amazeJjkTop = null;
        target.amazeDjk = null;
        target.amazeProfit = null;
        target.hardJjk = null;
        target.hardJjkTop = null;
        target.hardDjk = null;
        target.hardProfit = null;
        target.killJjk = null;
        target.killJjkTop = null;
        target.killDjk = null;
        target.killProfit = null;
        target.alipayFee = null;
        target.wechatFee = null;
        target.thunderFee = null;
        target.matchFee = null;
        target.matchProfit = null;
        target.llZfb = null;
        target.llWx = null;
        target.llThunder = null;
        target.llSmart = null;
        target.cardSmart = null;
        target.llAmaze = null;
        target.llHard = null;
        target.llKill = null;
        target.llMatch = null;
        target.cardMatch = null;
        target.llDuble = null;
        target.cardDuble = null;
        target.mTvAgentNum = null;
        target.mTvAgentName = null;
        target.inTime = null;
        target.llRoot = null;
        target.rl_patch = null;
        target.rl_prices = null;
        target.rl_onyard = null;
        target.rl_prefer = null;
        target.ll_adaptive = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.et_djk = null;
        target.et_jjk = null;
        target.et_top = null;
        target.et_profit = null;

        // Detaching each listener releases the activity that the anonymous listener captured. Each
        // detach uses the private copy, because target.topBackTv and the other fields were nulled
        // above. A clickable view added to the constructor without a line here would keep its
        // listener after unbind().
        topBackTvView.setOnClickListener(null);
        topBackTvView = null;
        topBackBtnView.setOnClickListener(null);
        topBackBtnView = null;
        topRightBtnView.setOnClickListener(null);
        topRightBtnView = null;
        infoSetView.setOnClickListener(null);
        infoSetView = null;
        cardSetView.setOnClickListener(null);
        cardSetView = null;
        tvProvinceView.setOnClickListener(null);
        tvProvinceView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        tvHeadBankView.setOnClickListener(null);
        tvHeadBankView = null;
        tvBranchBankView.setOnClickListener(null);
        tvBranchBankView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        // ivAddView is cleared like the others even though the activity never had a field for it.
        // This is its only clean-up path.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
