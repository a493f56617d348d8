package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.row;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xy.hqk.activity.AgentOutActivity;
import com.xy.hqk.activity.AgentOutConfirmActivity;
import com.xy.hqk.activity.AgentOutDetailActivity;
import com.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {

    private AlertDialog last;

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    /** Waits for a new single-choice dialog, checks its choices and picks one. */
    private void choose(String[] choices, String choice) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != last);
        last = ShadowAlertDialog.getLatestAlertDialog();
        String[] items = Arrays.stream(shadowOf(last).getItems()).map(CharSequence::toString).toArray(String[]::new);
        assertArrayEquals(choices, items);
        shadowOf(last).clickOnItem(Arrays.asList(items).indexOf(choice));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installsATerminalAtAMerchantFromTheList() {
        Screens.logIn("800001", "abc888");
        ActivityController<AgentOutActivity> controller = Robolectric.buildActivity(AgentOutActivity.class, new Intent());
        AgentOutActivity out = controller.setup().get();
        RecyclerView list = out.findViewById(R.id.rl_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("M100001", row(list, 0, R.id.tv_merc_num));
        assertEquals("已装1台", row(list, 0, R.id.tv_posb_num));

        list.getChildAt(0).performClick();
        AgentOutDetailActivity detail = Screens.next(out, AgentOutDetailActivity.class);
        waitFor(() -> text(detail, R.id.agent_num).equals("M100001"));
        assertEquals("北京朝阳好邻居超市", text(detail, R.id.agent_name));
        assertEquals("直营", text(detail, R.id.agent_property));
        assertEquals("新大陆 ME31", text(detail, R.id.machine_type));

        click(detail, R.id.agent_type);
        assertEquals("请先选择厂商", toast());
        click(detail, R.id.agent_sn);
        assertEquals("请先选择下装类型", toast());
        click(detail, R.id.bt_submit);
        assertEquals("终端厂商不能为空", toast());

        click(detail, R.id.agent_firm);
        choose(new String[]{"新大陆", "联迪"}, "联迪");
        click(detail, R.id.bt_submit);
        assertEquals("下装类型不能为空", toast());
        click(detail, R.id.agent_type);
        choose(new String[]{"A8", "P990"}, "P990");
        click(detail, R.id.bt_submit);
        assertEquals("终端SN不能为空", toast());
        click(detail, R.id.agent_sn);
        choose(new String[]{"LD50001", "LD50002"}, "LD50001");
        waitFor(() -> detail.findViewById(R.id.rl_switch).getVisibility() == View.VISIBLE);

        click(detail, R.id.bt_submit);
        assertEquals("机具发放成功", toast());
        waitFor(detail::isFinishing);

        // back on the list, which reloads: the merchant has the terminal, which is no longer free to install
        controller.pause().resume();
        waitFor(() -> list.getChildCount() == 2 && row(list, 0, R.id.tv_posb_num).equals("已装2台"));
        list.getChildAt(0).performClick();
        AgentOutDetailActivity again = Screens.next(out, AgentOutDetailActivity.class);
        waitFor(() -> text(again, R.id.machine_type).equals("新大陆 ME31、联迪 P990"));
        click(again, R.id.agent_firm);
        choose(new String[]{"新大陆", "联迪"}, "联迪");
        click(again, R.id.agent_type);
        choose(new String[]{"A8", "P990"}, "P990");
        click(again, R.id.agent_sn);
        choose(new String[]{"LD50002"}, "LD50002");
    }

    private static AgentOutConfirmActivity confirmScreen() {
        Screens.logIn("800001", "abc888");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentOutConfirmActivity.class)
                .putExtra("eventNum", "E01").putExtra("chang", "新大陆").putExtra("xzlx", "N5")
                .putExtra("sblx", "zthdj").putExtra("sn", "XDL30001").putExtra("posVendorNum", "XDL");
        return Robolectric.buildActivity(AgentOutConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void installsTheTerminalChosenInTheInventoryAtAMerchant() {
        AgentOutConfirmActivity confirm = confirmScreen();
        assertEquals("XDL30001", text(confirm, R.id.agent_sn));
        assertEquals("新大陆", text(confirm, R.id.agent_firm));
        click(confirm, R.id.bt_submit);
        assertEquals("请先选择用户", toast());

        click(confirm, R.id.tv_merc_num);
        choose(new String[]{"M100001-北京朝阳好邻居超市", "M100002-北京海淀味多美餐厅"}, "M100002-北京海淀味多美餐厅");
        waitFor(() -> text(confirm, R.id.tv_merc_name).equals("北京海淀味多美餐厅"));
        assertEquals("环球客北京运营中心", text(confirm, R.id.depart_name));
        assertEquals("1", text(confirm, R.id.buniss_svn));
        waitFor(() -> confirm.findViewById(R.id.rl_switch).getVisibility() == View.VISIBLE);

        click(confirm, R.id.bt_submit);
        assertEquals("机具发放成功", toast());
        waitFor(confirm::isFinishing);

        // a later look at the merchant shows the terminal there
        AgentOutConfirmActivity later = confirmScreen();
        click(later, R.id.tv_merc_num);
        choose(new String[]{"M100001-北京朝阳好邻居超市", "M100002-北京海淀味多美餐厅"}, "M100002-北京海淀味多美餐厅");
        waitFor(() -> text(later, R.id.buniss_svn).equals("2"));
        assertEquals("新大陆 N5", text(later, R.id.machine_type));
    }

    /** The SN scanned on the confirm screen replaces the chosen one; the server refuses terminals it cannot install. */
    @Test
    public void refusesATerminalAlreadyAtAMerchantOrNotTheAgents() {
        AgentOutConfirmActivity confirm = confirmScreen();
        click(confirm, R.id.tv_merc_num);
        choose(new String[]{"M100001-北京朝阳好邻居超市", "M100002-北京海淀味多美餐厅"}, "M100001-北京朝阳好邻居超市");
        waitFor(() -> confirm.findViewById(R.id.rl_switch).getVisibility() == View.VISIBLE);

        scan(confirm, "XDL20003");
        assertEquals("XDL20003", text(confirm, R.id.agent_sn));
        waitFor(() -> confirm.findViewById(R.id.rl_switch).getVisibility() == View.GONE);
        click(confirm, R.id.bt_submit);
        assertEquals("该终端已绑定用户", toast());

        scan(confirm, "XDL20004");
        click(confirm, R.id.bt_submit);
        assertEquals("该终端不属于当前代理", toast());
        assertEquals(false, confirm.isFinishing());
    }

    /** The user scans the terminal's code: the scanner screen reads the text and returns it. */
    private static void scan(Activity confirm, String code) {
        click(confirm, R.id.scan);
        Intent started = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(started).putExtra("scan_text", code)).setup().get();
        shadowOf(confirm).receiveResult(started, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
