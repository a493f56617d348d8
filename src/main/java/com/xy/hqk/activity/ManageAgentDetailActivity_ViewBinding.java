/*
 * Binds the widgets of a ManageAgentDetailActivity's layout into the activity's fields, and routes
 * clicks on ten of them to the activity. The constructor looks up each view by resource id under a
 * root view, checks its widget type, and stores it on the target. For the ten clickable views, it
 * also attaches a debouncing listener that forwards to target.onViewClicked. unbind() later nulls
 * every field it set, detaches those ten listeners and clears its own state. The binding is built
 * on the UI thread after the activity's layout is inflated, and unbind() can succeed only once per
 * instance.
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

/**
 * Implements ButterKnife's Unbinder, so whoever holds this instance releases the bindings by
 * calling unbind(). The object holds the activity from construction until unbind() runs.
 */
public class ManageAgentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null as "already unbound" and
     * throws, so this field doubles as the one-shot guard.
     */
    private ManageAgentDetailActivity target;

    /**
     * Each xxxView field keeps the exact view a click listener was attached to, so unbind() can
     * remove that listener directly rather than searching the hierarchy again.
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
    /**
     * The only clickable view with no matching field on the activity, so this reference is the
     * sole handle unbind() has to detach its listener.
     */
    private View ivAddView;

    /**
     * Convenience constructor for an activity. It uses the window's decor view as the search root,
     * so every id is looked up across the whole window.
     */
    @UiThread
    public ManageAgentDetailActivity_ViewBinding(ManageAgentDetailActivity target) {
        // The decor view holds the layout only after the activity has set its content view;
        // calling this earlier makes the first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor: source is the root under which every id below is searched. Each lookup is
     * "required", so a missing id or a wrong widget type makes ButterKnife's Utils throw
     * IllegalStateException with the description string, and no further fields are bound.
     */
    @UiThread
    public ManageAgentDetailActivity_ViewBinding(final ManageAgentDetailActivity target, View source) {
        // Stored before any lookup so that unbind() has a target to clear. Fields assigned before
        // a failing lookup stay set on the activity.
        this.target = target;

        // Reused scratch variable: each clickable view is found once, cast into its field, kept in
        // its xxxView field and given its listener, all from this one reference.
        View view;
        // The description names both the field and the method, so a failure message shows which
        // binding broke. findRequiredView returns a plain View; the typed cast happens on the next
        // line.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout holds some
        // other widget type under this id.
        target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
        topBackTvView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still pending, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same method with the clicked view, so onViewClicked
                // must tell the sources apart, for example by p0's id. A new clickable view needs
                // its own case there.
                target.onViewClicked(p0);
            }
        });
        // A second back-style widget, a LinearLayout, also feeds onViewClicked. Tapping either the
        // icon or its container reaches the same handler, each through its own listener.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
        target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
        topBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the typed cast in one call. It is used for
        // views that get no listener, so no xxxView reference is kept for them.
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
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable ImageView. Its listener is removed in unbind() through infoSetView.
        view = Utils.findRequiredView(source, R.id.info_set, "field 'infoSet' and method 'onViewClicked'");
        target.infoSet = Utils.castView(view, R.id.info_set, "field 'infoSet'", ImageView.class);
        infoSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two read-only business fields are bound as TextView, while the phone on the
        // next-but-one line is an EditText. The activity therefore sees the phone field as
        // editable and the other two as display-only types.
        target.businessPersonName = Utils.findRequiredViewAsType(source, R.id.business_person_name, "field 'businessPersonName'", TextView.class);
        target.businessIdCard = Utils.findRequiredViewAsType(source, R.id.business_id_card, "field 'businessIdCard'", TextView.class);
        target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", EditText.class);
        // Clickable like infoSet, with the same forwarding to onViewClicked.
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
        // The card number is bound as EditText, while card name and the other card label are
        // TextViews.
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
        // Only the text view gets a click listener. The surrounding RelativeLayout (province,
        // bound below) has none, so taps on the row outside the text are not routed to
        // onViewClicked. The city, head-bank and branch-bank rows follow the same pattern.
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container row, bound with no listener.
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
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
        // Clickable TextView. Its RelativeLayout container (bankSelect) is bound separately, just
        // below, with no listener.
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
        // Cast to the project's MarqueTextView rather than plain TextView. The layout must declare
        // that class, or a subclass of it, under this id, or castView throws.
        target.tvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'tvBranchBank'", MarqueTextView.class);
        tvBranchBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.branchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'branchSelect'", RelativeLayout.class);
        // From here on, every binding is a plain field with no listener: LinearLayout and CardView
        // containers, then the fee-entry fields.
        target.llCtsd = Utils.findRequiredViewAsType(source, R.id.ll_ctsd, "field 'llCtsd'", LinearLayout.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.cardMobile = Utils.findRequiredViewAsType(source, R.id.card_mobile, "field 'cardMobile'", CardView.class);
        target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'llChecked'", LinearLayout.class);
        target.fastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'fastScrllview'", ScrollView.class);
        // Start of the "one" group: seven rows (No, Order1, Order2, Sign, Rebound, Move, Self),
        // each with four EditTexts (Jjk, JjkTop, Djk, Profit), giving 28 fields. The "normal"
        // group below mirrors it exactly with another 28.
        target.oneNoJjk = Utils.findRequiredViewAsType(source, R.id.one_no_jjk, "field 'oneNoJjk'", EditText.class);
        target.oneNoJjkTop = Utils.findRequiredViewAsType(source, R.id.one_no_jjk_top, "field 'oneNoJjkTop'", EditText.class);
        target.oneNoDjk = Utils.findRequiredViewAsType(source, R.id.one_no_djk, "field 'oneNoDjk'", EditText.class);
        target.oneNoProfit = Utils.findRequiredViewAsType(source, R.id.one_no_profit, "field 'oneNoProfit'", EditText.class);
        target.oneOrder1Jjk = Utils.findRequiredViewAsType(source, R.id.one_order1_jjk, "field 'oneOrder1Jjk'", EditText.class);
        target.oneOrder1JjkTop = Utils.findRequiredViewAsType(source, R.id.one_order1_jjk_top, "field 'oneOrder1JjkTop'", EditText.class);
        target.oneOrder1Djk = Utils.findRequiredViewAsType(source, R.id.one_order1_djk, "field 'oneOrder1Djk'", EditText.class);
        target.oneOrder1Profit = Utils.findRequiredViewAsType(source, R.id.one_order1_profit, "field 'oneOrder1Profit'", EditText.class);
        target.oneOrder2Jjk = Utils.findRequiredViewAsType(source, R.id.one_order2_jjk, "field 'oneOrder2Jjk'", EditText.class);
        target.oneOrder2JjkTop = Utils.findRequiredViewAsType(source, R.id.one_order2_jjk_top, "field 'oneOrder2JjkTop'", EditText.class);
        target.oneOrder2Djk = Utils.findRequiredViewAsType(source, R.id.one_order2_djk, "field 'oneOrder2Djk'", EditText.class);
        target.oneOrder2Profit = Utils.findRequiredViewAsType(source, R.id.one_order2_profit, "field 'oneOrder2Profit'", EditText.class);
        target.oneSignJjk = Utils.findRequiredViewAsType(source, R.id.one_sign_jjk, "field 'oneSignJjk'", EditText.class);
        target.oneSignJjkTop = Utils.findRequiredViewAsType(source, R.id.one_sign_jjk_top, "field 'oneSignJjkTop'", EditText.class);
        target.oneSignDjk = Utils.findRequiredViewAsType(source, R.id.one_sign_djk, "field 'oneSignDjk'", EditText.class);
        target.oneSignProfit = Utils.findRequiredViewAsType(source, R.id.one_sign_profit, "field 'oneSignProfit'", EditText.class);
        target.oneReboundJjk = Utils.findRequiredViewAsType(source, R.id.one_rebound_jjk, "field 'oneReboundJjk'", EditText.class);
        // The RecyclerView binding sits between two "oneRebound" fields. Each lookup is
        // independent, so this position has no effect on the result. unbind() clears it between
        // oneNoJjk and oneNoJjkTop, equally without effect.
        target.rl_patch = Utils.findRequiredViewAsType(source, R.id.rl_patch, "field 'rl_patch'", RecyclerView.class);
        target.oneReboundJjkTop = Utils.findRequiredViewAsType(source, R.id.one_rebound_jjk_top, "field 'oneReboundJjkTop'", EditText.class);
        target.oneReboundDjk = Utils.findRequiredViewAsType(source, R.id.one_rebound_djk, "field 'oneReboundDjk'", EditText.class);
        target.oneReboundProfit = Utils.findRequiredViewAsType(source, R.id.one_rebound_profit, "field 'oneReboundProfit'", EditText.class);
        target.oneMoveJjk = Utils.findRequiredViewAsType(source, R.id.one_move_jjk, "field 'oneMoveJjk'", EditText.class);
        target.oneMoveJjkTop = Utils.findRequiredViewAsType(source, R.id.one_move_jjk_top, "field 'oneMoveJjkTop'", EditText.class);
        target.oneMoveDjk = Utils.findRequiredViewAsType(source, R.id.one_move_djk, "field 'oneMoveDjk'", EditText.class);
        target.oneMoveProfit = Utils.findRequiredViewAsType(source, R.id.one_move_profit, "field 'oneMoveProfit'", EditText.class);
        target.oneSelfJjk = Utils.findRequiredViewAsType(source, R.id.one_self_jjk, "field 'oneSelfJjk'", EditText.class);
        target.oneSelfJjkTop = Utils.findRequiredViewAsType(source, R.id.one_self_jjk_top, "field 'oneSelfJjkTop'", EditText.class);
        target.oneSelfDjk = Utils.findRequiredViewAsType(source, R.id.one_self_djk, "field 'oneSelfDjk'", EditText.class);
        target.oneSelfProfit = Utils.findRequiredViewAsType(source, R.id.one_self_profit, "field 'oneSelfProfit'", EditText.class);
        // "normal" group: the same seven rows times four suffixes as the "one" group above, again
        // all EditText.
        target.normalNoJjk = Utils.findRequiredViewAsType(source, R.id.normal_no_jjk, "field 'normalNoJjk'", EditText.class);
        target.normalNoJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_no_jjk_top, "field 'normalNoJjkTop'", EditText.class);
        target.normalNoDjk = Utils.findRequiredViewAsType(source, R.id.normal_no_djk, "field 'normalNoDjk'", EditText.class);
        target.normalNoProfit = Utils.findRequiredViewAsType(source, R.id.normal_no_profit, "field 'normalNoProfit'", EditText.class);
        target.normalOrder1Jjk = Utils.findRequiredViewAsType(source, R.id.normal_order1_jjk, "field 'normalOrder1Jjk'", EditText.class);
        target.normalOrder1JjkTop = Utils.findRequiredViewAsType(source, R.id.normal_order1_jjk_top, "field 'normalOrder1JjkTop'", EditText.class);
        target.normalOrder1Djk = Utils.findRequiredViewAsType(source, R.id.normal_order1_djk, "field 'normalOrder1Djk'", EditText.class);
        target.normalOrder1Profit = Utils.findRequiredViewAsType(source, R.id.normal_order1_profit, "field 'normalOrder1Profit'", EditText.class);
        target.normalOrder2Jjk = Utils.findRequiredViewAsType(source, R.id.normal_order2_jjk, "field 'normalOrder2Jjk'", EditText.class);
        target.normalOrder2JjkTop = Utils.findRequiredViewAsType(source, R.id.normal_order2_jjk_top, "field 'normalOrder2JjkTop'", EditText.class);
        target.normalOrder2Djk = Utils.findRequiredViewAsType(source, R.id.normal_order2_djk, "field 'normalOrder2Djk'", EditText.class);
        target.normalOrder2Profit = Utils.findRequiredViewAsType(source, R.id.normal_order2_profit, "field 'normalOrder2Profit'", EditText.class);
        target.normalSignJjk = Utils.findRequiredViewAsType(source, R.id.normal_sign_jjk, "field 'normalSignJjk'", EditText.class);
        target.normalSignJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_sign_jjk_top, "field 'normalSignJjkTop'", EditText.class);
        target.normalSignDjk = Utils.findRequiredViewAsType(source, R.id.normal_sign_djk, "field 'normalSignDjk'", EditText.class);
        target.normalSignProfit = Utils.findRequiredViewAsType(source, R.id.normal_sign_profit, "field 'normalSignProfit'", EditText.class);
        target.normalReboundJjk = Utils.findRequiredViewAsType(source, R.id.normal_rebound_jjk, "field 'normalReboundJjk'", EditText.class);
        target.normalReboundJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_rebound_jjk_top, "field 'normalReboundJjkTop'", EditText.class);
        target.normalReboundDjk = Utils.findRequiredViewAsType(source, R.id.normal_rebound_djk, "field 'normalReboundDjk'", EditText.class);
        target.normalReboundProfit = Utils.findRequiredViewAsType(source, R.id.normal_rebound_profit, "field 'normalReboundProfit'", EditText.class);
        target.normalMoveJjk = Utils.findRequiredViewAsType(source, R.id.normal_move_jjk, "field 'normalMoveJjk'", EditText.class);
        target.normalMoveJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_move_jjk_top, "field 'normalMoveJjkTop'", EditText.class);
        target.normalMoveDjk = Utils.findRequiredViewAsType(source, R.id.normal_move_djk, "field 'normalMoveDjk'", EditText.class);
        target.normalMoveProfit = Utils.findRequiredViewAsType(source, R.id.normal_move_profit, "field 'normalMoveProfit'", EditText.class);
        target.normalSelfJjk = Utils.findRequiredViewAsType(source, R.id.normal_self_jjk, "field 'normalSelfJjk'", EditText.class);
        target.normalSelfJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_self_jjk_top, "field 'normalSelfJjkTop'", EditText.class);
        target.normalSelfDjk = Utils.findRequiredViewAsType(source, R.id.normal_self_djk, "field 'normalSelfDjk'", EditText.class);
        target.normalSelfProfit = Utils.findRequiredViewAsType(source, R.id.normal_self_profit, "field 'normalSelfProfit'", EditText.class);
        // A pair of editable fields, a fee and a profit, with no row structure.
        target.doubleFee = Utils.findRequiredViewAsType(source, R.id.double_fee, "field 'doubleFee'", EditText.class);
        target.doubleProfit = Utils.findRequiredViewAsType(source, R.id.double_profit, "field 'doubleProfit'", EditText.class);
        // The amaze, hard and kill groups are bound as TextView, unlike the EditText groups above,
        // so the activity gets only the TextView API for them. Because EditText extends TextView,
        // the cast also passes if the layout uses EditText here.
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
        // Four single fee fields plus matchProfit, all EditText.
        target.alipayFee = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFee'", EditText.class);
        target.wechatFee = Utils.findRequiredViewAsType(source, R.id.wechat_fee, "field 'wechatFee'", EditText.class);
        target.thunderFee = Utils.findRequiredViewAsType(source, R.id.thunder_fee, "field 'thunderFee'", EditText.class);
        target.matchFee = Utils.findRequiredViewAsType(source, R.id.match_fee, "field 'matchFee'", EditText.class);
        target.matchProfit = Utils.findRequiredViewAsType(source, R.id.match_profit, "field 'matchProfit'", EditText.class);
        // Containers for the seven "one" rows, named with the same suffixes as the EditText groups
        // (No, One, Two, Sign, Rebound, Move, Self). Here One and Two stand in for Order1 and
        // Order2.
        target.oneLlNo = Utils.findRequiredViewAsType(source, R.id.one_ll_no, "field 'oneLlNo'", LinearLayout.class);
        target.oneLlOne = Utils.findRequiredViewAsType(source, R.id.one_ll_one, "field 'oneLlOne'", LinearLayout.class);
        target.oneLlTwo = Utils.findRequiredViewAsType(source, R.id.one_ll_two, "field 'oneLlTwo'", LinearLayout.class);
        target.oneLlSign = Utils.findRequiredViewAsType(source, R.id.one_ll_sign, "field 'oneLlSign'", LinearLayout.class);
        target.oneLlRebound = Utils.findRequiredViewAsType(source, R.id.one_ll_rebound, "field 'oneLlRebound'", LinearLayout.class);
        target.oneLlMove = Utils.findRequiredViewAsType(source, R.id.one_ll_move, "field 'oneLlMove'", LinearLayout.class);
        target.oneLlSelf = Utils.findRequiredViewAsType(source, R.id.one_ll_self, "field 'oneLlSelf'", LinearLayout.class);
        // The matching seven containers for the "normal" group.
        target.normalLlNo = Utils.findRequiredViewAsType(source, R.id.normal_ll_no, "field 'normalLlNo'", LinearLayout.class);
        target.normalLlOne = Utils.findRequiredViewAsType(source, R.id.normal_ll_one, "field 'normalLlOne'", LinearLayout.class);
        target.normalLlTwo = Utils.findRequiredViewAsType(source, R.id.normal_ll_two, "field 'normalLlTwo'", LinearLayout.class);
        target.normalLlSign = Utils.findRequiredViewAsType(source, R.id.normal_ll_sign, "field 'normalLlSign'", LinearLayout.class);
        target.normalLlRebound = Utils.findRequiredViewAsType(source, R.id.normal_ll_rebound, "field 'normalLlRebound'", LinearLayout.class);
        target.normalLlMove = Utils.findRequiredViewAsType(source, R.id.normal_ll_move, "field 'normalLlMove'", LinearLayout.class);
        target.normalLlSelf = Utils.findRequiredViewAsType(source, R.id.normal_ll_self, "field 'normalLlSelf'", LinearLayout.class);
        // Containers and cards for the single-fee and other sections, bound with no listeners.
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
        target.llOneyard = Utils.findRequiredViewAsType(source, R.id.ll_oneyard, "field 'llOneyard'", LinearLayout.class);
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.cardCtsd = Utils.findRequiredViewAsType(source, R.id.card_ctsd, "field 'cardCtsd'", CardView.class);
        // Field and id names differ here (mTvAgentNum from agent_num, mTvAgentName from
        // agent_name). The description string uses the field name, so error messages name
        // mTvAgentNum.
        target.mTvAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mTvAgentNum'", TextView.class);
        target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mTvAgentName'", TextView.class);
        target.inTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'inTime'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // Row label TextViews for the two groups. The "one" labels include tvNoRemove, which lacks
        // the tvOne prefix, so a search for tvOne* misses it.
        target.tvOneNo = Utils.findRequiredViewAsType(source, R.id.tv_one_no, "field 'tvOneNo'", TextView.class);
        target.tvOnePos1 = Utils.findRequiredViewAsType(source, R.id.tv_one_pos1, "field 'tvOnePos1'", TextView.class);
        target.tvOnePos2 = Utils.findRequiredViewAsType(source, R.id.tv_one_pos2, "field 'tvOnePos2'", TextView.class);
        target.tvOneSign = Utils.findRequiredViewAsType(source, R.id.tv_one_sign, "field 'tvOneSign'", TextView.class);
        target.tvOneRebound = Utils.findRequiredViewAsType(source, R.id.tv_one_rebound, "field 'tvOneRebound'", TextView.class);
        target.tvNoRemove = Utils.findRequiredViewAsType(source, R.id.tv_no_remove, "field 'tvNoRemove'", TextView.class);
        target.tvOneSelf = Utils.findRequiredViewAsType(source, R.id.tv_one_self, "field 'tvOneSelf'", TextView.class);
        target.tvNormalNo = Utils.findRequiredViewAsType(source, R.id.tv_normal_no, "field 'tvNormalNo'", TextView.class);
        target.tvNormalPos1 = Utils.findRequiredViewAsType(source, R.id.tv_normal_pos1, "field 'tvNormalPos1'", TextView.class);
        target.tvNormalPos2 = Utils.findRequiredViewAsType(source, R.id.tv_normal_pos2, "field 'tvNormalPos2'", TextView.class);
        target.tvNormalSign = Utils.findRequiredViewAsType(source, R.id.tv_normal_sign, "field 'tvNormalSign'", TextView.class);
        target.tvNormalRebound = Utils.findRequiredViewAsType(source, R.id.tv_normal_rebound, "field 'tvNormalRebound'", TextView.class);
        target.tvNormalRemove = Utils.findRequiredViewAsType(source, R.id.tv_normal_remove, "field 'tvNormalRemove'", TextView.class);
        target.tvNormalSelf = Utils.findRequiredViewAsType(source, R.id.tv_normal_self, "field 'tvNormalSelf'", TextView.class);
        // A method-only binding: the description names no field, nothing is cast, and the activity
        // gets no reference to this view. ivAddView is the only place it is kept.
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
        // Copied into a local so the member can be nulled first while the local is still used to
        // clear the activity's fields.
        ManageAgentDetailActivity target = this.target;
        // Calling unbind() a second time, or after the target was otherwise cleared, throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other clearing, so even if a later step throws, a repeated call is
        // still rejected by the check above.
        this.target = null;

        // Every field set in the constructor is reset to null, so the activity no longer
        // references the view hierarchy. Any activity code that reads these fields after unbind()
        // gets null.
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
        target.province = null;
        target.tvCity = null;
        target.city = null;
        target.tvHeadBank = null;
        target.bankSelect = null;
        target.tvBranchBank = null;
        target.branchSelect = null;

        // The rest of the bound fields are cleared in roughly binding order. Each assignment is
        // independent, so the order does not matter, as long as every field bound above appears
        // here.
        target.llCtsd = null;
        target.llMobile = null;
        target.cardMobile = null;
        target.llChecked = null;
        target.fastScrllview = null;
        target.oneNoJjk = null;
        target.rl_patch = null;
        target.oneNoJjkTop = null;
        target.oneNoDjk = null;
        target.oneNoProfit = null;
        target.oneOrder1Jjk = null;
        target.oneOrder1JjkTop = null;
        target.oneOrder1Djk = null;
        target.oneOrder1Profit = null;
        target.oneOrder2Jjk = null;
        target.oneOrder2JjkTop = null;
        target.oneOrder2Djk = null;
        target.oneOrder2Profit = null;
        target.oneSignJjk = null;
        target.oneSignJjkTop = null;
        target.oneSignDjk = null;
        target.oneSignProfit = null;
        target.oneReboundJjk = null;
        target.oneReboundJjkTop = null;
        target.oneReboundDjk = null;
        target.oneReboundProfit = null;
        target.oneMoveJjk = null;
        target.oneMoveJjkTop = null;
        target.oneMoveDjk = null;
        target.oneMoveProfit = null;
        target.oneSelfJjk = null;
        target.oneSelfJjkTop = null;
        target.oneSelfDjk = null;
        target.oneSelfProfit = null;
        target.normalNoJjk = null;
        target.normalNoJjkTop = null;
        target.normalNoDjk = null;
        target.normalNoProfit = null;
        target.normalOrder1Jjk = null;
        target.normalOrder1JjkTop = null;
        target.normalOrder1Djk = null;
        target.normalOrder1Profit = null;
        target.normalOrder2Jjk = null;
        target.normalOrder2JjkTop = null;
        target.normalOrder2Djk = null;
        target.normalOrder2Profit = null;
        target.normalSignJjk = null;
        target.normalSignJjkTop = null;
        target.normalSignDjk = null;
        target.normalSignProfit = null;
        target.normalReboundJjk = null;
        target.normalReboundJjkTop = null;
        target.normalReboundDjk = null;
        target.normalReboundProfit = null;
        target.normalMoveJjk = null;
        target.normalMoveJjkTop = null;
        target.normalMoveDjk = null;
        target.normalMoveProfit = null;
        target.normalSelfJjk = null;
        target.normalSelfJjkTop = null;
        target.normalSelfDjk = null;
        target.normalSelfProfit = null;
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
        target.oneLlNo = null;
        target.oneLlOne = null;
        target.oneLlTwo = null;
        target.oneLlSign = null;
        target.oneLlRebound = null;
        target.oneLlMove = null;
        target.oneLlSelf = null;
        target.normalLlNo = null;
        target.normalLlOne = null;
        target.normalLlTwo = null;
        target.normalLlSign = null;
        target.normalLlRebound = null;
        target.normalLlMove = null;
        target.normalLlSelf = null;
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
        target.llOneyard = null;
        target.llNormal = null;
        target.cardCtsd = null;
        target.mTvAgentNum = null;
        target.mTvAgentName = null;
        target.inTime = null;
        target.llRoot = null;
        target.tvOneNo = null;
        target.tvOnePos1 = null;
        target.tvOnePos2 = null;
        target.tvOneSign = null;
        target.tvOneRebound = null;
        target.tvNoRemove = null;
        target.tvOneSelf = null;
        target.tvNormalNo = null;
        target.tvNormalPos1 = null;
        target.tvNormalPos2 = null;
        target.tvNormalSign = null;
        target.tvNormalRebound = null;
        target.tvNormalRemove = null;
        target.tvNormalSelf = null;

        // Each of the ten listeners is an anonymous class that captures target. Clearing the
        // listener breaks the view-to-activity reference, and nulling the xxxView field drops this
        // binding's own hold on the view.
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
        // ivAddView is cleared like the other nine. Its view has no counterpart among the activity
        // fields nulled above.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
