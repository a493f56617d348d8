package com.xy.hqk;

import static com.xy.hqk.Screens.choose;
import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.xy.hqk.activity.AdvanceProfitActivity;
import com.xy.hqk.activity.NewTransActivity;
import com.xy.hqk.activity.PayFailedActivity;
import com.xy.hqk.activity.ReturnActivity;
import com.xy.hqk.activity.SearchProfitActivity;
import com.xy.hqk.activity.TransBusinessDetailActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 收益查询, 收益, 钱包明细 with a transaction's detail, 代付失败; and the rules of the profits behind them. */
@RunWith(RobolectricTestRunner.class)
public class ProfitTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen, String... extras) {
        Intent intent = new Intent(from, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void pickDate(Activity screen, int id, int year, int month, int day) {
        click(screen, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();
    }

    /** The view showing the text under root, once it is laid out. */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Taps the row that shows the text: the nearest view around it that takes clicks. */
    private static void tapRow(View root, String text) {
        View view = shown(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static int rows(Activity screen, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData().size();
    }

    @Test
    public void profitQueryShowsTheProfitOfTheChosenAgentByDay() {
        MainActivity main = Screens.logIn("800001", "abc888");
        SearchProfitActivity screen = open(main, SearchProfitActivity.class);
        waitFor(() -> text(screen, R.id.tv_profit).equals("104.96"));

        click(screen, R.id.iv_select);
        click(screen, R.id.bt_search);
        assertEquals("请选择开始时间", toast());
        pickDate(screen, R.id.tv_data, 2020, 12, 1);
        click(screen, R.id.bt_search);
        assertEquals("请选择结束时间", toast());
        pickDate(screen, R.id.tv_endtime, 2020, 12, 3);
        click(screen, R.id.bt_search);
        assertEquals("请先选择代理", toast());

        click(screen, R.id.tv_agent);
        tapRow(screen.findViewById(R.id.tree_list), "朝阳区李娜服务部-800002");
        assertEquals("800002", text(screen, R.id.tv_agent));
        click(screen, R.id.bt_search);
        waitFor(() -> text(screen, R.id.tv_count).equals("1.43 元"));
        assertEquals("1587.90 元", text(screen, R.id.tv_money));
        RecyclerView list = screen.findViewById(R.id.profit_list);
        assertEquals(3, list.getAdapter().getItemCount());
        shown(list, "交易额 1100.00元 交易1笔");

        click(screen, R.id.iv_select);
        click(screen, R.id.tv_card_type);
        choose("预付费卡");
        click(screen, R.id.bt_search);
        assertEquals("未查询到交易", toast());
        assertEquals("0.00 元", text(screen, R.id.tv_count));
        click(screen, R.id.iv_select);
        click(screen, R.id.tv_card_type);
        choose("全部");
        click(screen, R.id.tv_pay_type);
        choose("刷卡");
        click(screen, R.id.bt_search);
        assertEquals("未查询到交易", toast()); // its merchant's payments are all by WeChat

        click(screen, R.id.ll_left);
        AdvanceProfitActivity advance = Screens.next(screen, AdvanceProfitActivity.class);
        assertEquals("收益预支", text(advance, R.id.top_title));
        assertEquals("83.97 元", text(advance, R.id.tv_money));
        click(screen, R.id.top_back_btn);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void earningsByTypeNarrowByThePickersAndTheirRowsOpenTheTransaction() {
        MainActivity main = Screens.logIn("800001", "abc888");
        ReturnActivity screen = open(main, ReturnActivity.class, "type", "1");
        waitFor(() -> rows(screen, R.id.rl_list) == 40 && rows(screen, R.id.rl_wallet) == 4);
        assertEquals("分润收益", text(screen, R.id.top_title));
        shown(screen.findViewById(R.id.rl_wallet), "￥104.96");

        click(screen, R.id.tv_type);
        choose("刷卡");
        pickDate(screen, R.id.tv_in_start, 2020, 12, 1);
        assertEquals("2020-12-01", text(screen, R.id.tv_in_start));
        click(screen, R.id.bt_search);
        waitFor(() -> rows(screen, R.id.rl_list) == 1);
        shown(screen.findViewById(R.id.rl_list), "+1.00");

        click(screen, R.id.tv_agent);
        tapRow(screen.findViewById(R.id.treeList), "海淀区王强服务部-800003");
        click(screen, R.id.bt_search);
        assertEquals("未查询到收益", toast());

        tapRow(screen.findViewById(R.id.rl_wallet), "返现钱包");
        waitFor(() -> rows(screen, R.id.rl_list) == 3);
        assertEquals("返现收益", text(screen, R.id.top_title));
        click(screen, R.id.tv_type);
        choose("达标奖励");
        click(screen, R.id.bt_search);
        waitFor(() -> rows(screen, R.id.rl_list) == 1);
        shown(screen.findViewById(R.id.rl_list), "+50.00");

        tapRow(screen.findViewById(R.id.rl_wallet), "其他钱包");
        waitFor(() -> rows(screen, R.id.rl_list) == 2);
        click(screen, R.id.tv_type);
        choose("保险钱包");
        click(screen, R.id.bt_search);
        waitFor(() -> rows(screen, R.id.rl_list) == 1);
        shown(screen.findViewById(R.id.rl_list), "+5.00");
    }

    @Test
    public void walletDetailsArePagedByScrollingAndATransactionShowsItsMaskedCard() {
        MainActivity main = Screens.logIn("800001", "abc888");
        NewTransActivity wallet = open(main, NewTransActivity.class);
        assertEquals("钱包明细", text(wallet, R.id.top_title));
        ViewPager pager = wallet.findViewById(R.id.detail_pager);
        RecyclerView profits = pager.getChildAt(0).findViewById(R.id.rl_list);
        waitFor(() -> profits.getAdapter() != null && profits.getAdapter().getItemCount() == 31);
        shown(profits, "2020-12-10 12:33:27");
        profits.smoothScrollToPosition(30);
        waitFor(() -> profits.getAdapter().getItemCount() == 41);
        profits.smoothScrollToPosition(40);
        shown(profits, "加载完成");
        assertEquals(41, profits.getAdapter().getItemCount());

        shown(wallet.findViewById(R.id.indicator), "补贴明细").performClick();
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.rl_list);
                if (list.getAdapter() != null && list.getAdapter().getItemCount() == 3) return true;
            }
            return false;
        });
        shown(pager, "机具补贴");

        ReturnActivity earnings = open(main, ReturnActivity.class, "type", "1");
        waitFor(() -> rows(earnings, R.id.rl_list) == 40);
        tapRow(earnings.findViewById(R.id.rl_list), "+2.49");
        TransBusinessDetailActivity detail = Screens.next(earnings, TransBusinessDetailActivity.class);
        waitFor(() -> !text(detail, R.id.card_number).isEmpty());
        assertEquals("518718******2222", text(detail, R.id.card_number));
        assertEquals("贷记卡", text(detail, R.id.card_type));
        assertEquals("北京海淀小王烟酒店", text(detail, R.id.merc_name));
        assertEquals("2020-12-10  12:33:27", text(detail, R.id.time));
        assertEquals("￥8300.00", text(detail, R.id.trans_money));
    }

    @Test
    public void failedPayoutsOfAMerchantOnADay() {
        MainActivity main = Screens.logIn("800001", "abc888");
        PayFailedActivity screen = open(main, PayFailedActivity.class);
        click(screen, R.id.bt_search);
        assertEquals("查询日期不可为空", toast());
        pickDate(screen, R.id.tv_data, 2020, 12, 1);
        click(screen, R.id.bt_search);
        assertEquals("用户号不可为空", toast());

        type(screen, R.id.tv_type, "M100009");
        click(screen, R.id.bt_search);
        assertEquals("未查询到该用户", toast());
        type(screen, R.id.tv_type, "M100001");
        click(screen, R.id.bt_search);
        waitFor(() -> text(screen, R.id.top_num).equals("总笔数：1"));
        assertEquals("总金额：994.00", text(screen, R.id.top_account));
        ExpandableListView list = screen.findViewById(R.id.trans_list);
        shown(list, "北京朝阳好邻居超市");
        shown(list, "E05 收款账户状态异常");

        type(screen, R.id.tv_wav, "500");
        click(screen, R.id.bt_search);
        waitFor(() -> text(screen, R.id.top_num).equals("总笔数：0"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
    }
}
