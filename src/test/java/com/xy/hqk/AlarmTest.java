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

import com.xy.hqk.activity.AlarmActivity;
import com.xy.hqk.activity.FakeActivity;
import com.xy.hqk.activity.FakeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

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
        // activated before the chosen first day: not listed (the 8000.00 of 2020-12-20 is past its 30 days anyway)
        click(fake, R.id.iv_filter);
        Screens.pickDate(fake, R.id.mTvData, 2020, 12, 1);
        click(fake, R.id.tv_confirm);
        waitFor(() -> rows(list, R.id.jiu).isEmpty());
        click(fake, R.id.tv_reset);
        waitFor(() -> rows(list, R.id.jiu).equals("XDL30002"));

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

}
