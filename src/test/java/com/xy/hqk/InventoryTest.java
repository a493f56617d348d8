package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.xy.hqk.activity.ReboundActivity;
import com.xy.hqk.activity.ReboundHistoryActivity;
import com.xy.hqk.activity.TerminalManageActivity;
import com.xy.hqk.activity.TerminalStockConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** 机具明细: the terminals of an agent, counted per kind and listed per group, narrowed by the filters. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    /** The totals as the screen shows them. */
    private static String totals(TerminalManageActivity screen) {
        return text(screen, R.id.tv_total) + " " + text(screen, R.id.tv_other) + " " + text(screen, R.id.tv_collect)
                + " " + text(screen, R.id.tv_common) + " " + text(screen, R.id.tv_self);
    }

    /** Opens a group (0 未绑定, 1 已绑定, 2 已激活) as a tap on its header does, and returns its rows' SN lines. */
    private static List<String> open(TerminalManageActivity screen, int group) {
        ExpandableListView list = screen.findViewById(R.id.business_list);
        list.performItemClick(null, group, 0);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        waitFor(() -> !screen.getTipDialog().isShowing());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getChildrenCount(group); i++) {
            rows.add(shown(row(screen, group, i), R.id.merc_num));
        }
        list.collapseGroup(group);
        return rows;
    }

    private static View row(TerminalManageActivity screen, int group, int child) {
        ExpandableListView list = screen.findViewById(R.id.business_list);
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    private static String shown(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    private static void choose(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(which);
    }

    /** Clicks the view that shows the text, once it is laid out. */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
    }

    @Test
    public void showsTheTotalsAndTheGroupsAndNarrowsThemByTheFilters() {
        MainActivity main = Screens.logIn("800001", "abc888");
        ActivityController<TerminalManageActivity> controller = Robolectric.buildActivity(
                TerminalManageActivity.class, new Intent(main, TerminalManageActivity.class)).setup();
        TerminalManageActivity screen = controller.get();
        assertEquals("机具明细", text(screen, R.id.top_title));
        waitFor(() -> !text(screen, R.id.tv_total).isEmpty());
        assertEquals("9 3台 2台 2台 2台", totals(screen));
        assertEquals("[sn号：XDL20001, sn号：XDL20002, sn号：XDL30001, sn号：LD40001, sn号：LD40002, sn号：LD50001, "
                + "sn号：LD50002]", open(screen, 0).toString());
        assertEquals("共计：7台", shown(row(screen, 0, 0), R.id.tv_all));
        assertEquals("[sn号：XDL20003, sn号：XDL30002]", open(screen, 1).toString());
        assertEquals("[sn号：XDL30002]", open(screen, 2).toString());
        assertEquals("激活返现活动", shown(row(screen, 2, 0), R.id.tv_type));
        assertEquals("激活日(2020-11-02)", shown(row(screen, 2, 0), R.id.tv_status));
        assertEquals(View.VISIBLE, row(screen, 2, 0).findViewById(R.id.tv_jb).getVisibility());

        click(screen, R.id.top_right_btn);
        type(screen, R.id.tv_sn, "LD5");
        click(screen, R.id.tv_confirm);
        waitFor(() -> text(screen, R.id.tv_total).equals("2"));
        assertEquals("2 0台 0台 0台 2台", totals(screen));
        assertEquals("[sn号：LD50001, sn号：LD50002]", open(screen, 0).toString());
        assertEquals("自备活动机 (达标奖励活动)", shown(row(screen, 0, 0), R.id.tv_type));
        assertEquals("[sn号：0000]", open(screen, 1).toString());
        assertEquals("共计：0台", shown(row(screen, 1, 0), R.id.tv_all));

        click(screen, R.id.top_right_btn);
        click(screen, R.id.tv_reset);
        click(screen, R.id.tv_agent);
        clickText(screen.findViewById(R.id.tree_list), "朝阳区李娜服务部-800002");
        assertEquals("800002", text(screen, R.id.tv_agent));
        click(screen, R.id.smart_select);
        choose(1);
        assertEquals("全部终端", text(screen, R.id.smart_select));
        click(screen, R.id.tv_confirm);
        waitFor(() -> text(screen, R.id.tv_total).equals("3"));
        assertEquals("3 2台 0台 1台 0台", totals(screen));
        click(screen, R.id.top_right_btn);
        click(screen, R.id.terminal_status);
        choose(2);
        click(screen, R.id.tv_confirm);
        waitFor(() -> text(screen, R.id.tv_total).equals("1"));
        assertEquals("[sn号：XDL20005]", open(screen, 1).toString());
    }

    /** Confirms the filters and returns the total the screen then shows. */
    private static String confirmed(TerminalManageActivity screen) {
        click(screen, R.id.tv_confirm);
        Screens.settled();
        return text(screen, R.id.tv_total);
    }

    @Test
    public void narrowsByKindEventDatesAndVendorAndResetDropsEachFilter() {
        MainActivity main = Screens.logIn("800001", "abc888");
        TerminalManageActivity screen = Robolectric.buildActivity(
                TerminalManageActivity.class, new Intent(main, TerminalManageActivity.class)).setup().get();
        waitFor(() -> text(screen, R.id.tv_total).equals("9"));
        click(screen, R.id.top_right_btn);
        click(screen, R.id.terminal_type);
        Screens.choose("自投活动机");
        click(screen, R.id.active_type);
        Screens.choose("激活返现活动");
        assertEquals("2", confirmed(screen));
        click(screen, R.id.top_right_btn);
        click(screen, R.id.tv_reset);
        assertEquals("9", confirmed(screen));

        click(screen, R.id.top_right_btn);
        Screens.pickDate(screen, R.id.tv_active_start, 2020, 11, 1);
        Screens.pickDate(screen, R.id.tv_active_end, 2020, 11, 30);
        assertEquals("1", confirmed(screen));
        assertEquals("[sn号：XDL30002]", open(screen, 2).toString());
        click(screen, R.id.top_right_btn);
        click(screen, R.id.tv_reset);
        Screens.pickDate(screen, R.id.tv_data, 2020, 11, 1);
        Screens.pickDate(screen, R.id.tv_in_end, 2020, 11, 10);
        assertEquals("2 0台 2台 0台 0台", confirmed(screen) + " " + totals(screen).substring(2));
        click(screen, R.id.top_right_btn);
        click(screen, R.id.tv_reset);
        click(screen, R.id.busi_type);
        Screens.choose("新大陆");
        click(screen, R.id.agent_type);
        Screens.choose("N5");
        assertEquals("2 0台 0台 2台 0台", confirmed(screen) + " " + totals(screen).substring(2));
    }

    @Test
    public void aBoundRowsUnbindIsSubmittedAndShowsInTheHistory() {
        MainActivity main = Screens.logIn("800001", "abc888");
        TerminalManageActivity screen = Robolectric.buildActivity(
                TerminalManageActivity.class, new Intent(main, TerminalManageActivity.class)).setup().get();
        waitFor(() -> text(screen, R.id.tv_total).equals("9"));
        assertEquals("sn号：XDL20003", open(screen, 1).get(0));
        row(screen, 1, 0).findViewById(R.id.tv_jb).performClick();
        ReboundActivity rebound = Screens.next(screen, ReboundActivity.class);
        waitFor(() -> rebound.findViewById(R.id.bt_submit).getVisibility() == View.VISIBLE);
        click(rebound, R.id.bt_submit);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要提交吗？", ((android.widget.TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals("提交成功，等待审核", Screens.toast());
        click(rebound, R.id.top_right_btn);
        ReboundHistoryActivity history = Screens.next(rebound, ReboundHistoryActivity.class);
        android.support.v7.widget.RecyclerView requests = history.findViewById(R.id.rl_list);
        waitFor(() -> requests.getAdapter() != null && requests.getChildCount() == 3);
        assertEquals("XDL20003", Screens.row(requests, 0, R.id.tv_sn));
    }

    @Test
    public void aRowsStockOutHandsTheTerminalToASubAgent() {
        MainActivity main = Screens.logIn("800001", "abc888");
        ActivityController<TerminalManageActivity> controller = Robolectric.buildActivity(
                TerminalManageActivity.class, new Intent(main, TerminalManageActivity.class)).setup();
        TerminalManageActivity screen = controller.get();
        waitFor(() -> text(screen, R.id.tv_total).equals("9"));
        assertEquals("sn号：XDL20001", open(screen, 0).get(0));
        row(screen, 0, 0).findViewById(R.id.tv_ck).performClick();

        TerminalStockConfirmActivity confirm = Screens.next(screen, TerminalStockConfirmActivity.class);
        assertEquals("2020-10-01 新大陆 ME31 XDL20001", text(confirm, R.id.tv_time) + " "
                + text(confirm, R.id.tv_terminal_chang) + " " + text(confirm, R.id.tv_terminal_type) + " "
                + text(confirm, R.id.tv_terminal_sn));
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_active).getVisibility());
        click(confirm, R.id.tv_agent);
        android.widget.ListView agents = confirm.findViewById(R.id.agent_list);
        waitFor(() -> agents.getAdapter() != null);
        for (int i = 0; i < agents.getAdapter().getCount(); i++) {
            if (agents.getAdapter().getItem(i).equals("800002-朝阳区李娜服务部")) agents.performItemClick(null, i, i);
        }
        assertEquals("朝阳区李娜服务部", text(confirm, R.id.tv_agent));
        click(confirm, R.id.bt_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals("出库成功，共1台", Screens.toast());
        assertTrue(confirm.isFinishing());

        controller.pause().resume();
        waitFor(() -> text(screen, R.id.tv_total).equals("8"));
        assertEquals("8 2台 2台 2台 2台", totals(screen));
        assertEquals("sn号：XDL20002", open(screen, 0).get(0));
        click(screen, R.id.top_right_btn);
        type(screen, R.id.tv_sn, "XDL20001");
        click(screen, R.id.smart_select);
        choose(1);
        click(screen, R.id.tv_confirm);
        waitFor(() -> text(screen, R.id.tv_total).equals("1"));
        assertEquals("1 1台 0台 0台 0台", totals(screen));
    }

}
