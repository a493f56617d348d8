package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.xy.hqk.activity.AddFanActivity;
import com.xy.hqk.activity.AgentManageActivity;
import com.xy.hqk.activity.AgentMinusProfitActivity;
import com.xy.hqk.activity.ChangeAgentActivity;
import com.xy.hqk.activity.ChangeAgentDetailActivity;
import com.xy.hqk.activity.ManageAgentDetailActivity;
import com.xy.hqk.activity.ManageAgentUploadPicActivity;
import com.xy.hqk.activity.MinusProfitActivity;
import com.xy.hqk.utils.ColorDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 团队变更: the agent's direct sub-agents, one's details, a change request with the negative-profit check; the
 * request waits in 团队审核 and a second one is refused while it waits. Started as AllActivity starts 团队变更 and as
 * 拓展审批 starts 团队审核, after logging in as 800001. */
@RunWith(RobolectricTestRunner.class)
public class TeamChangeTest {

    @Before
    public void server() throws Exception {
        Screens.server();
        Screens.logIn("800001", "abc888");
    }

    private static <T extends android.app.Activity> ActivityController<T> start(Class<T> screen) {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The list's rows, also those below the screen: the text of the view id in each. */
    @SuppressWarnings("unchecked")
    private static String rows(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView view = holder.itemView.findViewById(id);
            if (view != null) rows.append(rows.length() == 0 ? "" : ",").append(view.getText());
        }
        return rows.toString();
    }

