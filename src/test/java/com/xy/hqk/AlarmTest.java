package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xy.hqk.activity.AlarmActivity;
import com.xy.hqk.activity.FakeActivity;
import com.xy.hqk.activity.FakeDetailActivity;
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
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 未/伪激活预警 (terminals close to their activation deadline) and 未/伪激活查询 (activation buckets). */
/* A tall screen, so that every row of a list is laid out at once (and the load-more footer asks for the next page). */
@Config(qualifiers = "w360dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(from, screen)).setup().get();
    }

    private static String post(String path, FormBody form) throws Exception {
        Request request = new Request.Builder().url(URLManager.BASE_URL + path).post(form).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** An encrypted call as the app makes it, with the given fields. */
    private static JSONObject secret(String path, String... fields) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        FormBody form = new FormBody.Builder().add("requestData", Des3Util.encode(new Gson().toJson(map))).build();
        return new JSONObject(Des3Util.decode(new JSONObject(post(path, form)).getString("responseData")));
    }

    /** The list's rows: the text of the view id in each, comma-separated. */
    private static String rows(RecyclerView list, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) rows.append(rows.length() == 0 ? "" : ",").append(view.getText());
        }
        return rows.toString();
    }

    /** Days from today to the day 90 days after the given one, as the warning list words it. */
    private static String countDown(String arrival) {
        long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(arrival).plusDays(90));
        return left < 0 ? "已超期" + (-left) + "天" : "剩余" + left + "天";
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list has asked for its next page and heard that there is none, as a user who scrolls to its
     * end before filtering again (a page that comes back after a new query would replace that query's rows). */
    @SuppressWarnings("unchecked")
    private static void settle(RecyclerView list) {
        waitFor(() -> {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            int last = adapter.getItemCount() - 1;
            if (last < 1 || adapter.getItemViewType(last) == adapter.getItemViewType(0)) return true;
            RecyclerView.ViewHolder footer = adapter.createViewHolder(list, adapter.getItemViewType(last));
            adapter.bindViewHolder(footer, last);
            return ((TextView) ((android.view.ViewGroup) footer.itemView).getChildAt(1)).getText().toString()
                    .equals("没有更多数据了");
        });
    }

    @Test
    public void warnsOfTerminalsNearTheirActivationDeadlineNarrowedByAgentSnAndDate() {
        MainActivity main = Screens.logIn("800001", "abc888");
        AlarmActivity alarm = open(main, AlarmActivity.class);
        assertEquals("未/伪激活预警", text(alarm, R.id.top_title));
        waitFor(() -> text(alarm, R.id.tv_count).equals("共计13个结果"));
        RecyclerView list = alarm.findViewById(R.id.rl_list);
        View first = list.getChildAt(0);
        assertEquals("LD50002 未绑定用户 " + countDown("2020-09-05") + " 800001 环球客北京运营中心 2020-09-05",
                ((TextView) first.findViewById(R.id.buniss_num)).getText() + " "
                        + ((TextView) first.findViewById(R.id.buniss_desc)).getText() + " "
                        + ((TextView) first.findViewById(R.id.tv_day)).getText() + " "
                        + ((TextView) first.findViewById(R.id.tv_time)).getText() + " "
                        + ((TextView) first.findViewById(R.id.tv_agent_name)).getText() + " "
                        + ((TextView) first.findViewById(R.id.tv_start)).getText());

        click(alarm, R.id.top_right_btn);
        type(alarm, R.id.et_search, "LD4");
        click(alarm, R.id.tv_confirm);
        waitFor(() -> text(alarm, R.id.tv_count).equals("共计4个结果"));
        assertEquals("LD40001,LD40002,LD40003,LD40004", rows(list, R.id.buniss_num));

        click(alarm, R.id.top_right_btn);
        type(alarm, R.id.et_search, "");
        click(alarm, R.id.tv_agent);
        clickText(alarm.findViewById(R.id.treeList), "海淀区王强服务部-800003");
        assertEquals("800003", text(alarm, R.id.tv_agent));
        click(alarm, R.id.tv_confirm);
        waitFor(() -> text(alarm, R.id.tv_count).equals("共计2个结果"));
        assertEquals("LD40003,LD40004", rows(list, R.id.buniss_num));
        assertEquals("未绑定用户,已绑定未激活", rows(list, R.id.buniss_desc));

        settle(list);
        click(alarm, R.id.tv_reset);
        waitFor(() -> text(alarm, R.id.tv_count).equals("共计13个结果"));
        settle(list);
        click(alarm, R.id.top_right_btn);
        type(alarm, R.id.tv_in_end, "2020-12-31");
        click(alarm, R.id.tv_confirm);
        waitFor(() -> text(alarm, R.id.tv_count).equals("共计4个结果"));
        assertEquals("LD50002,XDL20001,XDL20002,XDL20003", rows(list, R.id.buniss_num));
    }

    @Test
    public void theDeadlineRunsFromTheDayTheTerminalReachedItsHolder() throws Exception {
        JSONObject before = secret("datamanager/posActiveCountDown.action", "agentNum", "800001", "page", "1",
                "posNum", "XDL2000");
        assertEquals("yes", before.getJSONObject("response").getString("isCountDown"));
        assertEquals("您有5台终端即将到达或已超过激活期限（到达代理后90天内须激活），请尽快处理",
                before.getJSONObject("response").getString("isCountDownDescribe"));

        // handed to 800002 today: its 90 days start again, so it leaves the warning list
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", "800001");
        map.put("toAgentNum", "800002");
        map.put("posNumList", new String[]{"XDL20001"});
        FormBody form = new FormBody.Builder().add("requestData", Des3Util.encode(new Gson().toJson(map))).build();
        assertEquals("0000", new JSONObject(Des3Util.decode(new JSONObject(
                post("pmsposinfo/stackOut.action", form)).getString("responseData"))).getString("code"));
        JSONArray after = secret("datamanager/posActiveCountDown.action", "agentNum", "800001", "page", "1",
                "posNum", "XDL2000").getJSONObject("response").getJSONArray("countDownList");
        assertEquals(4, after.length());
        assertEquals("XDL20002", after.getJSONObject(0).getString("posNum"));
        JSONObject later = secret("datamanager/posActiveCountDown.action", "agentNum", "800001", "page", "1",
                "posNum", "XDL20001", "selectDate", LocalDate.now().plusDays(90).toString());
        assertEquals("剩余90天 800002", later.getJSONObject("response").getJSONArray("countDownList").getJSONObject(0)
                .getString("countDown") + " " + later.getJSONObject("response").getJSONArray("countDownList")
                .getJSONObject(0).getString("agentNum"));

        JSONObject refused = secret("datamanager/posActiveCountDown.action", "agentNum", "800002", "page", "1",
                "selectAgentNum", "800003");
        assertEquals("0001 只能查看本人及下级代理的终端", refused.getString("code") + " " + refused.getString("msg"));
        JSONObject none = secret("datamanager/posActiveCountDown.action", "agentNum", "100001", "page", "1");
        assertEquals("no", none.getJSONObject("response").getString("isCountDown"));
    }

    private static String counts(Activity screen, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(shown.length() == 0 ? "" : " ").append(text(screen, id));
        }
        return shown.toString();
    }

    @Test
    public void countsAndListsTheActivationBucketsPerMerchantAndPerSubAgent() {
        MainActivity main = Screens.logIn("800001", "abc888");
        FakeActivity fake = open(main, FakeActivity.class);
        assertEquals("未/伪激活查询", text(fake, R.id.top_title));
        waitFor(() -> text(fake, R.id.tv_count).equals("1"));
        Screens.settled();
        assertEquals("1 1 0 0 0", counts(fake, R.id.count0, R.id.count1, R.id.count2, R.id.count3, R.id.count4));
        RecyclerView list = fake.findViewById(R.id.rl_list);
        assertEquals("北京朝阳好邻居超市", rows(list, R.id.buniss_num));
        assertEquals("XDL20003 未激活 2020-10-01 2020-12-30 0.00", rows(list, R.id.jiu) + " "
                + rows(list, R.id.tv_direct) + " " + rows(list, R.id.tv_time) + " " + rows(list, R.id.tv_end) + " "
                + rows(list, R.id.tv_money));

        settle(list);
        click(fake, R.id.count1);
        waitFor(() -> rows(list, R.id.jiu).equals("XDL30002"));
        assertEquals(View.VISIBLE, fake.findViewById(R.id.tv_warn).getVisibility());
        assertEquals("北京海淀味多美餐厅 伪激活 2020-11-02 2020-12-02 1280.01", rows(list, R.id.buniss_num) + " "
                + rows(list, R.id.tv_direct) + " " + rows(list, R.id.tv_time) + " " + rows(list, R.id.tv_end) + " "
                + rows(list, R.id.tv_money));

        click(fake, R.id.tv_belong);
        RecyclerView agents = fake.findViewById(R.id.rl_list_belong);
        waitFor(() -> text(fake, R.id.tv_agent_count).equals("2") && text(fake, R.id.agent_1).equals("3"));
        assertEquals("3 1 0 0 0", counts(fake, R.id.agent_1, R.id.agent_2, R.id.agent_3, R.id.agent_4, R.id.agent_5));
        assertEquals("800002-朝阳区李娜服务部,800003-海淀区王强服务部", rows(agents, R.id.buniss_num));
        assertEquals("1,1", rows(agents, R.id.tv_noactive));
        agents.getChildAt(1).findViewById(R.id.tv_detail).performClick();

        FakeDetailActivity detail = Screens.next(fake, FakeDetailActivity.class);
        assertEquals("伪激活明细", text(detail, R.id.top_title));
        RecyclerView terminals = detail.findViewById(R.id.rl_list);
        waitFor(() -> text(detail, R.id.tv0).equals("1") && rows(terminals, R.id.jiu).equals("LD40004"));
        assertEquals("1 0 0 0 0", counts(detail, R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4));
        assertEquals("北京海淀小王烟酒店", rows(terminals, R.id.buniss_num));

        click(fake, R.id.top_back_btn);
        assertTrue(fake.isFinishing());
    }

    @Test
    public void aTerminalPutAtAMerchantCountsAsNotActivatedAndOnlyAssessmentDaysCount() throws Exception {
        JSONObject own = secret("datamanager/posActiveSelectSubtotal.action", "agentNum", "800001", "selectType", "merc")
                .getJSONObject("response");
        assertEquals("1 1", own.getString("notActive") + " " + own.getString("notFreeze"));

        JSONObject put = new JSONObject(post("pmsmerchantpos/commitData.action", new FormBody.Builder()
                .add("agentNum", "800001").add("mercId", "1").add("snNum", "XDL20001").add("scanApplyfor", "off").build()));
        assertEquals("0000", put.getString("code"));
        own = secret("datamanager/posActiveSelectSubtotal.action", "agentNum", "800001", "selectType", "merc")
                .getJSONObject("response");
        assertEquals("2 1", own.getString("notActive") + " " + own.getString("notFreeze"));
        JSONObject list = secret("datamanager/posActiveList.action", "agentNum", "800001", "selectType", "merc",
                "acType", "notActive", "page", "1", "mercSelect", "XDL20001", "startDate", "", "endDate", "")
                .getJSONObject("response");
        assertEquals("1 北京朝阳好邻居超市", list.getString("posActiveCount") + " "
                + list.getJSONArray("posActiveList").getJSONObject(0).getString("mercName"));

        // the 8000.00 of 2020-12-20 came after the 30 assessment days from 2020-11-02: still a fake activation
        JSONObject fake = secret("datamanager/posActiveList.action", "agentNum", "800001", "selectType", "agent",
                "acType", "notFreeze", "page", "1", "mercSelect", "", "startDate", "2020-11-01", "endDate", "2020-11-30")
                .getJSONObject("response");
        assertEquals("1280.01", fake.getJSONArray("posActiveList").getJSONObject(0).getString("transAmount"));
        JSONObject outside = secret("datamanager/posActiveList.action", "agentNum", "800001", "selectType", "agent",
                "acType", "notFreeze", "page", "1", "mercSelect", "", "startDate", "2020-12-01", "endDate", "")
                .getJSONObject("response");
        assertEquals("0", outside.getString("posActiveCount"));
        JSONObject team = secret("datamanager/posActiveSelectSubtotal.action", "agentNum", "800002", "selectType", "agent")
                .getJSONObject("response");
        assertEquals("1 0", team.getString("notActive") + " " + team.getString("notFreeze"));
    }
}
