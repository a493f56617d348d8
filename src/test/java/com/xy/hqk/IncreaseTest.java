package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.tap;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.activity.MerchantAddActivity;
import com.xy.hqk.activity.ZjActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 用户增机: more terminals for a merchant, and 增机审核, where the agent above decides the requests. */
@RunWith(RobolectricTestRunner.class)
public class IncreaseTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(from, screen)).setup().get();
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

    private static String messageText() {
        String text = ((TextView) message().findViewById(R.id.dialog_content)).getText().toString();
        message().dismiss();
        return text;
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** Asks as the agent for one more terminal for the merchant; returns the reply's message. */
    private static String request(Activity from, String mercNum) {
        MerchantAddActivity add = open(from, MerchantAddActivity.class);
        type(add, R.id.et_search, mercNum);
        click(add, R.id.bt_search);
        RecyclerView rows = add.findViewById(R.id.add_list);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.bt_add));
        assertEquals("确定要增机吗？", ((TextView) message().findViewById(R.id.dialog_content)).getText().toString());
        tap(message().findViewById(R.id.dialog_positive));
        return toast();
    }

    /** The requests that 增机审核 lists: merchant and the number of terminals asked for. */
    private static String requests(ZjActivity zj) {
        RecyclerView rows = zj.findViewById(R.id.rl_list);
        waitFor(() -> rows.getAdapter() != null && !zj.getTipDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.buniss_num) == null) continue;
            shown.append(((TextView) row.findViewById(R.id.buniss_num)).getText()).append(':')
                    .append(((TextView) row.findViewById(R.id.tv_num)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    private static void decide(ZjActivity zj, String choice) {
        RecyclerView rows = zj.findViewById(R.id.rl_list);
        tap(rows.getChildAt(0).findViewById(R.id.cb_check));
        tap(zj.findViewById(R.id.bt_submit));
        QMUIBottomSheet sheet = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof QMUIBottomSheet) sheet = (QMUIBottomSheet) dialog;
        }
        ListView items = list(sheet.getWindow().getDecorView());
        for (int i = 0; i < items.getCount(); i++) {
            if (choice.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
        }
    }

    @Test
    public void asksForMoreTerminalsForAMerchantByItsNumber() {
        MainActivity main = Screens.logIn("800001", "abc888");
        MerchantAddActivity add = open(main, MerchantAddActivity.class);
        click(add, R.id.bt_search);
        assertEquals("用户编号不能为空", toast());
        type(add, R.id.et_search, "M100009");
        click(add, R.id.bt_search);
        assertEquals("未查询到该用户", messageText());

        type(add, R.id.et_search, "M100001");
        click(add, R.id.bt_search);
        waitFor(() -> text(add, R.id.mercname).equals("北京朝阳好邻居超市"));
        assertEquals("800001", text(add, R.id.agent_num));
        assertEquals("135****2222", text(add, R.id.phone));
        RecyclerView rows = add.findViewById(R.id.add_list);
        assertEquals("XDL20003", ((TextView) rows.getChildAt(0).findViewById(R.id.number)).getText().toString());
        assertEquals("20000/笔", ((TextView) rows.getChildAt(0).findViewById(R.id.bi)).getText().toString());

        assertEquals("增机申请已提交，请等待审核", request(main, "M100001"));
        assertEquals("该用户已有增机申请待审核", request(main, "M100001"));
    }

    @Test
    public void theAgentAboveRejectsOrPassesARequest() {
        MainActivity main = Screens.logIn("800001", "abc888");
        ZjActivity zj = open(main, ZjActivity.class);
        assertEquals("M100003:2", requests(zj));
        decide(zj, "批量驳回");
        assertEquals("已驳回1条", toast());
        assertEquals("", requests(zj));

        MainActivity sub = Screens.logIn("800002", "123456");
        assertEquals("增机申请已提交，请等待审核", request(sub, "M100003"));
        main = Screens.logIn("800001", "abc888");
        zj = open(main, ZjActivity.class);
        assertEquals("M100003:2", requests(zj));
        decide(zj, "批量通过");
        assertEquals("审核通过1条", toast());

        sub = Screens.logIn("800002", "123456");
        assertEquals("增机申请已提交，请等待审核", request(sub, "M100003"));
        main = Screens.logIn("800001", "abc888");
        assertEquals("M100003:3", requests(open(main, ZjActivity.class)));
    }
}
