package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.next;
import static com.xy.hqk.Screens.row;
import static com.xy.hqk.Screens.tap;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.xy.hqk.activity.ActiveActivity;
import com.xy.hqk.activity.ActiveDetailActivity;
import com.xy.hqk.activity.AdvanceDetailActivity;
import com.xy.hqk.activity.AdvanceDetailMoneyActivity;
import com.xy.hqk.activity.AgentPriceActivity;
import com.xy.hqk.activity.AgentShowActivity;
import com.xy.hqk.activity.BusinessShowActivity;
import com.xy.hqk.activity.NewAgentShowActivity;
import com.xy.hqk.activity.NewBusinessShowActivity;
import com.xy.hqk.activity.NewOrderActivity;
import com.xy.hqk.activity.OrderActivity;
import com.xy.hqk.activity.PriceDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 活动收益: the earnings of each event, an agent's and a merchant's activity records, the terminal rewards and their
 * withdrawal, and the reward and withdrawal details narrowed by SN and date. 800001 holds XDL30002 (激活返现活动,
 * activated 2020-11-02 at M100002), which earned it 150.00 for the activation and 50.00 for each of two standard
 * nodes; the first 50.00 was taken out on 2020-12-10.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        intent.setClassName("com.xy.hqk", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of the page of a screen's pager, once its fragment has one. */
    private static View page(AppCompatActivity screen, int index) {
        waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > index
                && screen.getSupportFragmentManager().getFragments().get(index).getView() != null);
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    private static String shown(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void search(Activity screen, String mercNum) {
        type(screen, R.id.et_search, mercNum);
        ((TextView) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Answers the confirmation that is showing with 确定 and returns its message. */
    private static String confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
        tap(dialog.findViewById(R.id.dialog_positive));
        ShadowDialog.reset();
        return message;
    }

    private static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        tap(dialog.getButton(Dialog.BUTTON_POSITIVE));
        ShadowDialog.reset();
    }

    @Test
    public void earningsOfEachEvent() {
        open(NewOrderActivity.class);
        assertEquals("未获取到代理号，请重新登陆", toast());

        Screens.logIn("800001", "abc888");
        NewOrderActivity order = open(NewOrderActivity.class);
        RecyclerView events = order.findViewById(R.id.rl_list);
        waitFor(() -> rows(events) == 2 && events.getChildCount() == 2);
        assertEquals("激活返现活动", row(events, 0, R.id.tv_title));
        assertEquals("3", row(events, 0, R.id.tv_rkzd)); // XDL30001, XDL30002 and XDL30003 passed through 800001
        assertEquals("1", row(events, 0, R.id.tv_jhzd));
        assertEquals("33", row(events, 0, R.id.tv_fee));
        assertEquals("达标奖励活动", row(events, 1, R.id.tv_title));
        assertEquals("0", row(events, 1, R.id.tv_jhzd));
        assertEquals(View.GONE, events.getChildAt(1).findViewById(R.id.rl_price_show).getVisibility()); // nothing earned

        // the event's agent figures: 800001 itself, then 800002 below it
        tap(events.getChildAt(0).findViewById(R.id.hdsj));
        tap(events.getChildAt(0).findViewById(R.id.rl_agent_show));
        NewAgentShowActivity agents = next(order, NewAgentShowActivity.class);
        RecyclerView list = agents.findViewById(R.id.agent_list);
        waitFor(() -> rows(list) == 4);
        type(agents, R.id.et_search, "800001");
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        waitFor(() -> !text(agents, R.id.tv_rksl_tai).isEmpty());
        assertEquals("3", text(agents, R.id.tv_rksl_tai));
        assertEquals("1", text(agents, R.id.tv_jhsl_tai));
        assertEquals("33%", text(agents, R.id.tv_rate));
        assertEquals("1", text(agents, R.id.tv_3m)); // M100002 traded 85000.00
        assertEquals("0", text(agents, R.id.tv_12m));
        assertEquals("85000.00", text(agents, R.id.tv_yz_yuan));

        // the legacy screen: its first tab is the events of kind "event" (激活返现活动)
        OrderActivity legacy = open(OrderActivity.class);
        View tab = page(legacy, 0);
        waitFor(() -> !shown(tab, R.id.today_num).isEmpty() && tab.findViewById(R.id.rl_price_show).getVisibility() == View.VISIBLE);
        assertEquals("3", shown(tab, R.id.today_num));
        assertEquals("1", shown(tab, R.id.done_buniss));
        assertEquals("1", shown(tab, R.id.yesterday_money));
        assertEquals("33", shown(tab, R.id.month_num));
    }

    @Test
    public void activityRecordsOfAnAgentAndOfAMerchant() {
        Screens.logIn("800001", "abc888");
        AgentShowActivity agent = open(AgentShowActivity.class, "type", "event");
        RecyclerView list = agent.findViewById(R.id.agent_list);
        waitFor(() -> rows(list) == 4);
        type(agent, R.id.et_search, "800002");
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        waitFor(() -> !text(agent, R.id.agent_in).isEmpty());
        assertEquals("1", text(agent, R.id.agent_in)); // XDL30003, not activated
        assertEquals("0", text(agent, R.id.agent_actived));
        assertEquals("0", text(agent, R.id.agent_rate));

        BusinessShowActivity merchant = open(BusinessShowActivity.class, "type", "event");
        click(merchant, R.id.bt_search);
        assertEquals("用户号不能为空", toast());
        type(merchant, R.id.et_search, "M100002");
        click(merchant, R.id.bt_search);
        RecyclerView records = merchant.findViewById(R.id.buniss_list);
        waitFor(() -> rows(records) == 3 && records.getChildCount() > 0); // 首月, 次月 and 三月达标
        assertEquals("激活返现活动-首月达标", row(records, 0, R.id.name));
        assertEquals("35000.00元", row(records, 0, R.id.money));
        assertEquals("已达标", row(records, 0, R.id.status));
        assertEquals("已提现", row(records, 0, R.id.given));

        NewBusinessShowActivity stages = open(NewBusinessShowActivity.class, "type", "E01");
        search(stages, "");
        assertEquals("用户号不能为空", toast());
        search(stages, "M100002");
        waitFor(() -> stages.findViewById(R.id.ll_item).getVisibility() == View.VISIBLE);
        assertEquals("XDL30002", text(stages, R.id.tv_sn));
        assertEquals("已激活", text(stages, R.id.tv_status));
        assertEquals("是", text(stages, R.id.tv_repay));
        assertEquals("首月达标", text(stages, R.id.tv_standard));
        assertEquals("2020-11-02", text(stages, R.id.tv_start_time));
        assertEquals("30000元", text(stages, R.id.tv_target));
        assertEquals("50.00元", text(stages, R.id.tv_money));
        search(stages, "M100004"); // 800003's merchant holds no terminal of the event
        assertEquals("未查询到数据", toast());

        ActiveActivity legacy = open(ActiveActivity.class);
        click(legacy, R.id.search);
        assertEquals("请输入用户号", toast());
        type(legacy, R.id.et_merchant_num, "M100002");
        click(legacy, R.id.search);
        assertEquals("查询到 3 条活动收益", toast());
    }

    @Test
    public void rewardsThenAWithdrawalAndItsRecord() {
        Screens.logIn("800001", "abc888");
        AgentPriceActivity price = open(AgentPriceActivity.class, "type", "E01");
        View reward = page(price, 0);
        waitFor(() -> shown(reward, R.id.moneyti).startsWith("¥") && !shown(reward, R.id.tv_fee).isEmpty());
        assertEquals("激活返现活动：终端激活奖励150.00元/台", shown(reward, R.id.tv_fee));
        assertEquals("1", shown(reward, R.id.count));
        assertEquals("150.00", shown(reward, R.id.money));
        assertEquals("¥ 0.00 元", shown(reward, R.id.moneyed));
        assertEquals("¥ 150.00 元", shown(reward, R.id.moneyti));
        assertEquals("1 台", shown(reward, R.id.countti));

        tap(reward.findViewById(R.id.bt_out));
        assertEquals("确定要提现吗？", confirm());
        assertEquals("提现成功，150.00元已转入尾号3445的结算卡", toast());
        waitFor(() -> shown(reward, R.id.moneyti).equals("¥ 0 元"));
        assertEquals("¥ 150.00 元", shown(reward, R.id.moneyed));
        tap(reward.findViewById(R.id.bt_out));
        assertEquals("没有可提现金额", toast());

        click(price, R.id.detail);
        AdvanceDetailActivity records = next(price, AdvanceDetailActivity.class);
        RecyclerView list = records.findViewById(R.id.profit_detail_list);
        waitFor(() -> rows(list) == 1 && list.getChildCount() == 1);
        assertEquals("激活提现明细", text(records, R.id.top_title));
        assertEquals("150.00", text(records, R.id.profit_all));
        assertEquals("已到账", row(list, 0, R.id.tv_status));
        tap(list.getChildAt(0));
        AdvanceDetailMoneyActivity detail = next(records, AdvanceDetailMoneyActivity.class);
        waitFor(() -> !text(detail, R.id.tv_card).isEmpty());
        assertEquals("+150.00", text(detail, R.id.tv_top_money));
        assertEquals("6222020200112233445", text(detail, R.id.tv_card));
        assertEquals("中国工商银行北京朝阳支行", text(detail, R.id.tv_headbranch));
        RecyclerView terminals = detail.findViewById(R.id.pos_list);
        waitFor(() -> terminals.getChildCount() == 1);
        assertEquals("XDL30002", row(terminals, 0, R.id.tv_sn));
        assertEquals("激活返现活动 (激活奖励)", row(terminals, 0, R.id.tv_type));
    }

    @Test
    public void rewardAndWithdrawalDetailsBySnAndDate() {
        Screens.logIn("800001", "abc888");
        AdvanceDetailActivity records = open(AdvanceDetailActivity.class, "posi", "1", "title", "达标提现明细", "flag", "activity", "type", "E01");
        RecyclerView list = records.findViewById(R.id.profit_detail_list);
        waitFor(() -> rows(list) == 1);
        assertEquals("50.00", text(records, R.id.profit_all));
        click(records, R.id.tv_select);
        type(records, R.id.tv_sn, "LD");
        click(records, R.id.tv_confirm);
        waitFor(() -> text(records, R.id.tv_empty).equals("未查询到数据") && text(records, R.id.profit_all).equals("0.00"));
        click(records, R.id.tv_reset);
        click(records, R.id.end_time);
        assertEquals("请先选择开始时间", toast());
        click(records, R.id.start_time);
        pickDate(2020, 12, 1);
        click(records, R.id.end_time);
        pickDate(2020, 12, 31);
        type(records, R.id.tv_sn, "XDL30002");
        click(records, R.id.tv_confirm);
        waitFor(() -> text(records, R.id.profit_all).equals("50.00") && list.getVisibility() == View.VISIBLE);
        click(records, R.id.start_time);
        pickDate(2020, 12, 11);
        click(records, R.id.tv_confirm);
        waitFor(() -> text(records, R.id.profit_all).equals("0.00"));

        // the activation details: at 800001's own merchants, then by the activation day
        PriceDetailActivity detail = open(PriceDetailActivity.class, "type", "E01", "posi", "0", "eventNum", "E01", "withdrawType", "reward");
        waitFor(() -> text(detail, R.id.total).equals("1"));
        ExpandableListView groups = detail.findViewById(R.id.price_list);
        waitFor(() -> groups.getChildCount() == 4); // 直营用户, 下级代理 and its 800002, 800003
        assertEquals("1台", ((TextView) groups.getChildAt(0).findViewById(R.id.parent_money)).getText().toString());
        assertEquals("800002", ((TextView) groups.getChildAt(2).findViewById(R.id.agent_num)).getText().toString());
        tap(groups.getChildAt(0));
        ActiveDetailActivity terminals = next(detail, ActiveDetailActivity.class);
        click(terminals, R.id.end_time);
        assertEquals("请先选择开始时间", toast());
        click(terminals, R.id.start_time);
        pickDate(2020, 11, 1);
        waitFor(() -> text(terminals, R.id.profit_all).equals("1台"));
        RecyclerView rows = terminals.findViewById(R.id.profit_detail_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("终端sn号：XDL30002", row(rows, 0, R.id.agent_sn));
        click(terminals, R.id.start_time);
        pickDate(2020, 11, 3);
        waitFor(() -> text(terminals, R.id.profit_all).equals("0台"));
    }

    /** A withdrawal takes out every reward left of its kind, once: the records and every view of the activity see it. */
    @Test
    public void aWithdrawalTakesTheBalanceOnceAndEveryViewSeesIt() {
        Screens.logIn("800001", "abc888");
        AgentPriceActivity price = open(AgentPriceActivity.class, "type", "event");
        View standard = page(price, 1);
        waitFor(() -> shown(standard, R.id.moneyti).startsWith("¥"));
        assertEquals("1", shown(standard, R.id.count));
        assertEquals("100.00", shown(standard, R.id.money));
        assertEquals("¥ 50.00 元", shown(standard, R.id.moneyed));
        assertEquals("¥ 50.00 元", shown(standard, R.id.moneyti));
        tap(standard.findViewById(R.id.bt_out));
        confirm();
        assertTrue(toast().startsWith("提现成功，50.00元"));
        waitFor(() -> shown(standard, R.id.moneyti).equals("¥ 0 元"));

        // the event's own screen sees the same balance: nothing left
        AgentPriceActivity again = open(AgentPriceActivity.class, "type", "E01");
        View later = page(again, 1);
        waitFor(() -> shown(later, R.id.moneyed).equals("¥ 100.00 元"));
        tap(later.findViewById(R.id.bt_out));
        assertEquals("没有可提现金额", toast());

        AdvanceDetailActivity records = open(AdvanceDetailActivity.class, "posi", "1", "title", "达标提现明细", "flag", "activity", "type", "E01");
        RecyclerView list = records.findViewById(R.id.profit_detail_list);
        waitFor(() -> rows(list) == 2);
        assertEquals("100.00", text(records, R.id.profit_all));
    }
}