    /** The text of the alert the screen shows last (温馨提示). */
    private static String alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
        dialog.dismiss();
        return text;
    }

    /** 团队变更 → the sub-agent's details, as its list opens them. */
    static ManageAgentDetailActivity open(String agentNum) {
        AgentManageActivity manage = start(AgentManageActivity.class).get();
        RecyclerView list = manage.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.agent_num).contains(agentNum));
        String[] nums = rows(list, R.id.agent_num).split(",");
        int position = java.util.Arrays.asList(nums).indexOf(agentNum);
        list.getChildAt(position).findViewById(R.id.ll_item).performClick();
        ManageAgentDetailActivity detail = Screens.next(manage, ManageAgentDetailActivity.class);
        waitFor(() -> text(detail, R.id.agent_num).endsWith(agentNum));
        return detail;
    }

    /** 团队审核 passes the waiting change of the agent (the 拓展审批 hub starts it without extras). */
    static String approve(String agentNum, boolean pass) {
        ChangeAgentActivity team = start(ChangeAgentActivity.class).get();
        RecyclerView list = team.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.buniss_num).contains(agentNum));
        int position = java.util.Arrays.asList(rows(list, R.id.buniss_num).split(",")).indexOf(agentNum);
        list.getChildAt(position).findViewById(R.id.ll_item).performClick();
        ChangeAgentDetailActivity detail = Screens.next(team, ChangeAgentDetailActivity.class);
        RecyclerView fields = detail.findViewById(R.id.rl_list);
        waitFor(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0);
        StringBuilder changes = new StringBuilder();
        for (int i = 0; i < fields.getChildCount(); i++) {
            changes.append(((TextView) fields.getChildAt(i).findViewById(R.id.tv_change)).getText()).append(' ')
                    .append(((TextView) fields.getChildAt(i).findViewById(R.id.tv_old)).getText()).append("→")
                    .append(((TextView) fields.getChildAt(i).findViewById(R.id.tv_new)).getText()).append(';');
        }
        if (pass) {
            ShadowToast.reset();
            click(detail, R.id.tv_yes);
            assertEquals("审核通过", toast());
        }
        return changes.toString();
    }

    @Test
    public void listAndSearchTheDirectSubAgents() {
        AgentManageActivity manage = start(AgentManageActivity.class).get();
        assertEquals("团队变更", text(manage, R.id.top_title));
        RecyclerView list = manage.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.agent_num).equals("800002,800003"));
        assertEquals("朝阳区李娜服务部,海淀区王强服务部", rows(list, R.id.tv_company));
        type(manage, R.id.et_search, "王强");
        ((EditText) manage.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list, R.id.agent_num).equals("800003"));

        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ManageAgentDetailActivity detail = Screens.next(manage, ManageAgentDetailActivity.class);
        waitFor(() -> text(detail, R.id.agent_num).equals("代理商编号：800003"));
        assertEquals("海淀区王强服务部", text(detail, R.id.agent_name));
        assertEquals("入网时间：2020-11-20 15:30:00", text(detail, R.id.in_time));
        assertEquals("6228480010000030003", text(detail, R.id.card_number));
        assertEquals("中国农业银行北京海淀支行", text(detail, R.id.tv_branch_bank));
        assertEquals("0.32", text(detail, R.id.wechat_fee));
        assertEquals("0.4", text(detail, R.id.double_fee));
        assertEquals("信息正在审核，无法变更！", alert());

        // 补录身份证图片 opens the photo screen for the ID card
        click(detail, R.id.info_set);
        ManageAgentUploadPicActivity photos = Screens.next(detail, ManageAgentUploadPicActivity.class);
        assertEquals("身份设置附件", text(photos, R.id.top_title));
        assertEquals("身份证反面照片", text(photos, R.id.tv_two));
    }

    /** A change request waits for 团队审核; while it waits the details are locked and a second one is refused. */
    @Test
    public void aChangeWaitsAndASecondIsRefused() {
        // 800003 has a change waiting (seed): locked
        ManageAgentDetailActivity locked = open("800003");
        assertEquals("信息正在审核，无法变更！", alert());
        ShadowToast.reset();
        click(locked, R.id.top_right_btn);
        assertEquals("变更信息审核中!", toast());

        // once 团队审核 passes it, the details show the new phone and may change again
        assertEquals("联系电话 13711112222→13711113333;", approve("800003", true));
        ManageAgentDetailActivity detail = open("800003");
        assertEquals("13711113333", text(detail, R.id.business_phone));
        type(detail, R.id.business_phone, "");
        ShadowToast.reset();
        click(detail, R.id.top_right_btn);
        assertEquals("手机号不能为空", toast());

        type(detail, R.id.business_phone, "13711114444");
        type(detail, R.id.card_number, "6228480010000039999");
        click(detail, R.id.top_right_btn);
        assertEquals("提交成功，变更信息审核中!", toast());
        waitFor(detail::isFinishing);

        assertEquals("联系电话 13711113333→13711114444;结算卡号 6228480010000030003→6228480010000039999;",
                approve("800003", false));
        open("800003");
        assertEquals("信息正在审核，无法变更！", alert());
    }

    /** A fee below the cost of the agent above is negative profit: the warning, 前往查看 and 继续提交. */
    @Test
    public void aFeeBelowTheParentsCostIsNegativeProfit() {
        approve("800003", true);
        ManageAgentDetailActivity detail = open("800003");
        type(detail, R.id.wechat_fee, "0.25");
        click(detail, R.id.top_right_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ColorDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("您修改后的账户存在负利润，是否继续提交？", ((TextView) warning.findViewById(R.id.dialog_content)).getText());

        warning.findViewById(R.id.dialog_positive).performClick();
        AgentMinusProfitActivity minus = Screens.next(detail, AgentMinusProfitActivity.class);
        ViewPager pages = minus.findViewById(R.id.minus_list);
        Fragment agents = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        waitFor(() -> agents.getView() != null);
        RecyclerView rows = agents.getView().findViewById(R.id.minus_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("海淀区王强服务部 (800003)", rows(rows, R.id.minus_shop));
        assertEquals("移动费率 微信 0.25%", rows(rows, R.id.minus_title) + " " + rows(rows, R.id.tv_type) + " " + rows(rows, R.id.move_t1));

        click(detail, R.id.top_right_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() != warning && ShadowDialog.getLatestDialog() instanceof ColorDialog);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertEquals("提交成功，变更信息审核中!", toast());
        assertEquals("微信费率 0.32→0.25;", approve("800003", true));

        // passed: 负利润提醒 shows the new fee, as 团队变更 does
        assertEquals("0.25", text(open("800003"), R.id.wechat_fee));
        RecyclerView alerts = alerts(start(MinusProfitActivity.class).get(), 0, 3);
        assertEquals("海淀区王强服务部 (800003) 移动费率 微信 0.25%", rows(alerts, R.id.minus_shop).split(",")[2] + " "
                + rows(alerts, R.id.minus_title).split(",")[2] + " " + rows(alerts, R.id.tv_type).split(",")[2] + " "
                + rows(alerts, R.id.move_t1).split(",")[2]);
    }

    /** The rows of a tab of 负利润提醒 (0 agents, 1 merchants), once there are that many. */
    private static RecyclerView alerts(MinusProfitActivity alerts, int tab, int count) {
        ViewPager pages = alerts.findViewById(R.id.minus_list);
        Fragment agents = (Fragment) pages.getAdapter().instantiateItem(pages, tab);
        waitFor(() -> agents.getView() != null);
        RecyclerView rows = agents.getView().findViewById(R.id.minus_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** An event's fee and a cash-back changed in the details wait in 团队审核; passed, the details show the new ones. */
    @Test
    public void anEventFeeAndACashBackChangeOnceApproved() {
        approve("800003", true);
        ManageAgentDetailActivity detail = open("800003");
        assertEquals("无活动 0.52", text(detail, R.id.tv_normal_no) + " " + text(detail, R.id.normal_no_djk));
        RecyclerView patches = detail.findViewById(R.id.rl_patch);
        waitFor(() -> patches.getChildCount() == 1);
        assertEquals("E01 100.00", Screens.row(patches, 0, R.id.tv_num) + " " + Screens.row(patches, 0, R.id.et_money));
        type(detail, R.id.normal_no_djk, "0.6");
        ((EditText) patches.getChildAt(0).findViewById(R.id.et_money)).setText("110.00");
        click(detail, R.id.top_right_btn);
        assertEquals("提交成功，变更信息审核中!", toast());
        assertEquals("无活动-贷记卡费率 0.52→0.6;激活返现活动返现 100.00→110.00;", approve("800003", true));

        ManageAgentDetailActivity changed = open("800003");
        assertEquals("0.6", text(changed, R.id.normal_no_djk));
        RecyclerView now = changed.findViewById(R.id.rl_patch);
        waitFor(() -> now.getChildCount() == 1);
        assertEquals("110.00", Screens.row(now, 0, R.id.et_money));
    }

    /** 活动返现 of the agent's details: a node's cash-back saved and passed; the next agent's details start from its own. */
    @Test
    public void aNodesCashBackChangeIsThatAgentsOwn() {
        approve("800002", true);
        approve("800003", true);
        ManageAgentDetailActivity detail = open("800002");
        RecyclerView nodes = cashBacks(detail, "激活返现活动 首月达标,激活返现活动 次月达标");
        assertEquals("40.00", Screens.row(nodes, 0, R.id.et_money));
        ((EditText) nodes.getChildAt(0).findViewById(R.id.et_money)).setText("55.00");
        click((AddFanActivity) nodes.getContext(), R.id.top_right_tv);
        assertEquals("已保存", toast());
        click(detail, R.id.top_right_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ColorDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick(); // 800002 was negative profit: 继续提交
        assertEquals("提交成功，变更信息审核中!", toast());
        Screens.leave(detail);
        assertEquals("激活返现活动 首月达标 40.00→55.00;", approve("800002", true));

        ManageAgentDetailActivity changed = open("800002");
        assertEquals("55.00", Screens.row(cashBacks(changed, "激活返现活动 首月达标,激活返现活动 次月达标"), 0, R.id.et_money));
        Screens.leave(changed);
        assertEquals("45.00", Screens.row(cashBacks(open("800003"), "激活返现活动 首月达标"), 0, R.id.et_money));
    }

    /** The details' 活动返现 opens its node cash-backs; their names, once shown. */
    private static RecyclerView cashBacks(ManageAgentDetailActivity detail, String names) {
        click(detail, R.id.add_fan);
        RecyclerView nodes = Screens.next(detail, AddFanActivity.class).findViewById(R.id.rl_list);
        waitFor(() -> rows(nodes, R.id.tv_num).equals(names));
        return nodes;
    }

    /** 负利润提醒 (as 全部 starts it): an agent row's 变更 opens that sub-agent's details. */
    @Test
    public void theNegativeProfitAlertsOpenTheAgentsDetails() {
        MinusProfitActivity alerts = start(MinusProfitActivity.class).get();
        RecyclerView rows = alerts(alerts, 0, 2);
        assertEquals("移动费率,收单费率", rows(rows, R.id.minus_title));
        RecyclerView merchants = alerts(alerts, 1, 1);
        assertEquals("北京海淀味多美餐厅 (M100002) 收单费率 0.53%", rows(merchants, R.id.minus_shop) + " "
                + rows(merchants, R.id.minus_title) + " " + rows(merchants, R.id.t1_d));
        assertEquals("朝阳区李娜服务部 (800002),海淀区王强服务部 (800003)", rows(rows, R.id.minus_shop));
        rows.getChildAt(0).findViewById(R.id.iv_change).performClick();
        ManageAgentDetailActivity detail = Screens.next(alerts, ManageAgentDetailActivity.class);
        waitFor(() -> text(detail, R.id.agent_num).equals("代理商编号：800002"));
        assertEquals("信息正在审核，无法变更！", alert());
    }
}
