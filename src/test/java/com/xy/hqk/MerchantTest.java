package com.xy.hqk;

import static com.xy.hqk.Screens.click;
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
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xy.hqk.activity.ChangeBusinessDetailActivity;
import com.xy.hqk.activity.CollectBusinessDetailActivity;
import com.xy.hqk.activity.CollectSearchActivity;
import com.xy.hqk.activity.ChangeBusinessListActivity;
import com.xy.hqk.activity.ManageBusinessDetailActivity;
import com.xy.hqk.fragment.AllSearchFragmet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The merchants' jobs: a merchant's details and its change request (用户变更). */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @Before
    public void server() throws Exception {
        Screens.server();
        Screens.logIn("800001", "abc888");
    }

    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Picks the item of the open list dialog (a fee, a bank …). */
    static void pick(String item) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(item)) {
                list.performItemClick(list.getChildAt(i), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    /** The changed fields that 用户变更审核 shows for the merchant: key old→new. */
    private static String changes(String mercNum) {
        ChangeBusinessDetailActivity detail = start(ChangeBusinessDetailActivity.class, "mercNum", mercNum);
        RecyclerView fields = detail.findViewById(R.id.rl_list);
        waitFor(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0
                && fields.getChildCount() == fields.getAdapter().getItemCount());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < fields.getChildCount(); i++) {
            rows.append(row(fields, i, R.id.tv_change)).append(' ').append(row(fields, i, R.id.tv_old)).append("→")
                    .append(row(fields, i, R.id.tv_new)).append(';');
        }
        return rows.toString();
    }

    /** 用户变更 lists the agent's own merchants; one opens as its details, and the change waits for approval. */
    @Test
    public void changesAMerchantsFeesAndTheRequestWaitsForApproval() {
        // M100002's earlier change (seed) is passed first
        ChangeBusinessDetailActivity approve = start(ChangeBusinessDetailActivity.class, "mercNum", "M100002");
        waitFor(() -> ((RecyclerView) approve.findViewById(R.id.rl_list)).getChildCount() == 1);
        click(approve, R.id.tv_yes);
        assertEquals("审核通过", toast());

        ChangeBusinessListActivity list = start(ChangeBusinessListActivity.class);
        assertEquals("用户变更", text(list, R.id.top_title));
        RecyclerView rows = list.findViewById(R.id.rl_list);
        waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 2 && rows.getChildCount() == 2);
        assertEquals("M100001", row(rows, 0, R.id.agent_num));
        assertEquals("变更审核中", row(rows, 0, R.id.status));
        assertEquals("北京海淀味多美西餐厅", row(rows, 1, R.id.tv_company));
        assertEquals("正常", row(rows, 1, R.id.status));
        rows.getChildAt(1).findViewById(R.id.ll_item).performClick();

        ManageBusinessDetailActivity detail = Screens.next(list, ManageBusinessDetailActivity.class);
        waitFor(() -> text(detail, R.id.business_number).equals("M100002"));
        assertEquals("北京海淀味多美西餐厅", text(detail, R.id.business_name));
        assertEquals("6217000010002222333", text(detail, R.id.card_number));
        assertEquals("北京市", text(detail, R.id.tv_province));
        assertEquals("中国建设银行", text(detail, R.id.tv_head_bank));
        assertEquals("0.55", text(detail, R.id.tv_jjk));
        assertEquals("0.6", text(detail, R.id.tv_djk));
        assertEquals("0.02", text(detail, R.id.et_use_cost));

        type(detail, R.id.et_use_cost, "0.03");
        click(detail, R.id.top_right_tv);
        assertEquals("T0使用成本不能大于0.02%", toast());

        type(detail, R.id.et_use_cost, "0.02");
        click(detail, R.id.tv_jjk);
        pick("0.6"); // the agent's cost is 0.5%: 0.5, 0.55, 0.6 are offered
        assertEquals("0.6", text(detail, R.id.tv_jjk));
        click(detail, R.id.top_right_tv);
        assertEquals("提交成功，等待审核", toast());
        waitFor(detail::isFinishing);

        assertEquals("借记卡费率 0.0055→0.006;", changes("M100002"));
    }

    /** A merchant whose change waits cannot change again; an indirect merchant cannot change at all. */
    @Test
    public void aWaitingChangeOrAnIndirectMerchantBlocksAChange() {
        ManageBusinessDetailActivity waiting = start(ManageBusinessDetailActivity.class, "mercNum", "M100001",
                "mercName", "北京朝阳好邻居超市", "mercId", "1", "rootType", "commonly", "businessType", "直营用户");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("信息正在审核，无法变更！", ((TextView) alert.findViewById(R.id.dialog_content)).getText().toString());
        alert.dismiss();
        waitFor(() -> text(waiting, R.id.business_number).equals("M100001"));
        click(waiting, R.id.top_right_tv);
        assertEquals("信息正在审核，无法变更！", toast());

        // as the merchant list (BusinessManageAdapter) opens any merchant below the agent
        ManageBusinessDetailActivity indirect = start(ManageBusinessDetailActivity.class, "mercNum", "M100003",
                "mercName", "北京朝阳李记水果店", "mercId", "3", "rootType", "commonly", "businessType", "全部用户");
        waitFor(() -> text(indirect, R.id.business_number).equals("M100003"));
        click(indirect, R.id.top_right_tv);
        assertEquals("非直营用户无法变更信息!", toast());
    }

    /** A page (tab) of 聚合用户查询: 0 审核中, 1 已驳回, 2 已通过. */
    private static View page(FragmentActivity search, int position) {
        return search.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.stock_pager + ":" + position).getView();
    }

    private static RecyclerView rows(FragmentActivity search, int position, int count) {
        RecyclerView list = page(search, position).findViewById(R.id.all_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** 聚合用户查询: a rejected merchant shows its reason, is corrected and sent again, and waits for review. */
    @Test
    public void aRejectedAggregationMerchantIsCorrectedAndSentAgain() {
        ActivityController<CollectSearchActivity> controller = Robolectric.buildActivity(CollectSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectSearchActivity.class)).setup();
        CollectSearchActivity search = controller.get();
        assertEquals("聚合用户查询", text(search, R.id.top_title));
        assertEquals("M200002", row(rows(search, 0, 1), 0, R.id.tv_merc_num));

        ((ViewPager) search.findViewById(R.id.stock_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rejected = rows(search, 1, 1);
        assertEquals("M200001", row(rejected, 0, R.id.tv_merc_num));
        assertEquals("已驳回", row(rejected, 0, R.id.tv_status));
        rejected.getChildAt(0).performClick();

        CollectBusinessDetailActivity detail = Screens.next(search, CollectBusinessDetailActivity.class);
        assertEquals("聚合用户详情", text(detail, R.id.top_title));
        waitFor(() -> detail.findViewById(R.id.et_short_name) != null && text(detail, R.id.et_short_name).equals("小李面馆"));
        click(detail, R.id.top_right_btn);
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("门头照不清晰，请重新拍摄", ((TextView) reason.findViewById(R.id.tv_regect)).getText().toString());
        reason.dismiss();

        type(detail, R.id.et_short_name, "");
        click(detail, R.id.ll_submit);
        assertEquals("请填写用户简称", toast());
        type(detail, R.id.et_short_name, "小李牛肉面馆");
        click(detail, R.id.ll_submit);
        assertEquals("提交成功，等待审核", toast());
        waitFor(detail::isFinishing);

        controller.pause().resume(); // back on the search: the rejected page is empty now
        waitFor(() -> page(search, 1).findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        EditText find = page(search, 0).findViewById(R.id.et_search);
        find.setText("M200001");
        find.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView waiting = rows(search, 0, 1);
        waitFor(() -> row(waiting, 0, R.id.tv_merc_num).equals("M200001"));
        assertEquals("审核中", row(waiting, 0, R.id.tv_status));
    }
}
