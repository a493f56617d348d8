package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.row;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xy.hqk.activity.AgentOutActivity;
import com.xy.hqk.activity.BusinessCheckActivity;
import com.xy.hqk.activity.ChangeAgentActivity;
import com.xy.hqk.activity.ChangeAgentDetailActivity;
import com.xy.hqk.activity.ChangeBusinessActivity;
import com.xy.hqk.activity.ChangeBusinessDetailActivity;
import com.xy.hqk.activity.CheckActivity;
import com.xy.hqk.activity.ZjActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The approvals of change requests (团队审核, 用户变更审核), started as the approvals hub CheckActivity starts them. */
@RunWith(RobolectricTestRunner.class)
public class ChangesTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    /** The list's rows: the text of the view id in each. */
    private static String rows(RecyclerView list, int id) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) rows.append(rows.length() == 0 ? "" : ",").append(view.getText());
        }
        return rows.toString();
    }

    /** Each changed field of the detail screen: key old→new. */
    private static String changes(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(row(list, i, R.id.tv_change)).append(' ').append(row(list, i, R.id.tv_old)).append("→")
                    .append(row(list, i, R.id.tv_new)).append(';');
        }
        return rows.toString();
    }

    private static <T extends Activity> ActivityController<T> fromCheck(Class<T> screen) {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void theApprovalsHubOffersWhatTheAgentDecides() {
        Screens.logIn("800001", "abc888");
        CheckActivity check = fromCheck(CheckActivity.class).get();
        waitFor(() -> check.findViewById(R.id.ll_agent).getVisibility() == View.VISIBLE
                && check.findViewById(R.id.ll_business).getVisibility() == View.VISIBLE);
        int[] entries = {R.id.person_info, R.id.ll_rebond, R.id.ll_agent, R.id.ll_business};
        Class<?>[] screens = {ZjActivity.class, BusinessCheckActivity.class, ChangeAgentActivity.class, ChangeBusinessActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(check, entries[i]);
            assertEquals(screens[i].getName(), org.robolectric.Shadows.shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        }

        Screens.logIn("800004", "123456");
        CheckActivity none = fromCheck(CheckActivity.class).get();
        waitFor(() -> !none.getTipDialog().isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, none.findViewById(R.id.ll_agent).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.ll_business).getVisibility());
    }

    @Test
    public void passingAnAgentChangeAppliesIt() {
        Screens.logIn("800001", "abc888");
        ActivityController<ChangeAgentActivity> controller = fromCheck(ChangeAgentActivity.class);
        ChangeAgentActivity team = controller.get();
        assertEquals("团队审核", text(team, R.id.top_title));
        RecyclerView list = team.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.buniss_num).equals("800002,800003"));
        assertEquals("朝阳区李娜服务部", row(list, 0, R.id.yiji));

        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ChangeAgentDetailActivity detail = Screens.next(team, ChangeAgentDetailActivity.class);
        RecyclerView fields = detail.findViewById(R.id.rl_list);
        waitFor(() -> fields.getChildCount() == 2);
        assertEquals("代理名称 朝阳区李娜服务部→朝阳区李娜便民服务部;联系电话 13698765432→13698760001;", changes(fields));
        ShadowToast.reset();
        click(detail, R.id.tv_yes);
        assertEquals("审核通过", toast());
        waitFor(detail::isFinishing);

        controller.pause().resume();
        waitFor(() -> rows(list, R.id.buniss_num).equals("800003"));

        // the agent's own page shows its new name
        MainActivity main = Screens.logIn("800002", "123456");
        assertEquals("朝阳区李娜便民服务部", text(main, R.id.tv_agent_name));
    }

    /** Rejecting an agent's change keeps the agent as it was; each agent sees and decides only its own requests. */
    @Test
    public void rejectingAnAgentChangeLeavesTheAgent() {
        Screens.logIn("800002", "123456");
        Intent notMine = new Intent(RuntimeEnvironment.getApplication(), ChangeAgentDetailActivity.class)
                .putExtra("selectAgentNum", "800003");
        ShadowToast.reset();
        Robolectric.buildActivity(ChangeAgentDetailActivity.class, notMine).setup();
        assertEquals("没有待您审核的变更", toast());

        ActivityController<ChangeAgentActivity> controller = fromCheck(ChangeAgentActivity.class);
        RecyclerView list = controller.get().findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.buniss_num).equals("800004"));
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ChangeAgentDetailActivity detail = Screens.next(controller.get(), ChangeAgentDetailActivity.class);
        RecyclerView fields = detail.findViewById(R.id.rl_list);
        waitFor(() -> fields.getChildCount() == 1);
        ShadowToast.reset();
        click(detail, R.id.tv_no);
        assertEquals("驳回成功", toast());
        waitFor(detail::isFinishing);
        controller.pause().resume();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());

        assertEquals("朝阳区赵敏便利店", text(Screens.logIn("800004", "123456"), R.id.tv_agent_name));
    }

    /** Taps 驳回 and returns the dialog that asks for the reason (驳回原因). */
    private static QMUIDialog rejectDialog(Activity detail) {
        click(detail, R.id.tv_no);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QMUIDialog && ShadowDialog.getLatestDialog().isShowing());
        return (QMUIDialog) ShadowDialog.getLatestDialog();
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rejectingAMerchantChangeNeedsAReason() {
        Screens.logIn("800001", "abc888");
        ActivityController<ChangeBusinessActivity> controller = fromCheck(ChangeBusinessActivity.class);
        ChangeBusinessActivity users = controller.get();
        assertEquals("用户变更审核", text(users, R.id.top_title));
        RecyclerView list = users.findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.tv_merc_num).equals("M100001,M100002"));
        assertEquals("北京朝阳好邻居超市", row(list, 0, R.id.tv_agent_name));

        list.getChildAt(0).findViewById(R.id.tv_merc_num).performClick();
        ChangeBusinessDetailActivity detail = Screens.next(users, ChangeBusinessDetailActivity.class);
        RecyclerView fields = detail.findViewById(R.id.rl_list);
        waitFor(() -> fields.getChildCount() == 1);
        assertEquals("用户名称 北京朝阳好邻居超市→北京朝阳好邻居便利超市;", changes(fields));

        ShadowToast.reset();
        QMUIDialog dialog = rejectDialog(detail);
        find(dialog.getWindow().getDecorView(), Button.class, "确定").performClick();
        assertEquals("请输入驳回原因", toast());
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("营业执照与名称不符");
        find(dialog.getWindow().getDecorView(), Button.class, "确定").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("驳回成功", toast());
        waitFor(detail::isFinishing);

        controller.pause().resume();
        waitFor(() -> rows(list, R.id.tv_merc_num).equals("M100002"));

        // the merchant keeps its name: the agent's merchant list (机具发放) shows it as it was
        AgentOutActivity out = Robolectric.buildActivity(AgentOutActivity.class, new Intent()).setup().get();
        RecyclerView merchants = out.findViewById(R.id.rl_list);
        waitFor(() -> merchants.getChildCount() == 2);
        assertEquals("北京朝阳好邻居超市", row(merchants, 0, R.id.tv_merc_name));
    }

    @Test
    public void passingAMerchantChangeRenamesIt() {
        Screens.logIn("800001", "abc888");
        ActivityController<ChangeBusinessActivity> controller = fromCheck(ChangeBusinessActivity.class);
        RecyclerView list = controller.get().findViewById(R.id.rl_list);
        waitFor(() -> rows(list, R.id.tv_merc_num).equals("M100001,M100002"));
        list.getChildAt(1).findViewById(R.id.tv_merc_num).performClick();
        ChangeBusinessDetailActivity detail = Screens.next(controller.get(), ChangeBusinessDetailActivity.class);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rl_list)).getChildCount() == 1);
        ShadowToast.reset();
        click(detail, R.id.tv_yes);
        assertEquals("审核通过", toast());
        waitFor(detail::isFinishing);
        controller.pause().resume();
        waitFor(() -> rows(list, R.id.tv_merc_num).equals("M100001"));

        AgentOutActivity out = Robolectric.buildActivity(AgentOutActivity.class, new Intent()).setup().get();
        RecyclerView merchants = out.findViewById(R.id.rl_list);
        waitFor(() -> merchants.getChildCount() == 2);
        assertEquals("北京海淀味多美西餐厅", row(merchants, 1, R.id.tv_merc_name));
    }
}
