package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.xy.hqk.activity.AgentInActivity;
import com.xy.hqk.activity.AgentJoinActivity;
import com.xy.hqk.activity.AgentManageActivity;
import com.xy.hqk.activity.AgentOutActivity;
import com.xy.hqk.activity.AgentStockActivity;
import com.xy.hqk.activity.AlarmActivity;
import com.xy.hqk.activity.AllActivity;
import com.xy.hqk.activity.BusinessCheckActivity;
import com.xy.hqk.activity.ChangeBusinessListActivity;
import com.xy.hqk.activity.CheckActivity;
import com.xy.hqk.activity.CollectJoinActivity;
import com.xy.hqk.activity.DataMangeActivity;
import com.xy.hqk.activity.FakeActivity;
import com.xy.hqk.activity.MerchantAddActivity;
import com.xy.hqk.activity.MessageActivity;
import com.xy.hqk.activity.MinusProfitActivity;
import com.xy.hqk.activity.MyClientActivity;
import com.xy.hqk.activity.NewAgentJoinActivity;
import com.xy.hqk.activity.OrderActivity;
import com.xy.hqk.activity.PayFailedActivity;
import com.xy.hqk.activity.ReboundActivity;
import com.xy.hqk.activity.ReturnActivity;
import com.xy.hqk.activity.SearchOrderActivity;
import com.xy.hqk.activity.SearchProfitActivity;
import com.xy.hqk.activity.ShareActivity;
import com.xy.hqk.activity.SignActivity;
import com.xy.hqk.activity.StockCancelActivity;
import com.xy.hqk.activity.TerminalManageActivity;
import com.xy.hqk.activity.TransManageActivity;
import com.xy.hqk.activity.VideoAuthenticationActivity;
import com.xy.hqk.view.AlarmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private hqk.server.Server server;

    @Before
    public void server() throws Exception {
        server = Screens.server();
    }

    /** Logs in and waits for the home screen's figures. */
    private static MainActivity home(String agentNum, String password) {
        MainActivity main = Screens.logIn(agentNum, password);
        Screens.waitFor(() -> main.findViewById(R.id.tv_count1) != null && !text(main, R.id.tv_count1).isEmpty());
        Screens.settled();
        return main;
    }

    /** Clicks the view and returns the screen it starts. */
    private static String opens(Activity from, View view) {
        Screens.settled();
        Screens.debounced();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
    }

    private static void assertOpens(Class<?> screen, Activity from, View view) {
        assertEquals(screen.getName(), opens(from, view));
    }

    @Test
    public void showsTheNoticeAndTheFiguresTheEyeHidesToday() {
        // a card payment of 1000.00 at 0.60% at 800001's merchant today, besides the seed's of December 2020
        server.data.insert("transactions", com.google.gson.JsonParser.parseString("{\"mercSysNo\": \"T-TODAY\", "
                + "\"mercNum\": \"M100001\", \"posNum\": \"XDL20003\", \"cardNo\": \"6225880112345678\", \"crdTyp\": \"00\", "
                + "\"bnkNm\": \"招商银行\", \"payType\": \"pos\", \"transAmount\": \"1000.00\", \"fee\": \"6.00\", \"sendDate\": \""
                + java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + "\", \"status\": \"交易成功\", \"t0\": \"0\"}").getAsJsonObject());
        MainActivity main = home("800001", "abc888");
        assertEquals("第12期公告：春节期间结算时间调整", text(main, R.id.tvTop));
        assertEquals("环球客北京运营中心", text(main, R.id.tv_name));
        assertEquals("¥ 1000.00 1 1000.00", text(main, R.id.today_money) + " " + text(main, R.id.today_count) + " "
                + text(main, R.id.month_money));
        assertEquals("￥1000.00", text(main, R.id.tv_today));
        assertEquals("0", text(main, R.id.tv_count1));
        click(main, R.id.tv2);
        // 800001's rate is 0.50%: it draws 1.00 of the 6.00 fee
        assertEquals("1.00 1.00 105.96", text(main, R.id.tv_count1) + " " + text(main, R.id.tv_count2) + " "
                + text(main, R.id.tv_count3));
        assertEquals("累计收益(元)", text(main, R.id.tg3));
        click(main, R.id.tv3);
        assertEquals("累计激活(台)", text(main, R.id.tg3));
        assertEquals("1", text(main, R.id.tv_count3));
        click(main, R.id.iv_eye);
        assertEquals("***", text(main, R.id.today_money));
        click(main, R.id.iv_eye);
        assertEquals("¥ 1000.00", text(main, R.id.today_money));
    }

    @Test
    public void moreShowsThePromotionImages() {
        MainActivity main = home("800001", "abc888");
        android.support.v7.widget.RecyclerView row = main.findViewById(R.id.rl_main_business);
        assertEquals(2, row.getAdapter().getItemCount());
        click(main, R.id.tv_more);
        ShareActivity share = Screens.next(main, ShareActivity.class);
        android.support.v7.widget.RecyclerView list = share.findViewById(R.id.share_list);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theCountdownWarningOpensTheAlarms() {
        MainActivity main = home("800001", "abc888");
        AlarmDialog alarm = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlarmDialog) alarm = (AlarmDialog) dialog;
        }
        assertNotNull(alarm);
        assertOpens(AlarmActivity.class, main, alarm.findViewById(R.id.tv_yes));
    }

    @Test
    public void theGuestSeesNeitherFiguresNorProfitsNorMerchants() {
        MainActivity main = home("100001", "12345");
        assertEquals(View.GONE, main.findViewById(R.id.ll_second).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_profit_manage).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_merc).getVisibility());
    }

    /** The text of the first row of the tab's list, once it has one. */
    private static String firstRow(ViewPager pager, int tab, int id) {
        android.support.v4.app.Fragment page = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, tab);
        Screens.waitFor(() -> page.getView() != null && ((ViewGroup) page.getView()).getChildCount() > 0
                && ((ViewGroup) page.getView()).getChildAt(0).findViewById(id) != null);
        return Screens.row((android.support.v7.widget.RecyclerView) page.getView(), 0, id);
    }

    @Test
    public void userExpansionIsUnderMaintenanceWhileTheAgentsAggregationIsClosed() {
        MainActivity main = home("800003", "123456");
        View page = ((ViewPager) main.findViewById(R.id.function_vp)).getChildAt(0);
        android.widget.GridView gridView = main.findViewById(R.id.gridview);
        for (View entry : new View[]{main.findViewById(R.id.ll_shrw), page.findViewById(R.id.ll_shrw),
                gridView.getAdapter().getView(0, null, gridView)}) {
            assertEquals("", opens(main, entry));
            assertEquals("该功能维护中", Screens.toast());
        }
    }

    @Test
    public void tradesShowTheAgentsOwnTurnoverByDayAndMonth() {
        MainActivity main = home("800001", "abc888");
        click(main, R.id.tv_trans);
        TransManageActivity trans = Screens.next(main, TransManageActivity.class);
        ViewPager pager = trans.findViewById(R.id.minus_list);
        assertEquals("2020-12-10", firstRow(pager, 0, R.id.tv_time));
        assertEquals("2020-12", firstRow(pager, 1, R.id.tv_time));
        assertEquals("133591.60元", firstRow(pager, 1, R.id.tv_money));
    }

    @Test
    public void everyEntryOpensItsScreen() {
        MainActivity main = home("800001", "abc888");
        Object[][] buttons = {
                {R.id.iv_message, MessageActivity.class}, {R.id.ll_agent_manage, AgentManageActivity.class},
                {R.id.ll_business_manage, ChangeBusinessListActivity.class}, {R.id.ll_data_manage, DataMangeActivity.class},
                {R.id.ll_profit_manage, ReturnActivity.class}, {R.id.ll_ckcx, StockCancelActivity.class},
                {R.id.ll_dlrw, NewAgentJoinActivity.class}, {R.id.ll_fake, FakeActivity.class},
                {R.id.ll_shgl, ChangeBusinessListActivity.class}, {R.id.ll_shrw, CollectJoinActivity.class},
                {R.id.ll_shzj, MerchantAddActivity.class}, {R.id.ll_tbqgd, SignActivity.class},
                {R.id.ll_ywsh, CheckActivity.class}, {R.id.ll_zdck, AgentStockActivity.class},
                {R.id.ll_zdfb, ReboundActivity.class}, {R.id.ll_zdgl, TerminalManageActivity.class},
                {R.id.ll_zdxz, AgentOutActivity.class}, {R.id.tv_more, ShareActivity.class},
                {R.id.tv_trans, TransManageActivity.class}, {R.id.ll_all, AllActivity.class},
                {R.id.ll_diaodu, SearchOrderActivity.class}};
        for (Object[] button : buttons) {
            assertOpens((Class<?>) button[1], main, main.findViewById((Integer) button[0]));
        }
        click(main, R.id.tv1);
        assertOpens(MyClientActivity.class, main, main.findViewById(R.id.tv_client));
        click(main, R.id.tv2);
        assertOpens(ReturnActivity.class, main, main.findViewById(R.id.tv_client));
        click(main, R.id.tv3);
        assertOpens(FakeActivity.class, main, main.findViewById(R.id.tv_client));

        ViewPager pages = main.findViewById(R.id.function_vp);
        Object[][] grid = {
                {0, R.id.ll_shrw, CollectJoinActivity.class}, {0, R.id.ll_dlrw, NewAgentJoinActivity.class},
                {0, R.id.ll_ywsh, BusinessCheckActivity.class}, {0, R.id.ll_dzjhd, TerminalManageActivity.class},
                {0, R.id.ll_shzj, MerchantAddActivity.class}, {0, R.id.ll_zdxz, AgentOutActivity.class},
                {0, R.id.ll_zdfb, ReboundActivity.class}, {0, R.id.ll_tbqgd, SignActivity.class},
                {1, R.id.ll_video, VideoAuthenticationActivity.class}, {1, R.id.ll_ddcx, SearchOrderActivity.class},
                {1, R.id.ll_frtx, MinusProfitActivity.class}, {1, R.id.ll_jhrw, CollectJoinActivity.class}};
        for (Object[] entry : grid) {
            View page = pages.getChildAt((Integer) entry[0]);
            assertOpens((Class<?>) entry[2], main, page.findViewById((Integer) entry[1]));
        }

        android.widget.GridView gridView = main.findViewById(R.id.gridview);
        Class<?>[] gride = {CollectJoinActivity.class, AgentJoinActivity.class, AgentInActivity.class,
                AgentOutActivity.class, SearchProfitActivity.class, OrderActivity.class, VideoAuthenticationActivity.class,
                PayFailedActivity.class, SignActivity.class, MerchantAddActivity.class, SearchOrderActivity.class};
        assertEquals(12, gridView.getAdapter().getCount());
        for (int i = 0; i < gride.length; i++) {
            assertOpens(gride[i], main, gridView.getAdapter().getView(i, null, gridView));
        }
        assertEquals("", opens(main, gridView.getAdapter().getView(11, null, gridView)));

        AllActivity all = Robolectric.setupActivity(AllActivity.class);
        assertEquals("全部", text(all, R.id.top_title));
        Object[][] allEntries = {
                {R.id.ll_shrw, ChangeBusinessListActivity.class}, {R.id.ll_shzj, MerchantAddActivity.class},
                {R.id.ll_zdck, AgentStockActivity.class}, {R.id.ll_zdxz, AgentOutActivity.class},
                {R.id.ll_zdfb, VideoAuthenticationActivity.class}, {R.id.ll_zdgl, TerminalManageActivity.class},
                {R.id.ll_cxdd, SearchOrderActivity.class}, {R.id.ll_diaodu, SearchOrderActivity.class}};
        for (Object[] entry : allEntries) {
            assertOpens((Class<?>) entry[1], all, all.findViewById((Integer) entry[0]));
        }
        assertEquals("", opens(all, all.findViewById(R.id.ll_more)));
    }
}
