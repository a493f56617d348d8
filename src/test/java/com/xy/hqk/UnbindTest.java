package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.row;
import static com.xy.hqk.Screens.tap;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xy.hqk.activity.BusinessCheckActivity;
import com.xy.hqk.activity.ManageBusinessDetailActivity;
import com.xy.hqk.activity.MerchantAddActivity;
import com.xy.hqk.activity.ReboundActivity;
import com.xy.hqk.activity.ReboundHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnbindTest {

    private hqk.server.Server server;

    @Before
    public void server() throws Exception {
        server = Screens.server();
        Screens.logIn("800001", "abc888");
    }

    /** Starts the unbind screen as MainFragment (sn "") or TerminalManageAdapter (type "2", sn) does. */
    private static ReboundActivity rebound(String type, String sn) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReboundActivity.class);
        if (type != null) intent.putExtra("type", type);
        intent.putExtra("sn", sn);
        return Robolectric.buildActivity(ReboundActivity.class, intent).setup().get();
    }

    /** The merchant's page as the merchant list starts it, for a merchant of the agent's own. */
    private static ManageBusinessDetailActivity merchant(String mercNum) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ManageBusinessDetailActivity.class);
        intent.putExtra("mercNum", mercNum);
        intent.putExtra("mercName", "");
        intent.putExtra("mercId", "1");
        intent.putExtra("rootType", "");
        intent.putExtra("businessType", "直营用户");
        ManageBusinessDetailActivity detail = Robolectric.buildActivity(ManageBusinessDetailActivity.class, intent).setup().get();
        // its info tab comes first; these merchants have a change waiting (seed), which the info tab says
        waitFor(() -> MerchantTest.shown("信息正在审核，无法变更！") != null);
        MerchantTest.shown("信息正在审核，无法变更！").dismiss();
        ((android.support.v4.view.ViewPager) detail.findViewById(R.id.vp_detail)).setCurrentItem(1); // 终端信息
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The terminals the unbind list holds. */
    private static int found(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static void search(Activity screen, String sn) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(sn);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Answers the open dialog: its message, then 确定. */
    private static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
        dialog.findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void unbindsATerminalFoundBySnAndTheRequestShowsInTheHistory() {
        ReboundActivity rebound = rebound(null, "");
        assertEquals("机具解绑", text(rebound, R.id.top_title));
        RecyclerView list = rebound.findViewById(R.id.rl_list);
        waitFor(() -> found(list) == 3); // the terminals at merchants that passed through 800001
        search(rebound, "XDL30002");
        waitFor(() -> found(list) == 1 && list.getChildCount() > 0);
        assertEquals("M100002", row(list, 0, R.id.tv_xh));
        assertEquals("自投活动机", row(list, 0, R.id.tv_value));
        assertEquals("已激活", row(list, 0, R.id.tv_jhzt));
        list.getChildAt(0).findViewById(R.id.ll_rebound).performClick();
        assertEquals("确定要提交吗？", confirm());
        assertEquals("提交成功，等待审核", Screens.toast());
        waitFor(() -> found(list) == 2); // the list comes back without the terminal under review
        assertEquals("", text(rebound, R.id.et_search));

        click(rebound, R.id.top_right_btn);
        ReboundHistoryActivity history = Screens.next(rebound, ReboundHistoryActivity.class);
        RecyclerView requests = history.findViewById(R.id.rl_list);
        waitFor(() -> requests.getAdapter() != null && requests.getChildCount() == 3);
        assertEquals("XDL30002", row(requests, 0, R.id.tv_sn));
        assertEquals("终审中", row(requests, 0, R.id.tv_status)); // 800001's parent is the system
        assertEquals("终审驳回 (商户仍在使用该机具)", row(requests, 1, R.id.tv_status));
        assertEquals("通过", row(requests, 2, R.id.tv_status));
        search(history, "LD4");
        waitFor(() -> requests.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anUnknownSnFindsNothing() {
        rebound("2", "NOSUCH001");
        assertEquals("未查询到数据", Screens.toast());

        ReboundActivity known = rebound("2", "XDL20005"); // at a sub-agent's merchant
        waitFor(() -> known.findViewById(R.id.ll_item).getVisibility() == View.VISIBLE);
        assertEquals("自备机", text(known, R.id.tv_sblx));
        assertEquals("朝阳区李娜服务部", text(known, R.id.tv_jg));
        assertEquals("未激活", text(known, R.id.tv_jhzt));

        ReboundActivity list = rebound(null, "");
        search(list, "NOSUCH");
        RecyclerView rows = list.findViewById(R.id.rl_list);
        waitFor(() -> found(rows) == 0 && rows.getChildCount() == 1); // the empty view
    }

    @Test
    public void theChoiceToStayInTheEventGoesWithTheRequest() {
        // an activated event terminal of the sub-agent 800002 at its merchant
        server.data.insert("terminals", com.google.gson.JsonParser.parseString("{\"posNum\": \"XDL30009\", "
                + "\"posSingleNum\": \"PC2020101509\", \"posVendorNum\": \"XDL\", \"posVendorName\": \"新大陆\", "
                + "\"posModel\": \"N5\", \"posMold\": \"zthdj\", \"eventNum\": \"E01\", \"eventName\": \"激活返现活动\", "
                + "\"agentNum\": \"800002\", \"owners\": [\"800001\", \"800002\"], \"mercNum\": \"M100003\", "
                + "\"activateDate\": \"2020-11-05 10:00:00\"}").getAsJsonObject());
        Screens.logIn("800002", "123456");
        ReboundActivity rebound = rebound("2", "XDL30009");
        waitFor(() -> rebound.findViewById(R.id.ll_item).getVisibility() == View.VISIBLE
                && found(rebound.findViewById(R.id.rl_list)) > 0);
        click(rebound, R.id.ll_yes);
        click(rebound, R.id.bt_submit);
        confirm();
        assertEquals("提交成功，等待审核", Screens.toast());

        Screens.logIn("800001", "abc888");
        RecyclerView list = review();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View request = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("XDL30009", ((TextView) request.findViewById(R.id.tv_sn)).getText().toString());
        assertEquals("是", ((TextView) request.findViewById(R.id.tv_join)).getText().toString());
    }

    @Test
    public void theMerchantsTerminalTabListsAndUnbindsItsTerminals() {
        ManageBusinessDetailActivity detail = merchant("M100001");
        RecyclerView list = detail.findViewById(R.id.agent_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("XDL20003", row(list, 0, R.id.tv_sn));
        assertEquals("新大陆", row(list, 0, R.id.tv_frim));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bt_submit).getVisibility());

        ReboundActivity rebound = rebound(null, ""); // the same terminal, asked for from the unbind screen meanwhile
        RecyclerView rows = rebound.findViewById(R.id.rl_list);
        search(rebound, "XDL20003");
        waitFor(() -> found(rows) == 1 && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.ll_rebound).performClick();
        confirm();
        Screens.toast();

        list.getChildAt(0).findViewById(R.id.bt_submit).performClick();
        assertEquals("确定要提交吗？", confirm());
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null
                && says(ShadowDialog.getLatestDialog(), "该机具已提交解绑申请，请等待审核"));

        ManageBusinessDetailActivity again = merchant("M100001");
        waitFor(() -> again.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        assertFalse(again.findViewById(R.id.agent_list).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anActivatedEventTerminalAsksForTheEventItJoins() {
        ManageBusinessDetailActivity detail = merchant("M100002");
        RecyclerView list = detail.findViewById(R.id.agent_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("已激活", row(list, 0, R.id.tv_status));
        assertEquals("激活返现活动 ()", row(list, 0, R.id.sport_type));
        list.getChildAt(0).findViewById(R.id.bt_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null);
        android.widget.ListView events = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        assertEquals(2, events.getCount()); // the events of the terminals that passed through 800001
        assertEquals("激活返现活动", events.getItemAtPosition(0));
        events.performItemClick(events.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定要提交吗？", confirm());
        assertEquals("提交成功，等待审核", Screens.toast());
        waitFor(() -> detail.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
    }

    private static boolean says(Dialog dialog, String expected) {
        return expected.equals(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
    }

    /** 解绑审核 as the home screen starts it, once its list is in. */
    private static RecyclerView review() {
        BusinessCheckActivity check = Robolectric.buildActivity(BusinessCheckActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BusinessCheckActivity.class)).setup().get();
        RecyclerView list = check.findViewById(R.id.rl_list);
        waitFor(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static Dialog shown(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) found = dialog;
        }
        return found;
    }

    @Test
    public void theAgentAbovePassesARequestAndTheTerminalIsFree() {
        RecyclerView list = review();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("LD40004", row(list, 0, R.id.tv_sn));
        assertEquals("海淀区王强服务部", row(list, 0, R.id.tv_jg));
        tap(list.getChildAt(0).findViewById(R.id.bt_pass));
        assertEquals("确定要通过吗？", ((TextView) shown(R.id.dialog_content).findViewById(R.id.dialog_content)).getText().toString());
        tap(shown(R.id.dialog_content).findViewById(R.id.dialog_positive));
        assertEquals("审核通过，终端已解绑", Screens.toast());
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        MerchantAddActivity add = Robolectric.buildActivity(MerchantAddActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MerchantAddActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_search)).setText("M100004");
        click(add, R.id.bt_search);
        waitFor(() -> shown(R.id.dialog_content) != null);
        assertEquals("该用户暂无终端，无法增机", ((TextView) shown(R.id.dialog_content).findViewById(R.id.dialog_content)).getText().toString());
    }

    @Test
    public void aRejectionNeedsItsReasonAndTheRequesterSeesIt() {
        RecyclerView list = review();
        tap(list.getChildAt(0).findViewById(R.id.bt_reject));
        Dialog reason = shown(R.id.dialog_edit);
        tap(reason.findViewById(R.id.dialog_positive));
        assertEquals("请填写驳回原因", Screens.toast());
        ((EditText) reason.findViewById(R.id.dialog_edit)).setText("照片不清晰");
        tap(reason.findViewById(R.id.dialog_positive));
        assertEquals("已驳回", Screens.toast());
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        MainActivity sub = Screens.logIn("800003", "123456");
        ReboundHistoryActivity history = Robolectric.buildActivity(ReboundHistoryActivity.class,
                new Intent(sub, ReboundHistoryActivity.class)).setup().get();
        RecyclerView requests = history.findViewById(R.id.rl_list);
        waitFor(() -> requests.getAdapter() != null && requests.getChildCount() == 1);
        assertEquals("初审驳回 (照片不清晰)", row(requests, 0, R.id.tv_status));
    }
}
