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

import com.google.gson.Gson;
import com.xy.hqk.activity.ReboundActivity;
import com.xy.hqk.activity.ReboundHistoryActivity;
import com.xy.hqk.activity.TerminalManageActivity;
import com.xy.hqk.activity.TerminalStockConfirmActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 机具明细: the terminals of an agent, counted per kind and listed per group, narrowed by the filters. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static String post(String path, FormBody form) throws Exception {
        Request request = new Request.Builder().url(URLManager.BASE_URL + path).post(form).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** An encrypted call as the app makes it: the filter map of 800001 with the given fields. */
    private static JSONObject secret(String path, String... fields) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", "800001");
        map.put("flag", "main");
        map.put("agentBelongTo", "directly");
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        FormBody form = new FormBody.Builder().add("requestData", Des3Util.encode(new Gson().toJson(map))).build();
        return new JSONObject(Des3Util.decode(new JSONObject(post(path, form)).getString("responseData")));
    }

    private static String totals(String... fields) throws Exception {
        JSONObject r = secret("pmsposinfo/posManage.action", fields).getJSONObject("response");
        return r.getString("totalPosCount") + " zbj" + r.getString("zbj") + " ztsmj" + r.getString("ztsmj")
                + " zthdj" + r.getString("zthdj") + " zbjhde" + r.getString("zbjhde");
    }

    private static List<String> sns(String group, String... fields) throws Exception {
        String[] all = new String[fields.length + 2];
        all[0] = "posType";
        all[1] = group;
        System.arraycopy(fields, 0, all, 2, fields.length);
        JSONObject response = secret("pmsposinfo/getAllPos.action", all).getJSONObject("response");
        JSONArray details = response.getJSONArray("posDetails");
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < details.length(); i++) {
            sns.add(details.getJSONObject(i).getString("posNum"));
        }
        assertEquals(String.valueOf(sns.size()), response.getString("posCount"));
        return sns;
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

    @Test
    public void resetDropsTheKindAndEventFilters() {
        MainActivity main = Screens.logIn("800001", "abc888");
        TerminalManageActivity screen = Robolectric.buildActivity(
                TerminalManageActivity.class, new Intent(main, TerminalManageActivity.class)).setup().get();
        waitFor(() -> text(screen, R.id.tv_total).equals("9"));
        click(screen, R.id.top_right_btn);
        click(screen, R.id.terminal_type);
        Screens.choose("自投活动机");
        click(screen, R.id.active_type);
        Screens.choose("激活返现活动");
        click(screen, R.id.tv_confirm);
        waitFor(() -> text(screen, R.id.tv_total).equals("2"));
        click(screen, R.id.top_right_btn);
        click(screen, R.id.tv_reset);
        click(screen, R.id.tv_confirm);
        waitFor(() -> text(screen, R.id.tv_total).equals("9"));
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

    @Test
    public void countsAndListsTheAgentsTerminalsNarrowedByTheFilters() throws Exception {
        assertEquals("9 zbj3 ztsmj2 zthdj2 zbjhde2", totals());
        assertEquals("14 zbj5 ztsmj4 zthdj3 zbjhde2", totals("agentBelongTo", "undirectly"));
        assertEquals("2 zbj2 ztsmj0 zthdj0 zbjhde0", totals("selAgentNum", "800002"));
        assertEquals("3 zbj2 ztsmj0 zthdj1 zbjhde0", totals("selAgentNum", "800002", "agentBelongTo", "undirectly"));
        assertEquals("2 zbj0 ztsmj0 zthdj0 zbjhde2", totals("posNum", "LD5"));
        assertEquals("1 zbj0 ztsmj0 zthdj1 zbjhde0", totals("startActivateDate", "2020-11-01", "endActivateDate", "2020-11-30"));
        assertEquals("2 zbj0 ztsmj2 zthdj0 zbjhde0", totals("startStorageTime", "2020-11-01", "endStorageTime", "2020-11-10"));
        assertEquals("2 zbj0 ztsmj0 zthdj2 zbjhde0", totals("eventNum", "E01"));
        assertEquals("1 zbj0 ztsmj0 zthdj1 zbjhde0", totals("posVendorNum", "XDL", "posModel", "N5", "posStatus", "notBound"));

        assertEquals("[XDL20001, XDL20002, XDL30001, LD40001, LD40002, LD50001, LD50002]", sns("notBound").toString());
        assertEquals("[XDL20003, XDL30002]", sns("bound").toString());
        assertEquals("[XDL30002]", sns("activated").toString());
        assertEquals("[]", sns("bound", "posStatus", "notBound").toString());
        assertEquals("[LD40001, LD40002]", sns("notBound", "posmold", "ztsmj").toString());

        assertEquals("[XDL20003, XDL30002, XDL20005, LD40004]", sns("bound", "agentBelongTo", "undirectly").toString());
        JSONObject unbinding = secret("pmsposinfo/getAllPos.action", "posType", "bound", "posNum", "LD40004",
                "agentBelongTo", "undirectly").getJSONObject("response").getJSONArray("posDetails").getJSONObject(0);
        assertEquals("7 800003", unbinding.getString("usestatus") + " " + unbinding.getString("parentNum"));

        JSONObject row = secret("pmsposinfo/getAllPos.action", "posType", "activated").getJSONObject("response")
                .getJSONArray("posDetails").getJSONObject(0);
        assertEquals("自投活动机 激活返现活动 2020-11-02 800001",
                row.getString("posmold") + " " + row.getString("eventName") + " " + row.getString("startTime")
                        + " " + row.getString("parentNum"));
    }

    @Test
    public void onlyTheAgentItselfAndAgentsBelowItCanBeChosen() throws Exception {
        JSONObject refused = secret("pmsposinfo/posManage.action", "agentNum", "800002", "selAgentNum", "800003");
        assertEquals("0001 只能查看本人及下级代理的终端", refused.getString("code") + " " + refused.getString("msg"));

        JSONObject tree = new JSONObject(post("posptransinfo/findAgents.action",
                new FormBody.Builder().add("agentNum", "800001").build()));
        assertEquals("0000", tree.getString("code"));
        JSONObject root = tree.getJSONArray("response").getJSONObject(0);
        JSONArray children = root.getJSONArray("children");
        assertEquals("800001 800002 800004 800003", root.getString("agentNum") + " "
                + children.getJSONObject(0).getString("agentNum") + " "
                + children.getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("agentNum") + " "
                + children.getJSONObject(1).getString("agentNum"));

        JSONArray kinds = secret("pmsposinfo/getPosType.action", "page", "2").getJSONArray("response");
        assertEquals("zbj 自备机", kinds.getJSONObject(0).getString("key") + " " + kinds.getJSONObject(0).getString("value"));
    }
}
