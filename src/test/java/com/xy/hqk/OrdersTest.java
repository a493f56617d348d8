package com.xy.hqk;

import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.hqk.activity.SearchOrderActivity;
import com.xy.hqk.activity.SignActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.fragment.DiaoDanFragmet;
import com.xy.hqk.fragment.SearchFragmet;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 小票同步 (a merchant's receipt fields), 调度查询 (dispatched and chargeback orders) and the negative-profit lists. */
@Config(qualifiers = "w360dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(from, screen)).setup().get();
    }

    private static JSONObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(URLManager.BASE_URL + path).post(form.build()).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Types the merchant number and presses the keyboard's search key. */
    private static void search(SignActivity sign, String mercNum) {
        type(sign, R.id.et_search, mercNum);
        ((EditText) sign.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAMerchantsReceiptFields() {
        MainActivity main = Screens.logIn("800001", "abc888");
        SignActivity sign = open(main, SignActivity.class);
        assertEquals("小票同步", text(sign, R.id.top_title));
        search(sign, "");
        assertEquals("用户号不能为空", Screens.toast());

        search(sign, "M100001");
        waitFor(() -> sign.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("M100001 北京朝阳好邻居超市 800001 环球客北京运营中心", text(sign, R.id.buniss_num) + " "
                + text(sign, R.id.mercname) + " " + text(sign, R.id.agent_num) + " " + text(sign, R.id.agent_name));
        RecyclerView fields = sign.findViewById(R.id.sign_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, fields.getChildCount());
        assertEquals("客服电话 010-65001234 2020-11-10 09:00:00", shown(fields.getChildAt(1), R.id.field_name) + " "
                + shown(fields.getChildAt(1), R.id.field_value) + " " + shown(fields.getChildAt(1), R.id.sync_date));

        search(sign, "M100003");
        waitFor(() -> text(sign, R.id.buniss_num).equals("M100003"));
        assertEquals("800002 朝阳区李娜服务部", text(sign, R.id.agent_num) + " " + text(sign, R.id.agent_name));
    }

    @Test
    public void onlyTheAgentsOwnMerchantsAndThoseBelowItAreShown() throws Exception {
        MainActivity main = Screens.logIn("800001", "abc888");
        SignActivity sign = open(main, SignActivity.class);
        search(sign, "M999999");
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.dialog_content) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        assertEquals("未查询到该用户", ((TextView) found[0].findViewById(R.id.dialog_content)).getText().toString());

        assertEquals("0001 未查询到该用户", code(post("pmsposparameter/openingFields.action",
                "number", "M100001", "agentNum", "800002", "telephone", "android")));
        assertEquals("0000", post("pmsposparameter/openingFields.action",
                "number", "M100004", "agentNum", "800003", "telephone", "android").getString("code"));

        JSONArray theirs = post("pmssysexamineinfo/selectExaminrInfo.action", "agentNum", "800002", "flag", "0",
                "telephone", "android").getJSONArray("response");
        assertEquals(1, theirs.length());
        assertEquals("DD20201208 M100003", theirs.getJSONObject(0).getString("batchNum") + " "
                + theirs.getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("mercNum"));
        assertEquals(0, post("pmssysexamineinfo/selectExaminrInfo.action", "agentNum", "800002", "flag", "1",
                "telephone", "android").getJSONArray("response").length());
    }

    private static String code(JSONObject reply) throws Exception {
        return reply.getString("code") + " " + reply.getString("msg");
    }

    /** The batches a tab shows: "批次号… card money merchant(number) agent(number) transDate endDate", one line each. */
    private static String batches(Fragment tab) {
        LinearLayout content = tab.getView().findViewById(R.id.ll_content);
        waitFor(() -> content.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ExpandableListView) {
                ExpandableListView list = (ExpandableListView) child;
                ExpandableListAdapter adapter = list.getExpandableListAdapter();
                for (int g = 0; g < adapter.getGroupCount(); g++) {
                    View group = adapter.getGroupView(g, true, null, list);
                    View row = adapter.getChildView(g, 0, true, null, list);
                    shown.append(" | ").append(shown(group, R.id.parent_title)).append(' ')
                            .append(shown(group, R.id.parent_money)).append(' ').append(shown(row, R.id.merc_name))
                            .append('(').append(shown(row, R.id.merc_num)).append(") ")
                            .append(shown(row, R.id.agent_name)).append('(').append(shown(row, R.id.agent_num))
                            .append(") ").append(shown(row, R.id.order_time)).append(' ')
                            .append(shown(row, R.id.end_time));
                }
            } else {
                shown.append(shown.length() == 0 ? "" : "\n").append(((TextView) child).getText());
            }
        }
        return shown.toString();
    }

    @Test
    public void listsTheDispatchedAndTheChargebackOrdersInBatches() {
        MainActivity main = Screens.logIn("800001", "abc888");
        SearchOrderActivity orders = open(main, SearchOrderActivity.class);
        Fragment[] tabs = new Fragment[2];
        waitFor(() -> {
            for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SearchFragmet) tabs[0] = fragment;
                if (fragment instanceof DiaoDanFragmet) tabs[1] = fragment;
            }
            return tabs[0] != null && tabs[1] != null && tabs[0].getView() != null && tabs[1].getView() != null;
        });
        assertEquals("批次号：DD20201208 | 6228****9012 3500.00 北京朝阳李记水果店(M100003) 朝阳区李娜服务部(800002) "
                + "2020-12-01 18:40:00 2020-12-18\n批次号：DD20201201 | 6222****1234 1200.00 北京朝阳好邻居超市(M100001) "
                + "环球客北京运营中心(800001) 2020-11-28 10:12:00 2020-12-10 | 6217****5678 860.00 北京海淀味多美餐厅(M100002) "
                + "环球客北京运营中心(800001) 2020-11-15 10:32:00 2020-12-10", batches(tabs[0]));
        assertEquals("批次号 TD20201209 | 6225****7890 999.00 北京海淀小王烟酒店(M100004) 海淀区王强服务部(800003) "
                + "2020-12-02 09:15:00 2020-12-19\n批次号 TD20201205 | 6259****3456 5000.00 北京朝阳好邻居超市(M100001) "
                + "环球客北京运营中心(800001) 2020-11-20 21:05:00 2020-12-15", batches(tabs[1]));
    }
}
