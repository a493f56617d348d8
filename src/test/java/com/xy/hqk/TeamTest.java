package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.xy.hqk.activity.DataAgentActivity;
import com.xy.hqk.activity.DataAgentDetailActivity;
import com.xy.hqk.activity.DataBusinessActivity;
import com.xy.hqk.activity.DataBusinessDetailActivity;
import com.xy.hqk.activity.DataMangeActivity;
import com.xy.hqk.activity.MyClientActivity;
import com.xy.hqk.activity.OpenActivity;
import com.xy.hqk.activity.OpenDetailActivity;
import com.xy.hqk.activity.TransManageActivity;
import com.xy.hqk.view.FeeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The team: 我的团队 and its statistics, the sub-agents' switches, 用户数据 and 我的用户, each started as the home
 * screen and 全部 start their first screen (without extras), after logging in as 800001. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Before
    public void server() throws Exception {
        Screens.server();
        Screens.logIn("800001", "abc888");
    }

    /** The first screen, as AllActivity/MainFragment start it. */
    private static <T extends Activity> ActivityController<T> start(Class<T> screen) {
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

    private static String row(RecyclerView list, int position, int id) {
        return rows(list, id).split(",")[position];
    }

    /** Waits until the list has asked for its next page and heard that there is none, as a user who scrolls to its
     * end before searching again (a page that comes back after a new search would replace that search's rows). */
    @SuppressWarnings("unchecked")
    private static void settle(RecyclerView list) {
        waitFor(() -> {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            int last = adapter.getItemCount() - 1;
            if (last < 1 || adapter.getItemViewType(last) == adapter.getItemViewType(0)) return true;
            RecyclerView.ViewHolder footer = adapter.createViewHolder(list, adapter.getItemViewType(last));
            adapter.bindViewHolder(footer, last);
            return ((TextView) ((ViewGroup) footer.itemView).getChildAt(1)).getText().toString().equals("没有更多数据了");
        });
    }

    private static void tapRow(RecyclerView list, int position, int id) {
        list.getChildAt(position).findViewById(id).performClick();
    }

    private static void search(Activity screen) {
        ((EditText) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void teamStatisticsByPeriodAndBelonging() {
        DataMangeActivity hub = start(DataMangeActivity.class).get();
        click(hub, R.id.tv_team);
        DataAgentActivity team = Screens.next(hub, DataAgentActivity.class);
        RecyclerView list = team.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.jiu).equals("代理号：800004,代理号：800003,代理号：800002"));
        settle(list);
        assertEquals("3", text(team, R.id.tv_count));
        assertEquals("注册时间：2020-12-05 11:00:00", row(list, 0, R.id.three));

        click(team, R.id.cb_zhishu);
        search(team);
        waitFor(() -> rows(list, R.id.jiu).equals("代理号：800003,代理号：800002"));
        settle(list);
        click(team, R.id.cb_year);
        search(team);
        waitFor(() -> rows(list, R.id.jiu).isEmpty());
        assertEquals("0", text(team, R.id.tv_count));
        click(team, R.id.cb_year);
        click(team, R.id.cb_zhishu);
        click(team, R.id.cb_suoshu);
        search(team);
        waitFor(() -> rows(list, R.id.jiu).equals("代理号：800004"));
        settle(list);
        click(team, R.id.cb_suoshu);
        ((EditText) team.findViewById(R.id.et_search)).setText("李娜");
        search(team);
        waitFor(() -> rows(list, R.id.yiji).equals("朝阳区李娜服务部"));

        // one agent's statistics: 800002 with 800004 below, merchant M100003, the terminals they hold
        tapRow(list, 0, R.id.ll_item);
        DataAgentDetailActivity detail = Screens.next(team, DataAgentDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tv_money).isEmpty());
        assertEquals("朝阳区李娜服务部", text(detail, R.id.tv_name));
        assertEquals("1", text(detail, R.id.tv_agent));
        assertEquals("1", text(detail, R.id.tv_street));
        assertEquals("1", text(detail, R.id.tv_num));
        assertEquals("0", text(detail, R.id.tv_num1));
        assertEquals("0/0", text(detail, R.id.tv_present));
        assertEquals("100.00%", text(detail, R.id.tv_progress));

        // the same agent's turnover by day and by month
        tapRow(list, 0, R.id.tv_trans);
        TransManageActivity trans = Screens.next(team, TransManageActivity.class);
        ViewPager pager = trans.findViewById(R.id.minus_list);
        Fragment byDay = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> byDay.getView() != null && rows((RecyclerView) byDay.getView(), R.id.tv_time).split(",").length == 10);
        assertEquals("2020-12-10", row((RecyclerView) byDay.getView(), 0, R.id.tv_time));
        Fragment byMonth = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        waitFor(() -> byMonth.getView() != null && rows((RecyclerView) byMonth.getView(), R.id.tv_time).equals("2020-12"));
        assertEquals(text(detail, R.id.tv_money) + "元", row((RecyclerView) byMonth.getView(), 0, R.id.tv_money));
    }

    @Test
    public void switchingASubAgentsProducts() {
        DataMangeActivity hub = start(DataMangeActivity.class).get();
        click(hub, R.id.tv_open);
        OpenActivity open = Screens.next(hub, OpenActivity.class);
        RecyclerView list = open.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.tv_withdraw).equals("活动提现：未开通,活动提现：已开通"));
        assertEquals("海淀区王强服务部（800003）,朝阳区李娜服务部（800002）", rows(list, R.id.tv_name));

        // 800003: 活动提现 on, then 垫资 on with one of the agent's own fee models
        tapRow(list, 0, R.id.ll_item);
        OpenDetailActivity detail = Screens.next(open, OpenDetailActivity.class);
        FSwitchButton withdraw = detail.findViewById(R.id.sc1);
        assertFalse(withdraw.isChecked());
        ShadowToast.reset();
        click(detail, R.id.sc1);
        assertEquals("活动提现已开通", toast());
        assertTrue(withdraw.isChecked());
        click(detail, R.id.sc2);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FeeDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView models = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        assertEquals(3, models.getAdapter().getCount());
        assertEquals("0.0005", models.getAdapter().getItem(1));
        models.performItemClick(models.getChildAt(1), 1, 1);
        assertEquals("垫资已开通", toast());
        Screens.back(open);
        waitFor(() -> rows(list, R.id.tv_advance).equals("垫资：已开通,垫资：未开通"));
        assertEquals("活动提现：已开通,活动提现：已开通", rows(list, R.id.tv_withdraw));

        // 800002: its 活动提现 cannot be switched off while 800004 below it has it on; the switch goes back
        tapRow(list, 1, R.id.ll_item);
        OpenDetailActivity refused = Screens.next(open, OpenDetailActivity.class);
        FSwitchButton on = refused.findViewById(R.id.sc1);
        assertTrue(on.isChecked());
        ShadowToast.reset();
        click(refused, R.id.sc1);
        assertEquals("下级代理朝阳区赵敏便利店仍开通活动提现，无法关闭", toast());
        assertTrue(on.isChecked());
        Screens.back(open);
        waitFor(() -> !open.getTipDialog().isShowing());
        assertEquals("活动提现：已开通,活动提现：已开通", rows(list, R.id.tv_withdraw));
    }

    @Test
    public void merchantStatisticsWithAMerchantsTerminals() {
        DataMangeActivity hub = start(DataMangeActivity.class).get();
        click(hub, R.id.tv_business);
        DataBusinessActivity merchants = Screens.next(hub, DataBusinessActivity.class);
        RecyclerView list = merchants.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.tv_num).equals("用户编号：M100004,用户编号：M100002,用户编号：M100003,用户编号：M100001"));
        settle(list);
        click(merchants, R.id.cb_zhishu);
        search(merchants);
        waitFor(() -> rows(list, R.id.tv_num).equals("用户编号：M100002,用户编号：M100001"));
        settle(list);
        click(merchants, R.id.cb_today);
        search(merchants);
        waitFor(() -> merchants.findViewById(R.id.line_empty).getVisibility() == View.VISIBLE);
        click(merchants, R.id.cb_today);
        search(merchants);
        waitFor(() -> rows(list, R.id.tv_num).equals("用户编号：M100002,用户编号：M100001"));

        tapRow(list, 1, R.id.ll_item);
        DataBusinessDetailActivity detail = Screens.next(merchants, DataBusinessDetailActivity.class);
        RecyclerView terminals = detail.findViewById(R.id.rl_list);
        waitFor(() -> !rows(terminals, R.id.tv_number).isEmpty());
        assertEquals("北京朝阳好邻居超市", text(detail, R.id.tv_name));
        assertEquals(row(list, 1, R.id.tv_money), "交易额：" + text(detail, R.id.tv_money) + "元");
        assertTrue(rows(terminals, R.id.tv_number).contains("SN：XDL20003"));
    }

    @Test
    public void myClientsAndTheirTransactions() {
        MyClientActivity clients = start(MyClientActivity.class).get();
        RecyclerView list = clients.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.name).equals("北京朝阳好邻居超市,北京海淀味多美餐厅"));
        assertEquals("10,10", rows(list, R.id.count));
        assertTrue(text(clients, R.id.tv_count).startsWith("共2户"));

        tapRow(list, 1, R.id.ll_item);
        RecyclerView trans = clients.findViewById(R.id.rl_detail);
        waitFor(() -> rows(trans, R.id.tv_time).split(",").length == 10);
        assertTrue(text(clients, R.id.tv_detail).startsWith("北京海淀味多美餐厅 交易额："));
        assertEquals("2020-12-10", row(trans, 0, R.id.tv_time).substring(0, 10));
    }
}
