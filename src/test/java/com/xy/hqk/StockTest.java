package com.xy.hqk;

import static com.xy.hqk.Screens.choose;
import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.tap;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.xy.hqk.activity.AgentCancelActivity;
import com.xy.hqk.activity.AgentInActivity;
import com.xy.hqk.activity.AgentStockActivity;
import com.xy.hqk.activity.InDialogActivity;
import com.xy.hqk.activity.StockCancelActivity;
import com.xy.hqk.activity.StockConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The terminal stock jobs: stock-in and its list, cancelling a stock-in, handing terminals down, taking them back. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(from, screen)).setup();
    }

    private static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** The message or confirmation dialog that is showing, once there is one. */
    private static Dialog message() {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.dialog_content) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String dialogText() {
        return ((TextView) message().findViewById(R.id.dialog_content)).getText().toString();
    }

    private static void confirm() {
        tap(message().findViewById(R.id.dialog_positive));
        ShadowDialog.reset();
    }

    private static void search(Activity screen, String sn) {
        type(screen, R.id.et_search, sn);
        ((TextView) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static int rows(Activity screen, int list) {
        return ((ListView) screen.findViewById(list)).getAdapter().getCount();
    }

    /** The SNs that a tab of 终端出库 lists, once it has loaded. */
    private static List<String> stock(AgentStockActivity screen, int tab) {
        click(screen, R.id.stock_pager);
        View page = screen.getSupportFragmentManager().getFragments().get(tab).getView();
        RecyclerView list = page.findViewById(R.id.stock_list);
        waitFor(() -> list.getAdapter() != null || page.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        List<String> sns = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() - 1; i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            sns.add(((TextView) holder.itemView.findViewById(R.id.tv_sn)).getText().toString());
        }
        return sns;
    }

    @Test
    public void stocksInARunOfTerminalsAndListsThem() {
        MainActivity main = Screens.logIn("800001", "abc888");
        ActivityController<AgentInActivity> controller = open(main, AgentInActivity.class);
        AgentInActivity in = controller.get();
        waitFor(() -> text(in, R.id.agent_num).equals("终端数量为 8"));
        click(in, R.id.search);
        pickDate(2020, 10, 15);
        assertEquals("2020-10-15", text(in, R.id.search));
        assertEquals(2, rows(in, R.id.lv_agent));

        click(in, R.id.top_right_tv);
        InDialogActivity form = Screens.next(in, InDialogActivity.class);
        click(form, R.id.bt_yes);
        assertEquals("终端厂商不能为空", toast());
        click(form, R.id.agent_type);
        assertEquals("请先选择厂商", toast());
        click(form, R.id.agent_chang);
        choose("新大陆");
        click(form, R.id.agent_type);
        choose("N5");
        click(form, R.id.tv_zdss);
        choose("自投活动机");
        click(form, R.id.bt_yes);
        assertEquals("活动类型不能为空", toast());
        click(form, R.id.rl_hdlx);
        choose("激活返现活动");
        type(form, R.id.agent_sn, "XDL30010");
        click(form, R.id.bt_yes);
        assertEquals("数量不能为空", toast());
        type(form, R.id.agent_num, "3");
        click(form, R.id.bt_yes);
        assertEquals("入库成功，共3台", toast());
        assertTrue(form.isFinishing());

        controller.pause().stop().restart().start().resume();
        waitFor(() -> text(in, R.id.agent_num).equals("终端数量为 11"));
    }

    @Test
    public void stockInOfTerminalsAlreadyInIsRefused() {
        MainActivity main = Screens.logIn("800001", "abc888");
        InDialogActivity form = open(main, InDialogActivity.class).get();
        click(form, R.id.agent_chang);
        choose("联迪");
        click(form, R.id.agent_type);
        choose("A8");
        click(form, R.id.tv_zdss);
        choose("自投售卖机");
        type(form, R.id.agent_sn, "LD39999");
        type(form, R.id.agent_num, "3");
        click(form, R.id.bt_yes);
        assertEquals("终端LD40001已入库", dialogText());
        assertFalse(form.isFinishing());
    }

    @Test
    public void cancelsAStockInOnlyOfItsOwnFreeTerminals() {
        MainActivity main = Screens.logIn("800001", "abc888");
        AgentCancelActivity cancel = open(main, AgentCancelActivity.class).get();
        search(cancel, "");
        assertEquals("SN号不能为空", toast());

        search(cancel, "LD50002");
        waitFor(() -> text(cancel, R.id.tv_in_person).equals("100000"));
        assertEquals("入库账号与当前账号不一致，请先切换到入库账号再进行入库撤销。", text(cancel, R.id.tv_hint));
        assertFalse(cancel.findViewById(R.id.bt_submit).isEnabled());

        search(cancel, "XDL20003");
        waitFor(() -> text(cancel, R.id.tv_status).equals("已绑定"));
        assertEquals("该终端已绑定，请先解绑后再进行入库撤销。", text(cancel, R.id.tv_hint));
        assertFalse(cancel.findViewById(R.id.bt_submit).isEnabled());

        search(cancel, "XDL20001");
        waitFor(() -> text(cancel, R.id.tv_sn).equals("XDL20001"));
        assertTrue(cancel.findViewById(R.id.bt_submit).isEnabled());
        click(cancel, R.id.bt_submit);
        assertEquals("确定要入库撤销吗？", dialogText());
        confirm();
        assertEquals("入库撤销成功", toast());
        assertEquals(View.GONE, cancel.findViewById(R.id.ll_content).getVisibility());

        search(cancel, "XDL20001");
        assertEquals("没有查询到该终端", dialogText());
        AgentInActivity in = open(main, AgentInActivity.class).get();
        waitFor(() -> text(in, R.id.agent_num).equals("终端数量为 7"));
    }

    @Test
    public void handsTerminalsToASubAgent() {
        MainActivity main = Screens.logIn("800001", "abc888");
        AgentStockActivity stock = open(main, AgentStockActivity.class).get();
        assertEquals(java.util.Arrays.asList("XDL20001", "XDL20002"), stock(stock, 1));
        View page = stock.getSupportFragmentManager().getFragments().get(1).getView();
        tap(page.findViewById(R.id.tv_select_all));
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_select_num)).getText().toString());
        tap(page.findViewById(R.id.rl_confirm));

        StockConfirmActivity confirm = Screens.next(stock, StockConfirmActivity.class);
        assertEquals("2", text(confirm, R.id.tv_num));
        click(confirm, R.id.bt_submit);
        assertEquals("请先选择代理", toast());
        click(confirm, R.id.tv_agent);
        ListView agents = confirm.findViewById(R.id.agent_list);
        waitFor(() -> agents.getAdapter() != null);
        assertEquals("800002-朝阳区李娜服务部", agents.getAdapter().getItem(0));
        assertEquals(2, agents.getAdapter().getCount());
        agents.performItemClick(null, 0, 0);
        assertEquals("朝阳区李娜服务部", text(confirm, R.id.tv_agent));
        click(confirm, R.id.bt_submit);
        assertEquals("确定要终端出库吗？", dialogText());
        confirm();
        assertEquals("出库成功，共2台", toast());
        assertTrue(confirm.isFinishing());
        assertEquals(new ArrayList<String>(), stock(open(main, AgentStockActivity.class).get(), 1));

        MainActivity sub = Screens.logIn("800002", "123456");
        assertEquals(java.util.Arrays.asList("XDL20001", "XDL20002", "XDL20004"),
                stock(open(sub, AgentStockActivity.class).get(), 1));
    }

    @Test
    public void takesBackATerminalTheSubAgentHasNotUsed() {
        MainActivity main = Screens.logIn("800001", "abc888");
        StockCancelActivity cancel = open(main, StockCancelActivity.class).get();
        search(cancel, "");
        assertEquals("SN号不能为空", toast());

        search(cancel, "XDL30003");
        waitFor(() -> text(cancel, R.id.tv_status).equals("已使用"));
        assertEquals("该终端已使用，无法进行出库撤销。", text(cancel, R.id.tv_hint));
        assertEquals("激活返现活动", text(cancel, R.id.tv_active));

        search(cancel, "XDL20004");
        waitFor(() -> text(cancel, R.id.tv_status).equals("未使用"));
        assertEquals("朝阳区李娜服务部", text(cancel, R.id.tv_agent));
        type(cancel, R.id.et_search, "XDL30003"); // typed after the search: the terminal shown is taken back
        click(cancel, R.id.stock_check);
        click(cancel, R.id.bt_submit);
        assertEquals("请勾选", toast());
        click(cancel, R.id.stock_check);
        click(cancel, R.id.bt_submit);
        assertEquals("确定要出库撤销吗？", dialogText());
        confirm();
        assertEquals("出库撤销成功", toast());
        assertEquals(java.util.Arrays.asList("XDL20001", "XDL20002", "XDL20004"),
                stock(open(main, AgentStockActivity.class).get(), 1));
    }
}
