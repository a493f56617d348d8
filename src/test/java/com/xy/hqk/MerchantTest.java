package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xy.hqk.activity.BusinessPublicActivity;
import com.xy.hqk.activity.ChangeBusinessActivity;
import com.xy.hqk.activity.ChangeBusinessDetailActivity;
import com.xy.hqk.activity.CollectBusinessActivity;
import com.xy.hqk.activity.CollectBusinessDetailActivity;
import com.xy.hqk.activity.CollectJoinActivity;
import com.xy.hqk.activity.CollectPersonActivity;
import com.xy.hqk.activity.CollectSDActivity;
import com.xy.hqk.activity.CollectSearchActivity;
import com.xy.hqk.activity.CollectYDActivity;
import com.xy.hqk.activity.ProvinceListActivity;
import com.xy.hqk.activity.ChangeBusinessListActivity;
import com.xy.hqk.activity.ManageBusinessDetailActivity;
import com.xy.hqk.activity.ManageUploadPicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** The open message dialog (温馨提示 …) that says the message, or null. */
    static Dialog shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.isShowing() ? dialog.findViewById(R.id.dialog_content) : null;
            if (content != null && content.getText().toString().equals(message)) return dialog;
        }
        return null;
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
    public void changesAMerchantsFeesAndTheRequestWaitsForApproval() throws Exception {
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
        type(detail, R.id.et_use_cost, "");
        click(detail, R.id.top_right_tv);
        assertEquals("T0使用成本不能为空", toast());
        Screens.settled();
        assertNull(ShadowToast.getLatestToast()); // nothing was sent

        type(detail, R.id.et_use_cost, "0.02");
        click(detail, R.id.tv_jjk);
        pick("0.5");
        click(detail, R.id.tv_jjk_top);
        pick("25");
        click(detail, R.id.tv_djk);
        pick("0.65"); // these two are cleared by the new 借记卡费率 below: not sent
        click(detail, R.id.tv_jjk);
        pick("0.6"); // the agent's cost is 0.5%: 0.5, 0.55, 0.6 are offered
        assertEquals("0.6", text(detail, R.id.tv_jjk));

        // a new photo of the settlement card replaces the old one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        click(detail, R.id.card_set);
        ManageUploadPicActivity pictures = Screens.next(detail, ManageUploadPicActivity.class);
        assertEquals("结算信息附件", text(pictures, R.id.top_title));
        click(pictures, R.id.iv_delete_one);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        photo(pictures, R.id.iv_add_one);
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.iv_image_one).getVisibility());
        click(pictures, R.id.iv_confirm);
        waitFor(pictures::isFinishing);

        // 收单设置附件 left without its 变更申请表: 移动支付设置附件 asks for it on confirm
        click(detail, R.id.sd_set);
        Screens.leave(Screens.next(detail, ManageUploadPicActivity.class));
        click(detail, R.id.mobile_set);
        ManageUploadPicActivity mobile = Screens.next(detail, ManageUploadPicActivity.class);
        assertEquals("移动支付设置附件", text(mobile, R.id.top_title));
        click(mobile, R.id.iv_confirm);
        assertEquals("请上传变更申请表", toast());
        Screens.leave(mobile);

        click(detail, R.id.top_right_tv);
        assertEquals("提交成功，等待审核", toast());
        waitFor(detail::isFinishing);

        assertEquals("借记卡费率 0.0055→0.006;结算卡正面照片 photos/M100002-jsyhk_z.png→photos/1;", changes("M100002"));
    }

    /** The agent's own merchant at the row of 用户变更, opened as the list opens it. */
    private static ManageBusinessDetailActivity merchant(int position, String mercNum) {
        ChangeBusinessListActivity list = start(ChangeBusinessListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rl_list);
        waitFor(() -> rows.getChildCount() > position && row(rows, position, R.id.agent_num).equals(mercNum));
        rows.getChildAt(position).findViewById(R.id.ll_item).performClick();
        ManageBusinessDetailActivity detail = Screens.next(list, ManageBusinessDetailActivity.class);
        waitFor(() -> text(detail, R.id.business_number).equals(mercNum));
        return detail;
    }

    /** 用户变更 of the T0 cost alone: 用户变更审核 shows it, and once passed the merchant's page shows the new cost. */
    @Test
    public void aChangeOfTheT0CostAloneIsApprovedAndShown() {
        ChangeBusinessDetailActivity earlier = start(ChangeBusinessDetailActivity.class, "mercNum", "M100002");
        waitFor(() -> ((RecyclerView) earlier.findViewById(R.id.rl_list)).getChildCount() == 1);
        click(earlier, R.id.tv_yes); // the seed's earlier change of M100002 is passed first
        assertEquals("审核通过", toast());

        ManageBusinessDetailActivity detail = merchant(1, "M100002");
        assertEquals("0.02", text(detail, R.id.et_use_cost));
        type(detail, R.id.et_use_cost, "0.01");
        click(detail, R.id.top_right_tv);
        assertEquals("提交成功，等待审核", toast());
        waitFor(detail::isFinishing);

        ChangeBusinessActivity approvals = start(ChangeBusinessActivity.class);
        RecyclerView rows = approvals.findViewById(R.id.rl_list);
        waitFor(() -> rows.getChildCount() > 1 && row(rows, 1, R.id.tv_merc_num).equals("M100002"));
        rows.getChildAt(1).findViewById(R.id.tv_merc_num).performClick();
        ChangeBusinessDetailActivity approve = Screens.next(approvals, ChangeBusinessDetailActivity.class);
        RecyclerView fields = approve.findViewById(R.id.rl_list);
        waitFor(() -> fields.getChildCount() == 1);
        assertEquals("T0使用成本", row(fields, 0, R.id.tv_change));
        assertEquals("0.0002", row(fields, 0, R.id.tv_old));
        assertEquals("0.0001", row(fields, 0, R.id.tv_new));
        click(approve, R.id.tv_yes);
        assertEquals("审核通过", toast());

        assertEquals("0.01", text(merchant(1, "M100002"), R.id.et_use_cost));
    }

    /** A merchant whose change waits cannot change again; an indirect merchant cannot change at all. */
    @Test
    public void aWaitingChangeOrAnIndirectMerchantBlocksAChange() {
        ManageBusinessDetailActivity waiting = start(ManageBusinessDetailActivity.class, "mercNum", "M100001",
                "mercName", "北京朝阳好邻居超市", "mercId", "1", "rootType", "commonly", "businessType", "直营用户");
        waitFor(() -> shown("信息正在审核，无法变更！") != null);
        shown("信息正在审核，无法变更！").dismiss();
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
        CollectJoinActivity join = start(CollectJoinActivity.class);
        assertEquals("查询", text(join, R.id.top_right_tv));
        click(join, R.id.top_right_tv);
        CollectSearchActivity search = Screens.next(join, CollectSearchActivity.class);
        assertEquals("聚合用户查询", text(search, R.id.top_title));
        assertEquals("M200002", row(rows(search, 0, 1), 0, R.id.tv_merc_num));

        ((ViewPager) search.findViewById(R.id.stock_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rejected = rows(search, 1, 1);
        assertEquals("M200001", row(rejected, 0, R.id.tv_merc_num));
        assertEquals("已驳回", row(rejected, 0, R.id.tv_status));
        rejected.getChildAt(0).performClick();
        // a branch picked and left unsaved is not sent when the merchant is opened again and sent
        CollectBusinessDetailActivity left = Screens.next(search, CollectBusinessDetailActivity.class);
        waitFor(() -> left.findViewById(R.id.tv_branch_bank) != null
                && text(left, R.id.tv_branch_bank).equals("中国工商银行北京朝阳支行"));
        click(left, R.id.tv_branch_bank);
        choose(1);
        assertEquals("中国工商银行北京海淀支行", text(left, R.id.tv_branch_bank));
        Screens.leave(left);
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

        Screens.back(search); // back on the search: the rejected page is empty now
        waitFor(() -> page(search, 1).findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        EditText find = page(search, 0).findViewById(R.id.et_search);
        find.setText("M200001");
        find.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView waiting = rows(search, 0, 1);
        waitFor(() -> row(waiting, 0, R.id.tv_merc_num).equals("M200001"));
        assertEquals("审核中", row(waiting, 0, R.id.tv_status));
        waiting.getChildAt(0).performClick();
        CollectBusinessDetailActivity sent = Screens.next(search, CollectBusinessDetailActivity.class);
        waitFor(() -> sent.findViewById(R.id.tv_branch_bank) != null
                && text(sent, R.id.tv_branch_bank).equals("中国工商银行北京朝阳支行"));
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks row n of the open dialog's list (a bottom sheet, a province, a bank …). */
    static void choose(int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).getCount() > position);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media scanner, which Android asks about a camera picture's file: the file stays as it is. */
    public static class MediaScanner extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle scanned = new android.os.Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picture as the camera writes it: a 1x1 PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    /** Takes a photo for the view: 拍照 in its sheet; the camera writes a picture where the screen asked. */
    static void photo(Activity screen, int id) throws Exception {
        click(screen, id);
        choose(0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        android.net.Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.io.File file = new java.io.File(out.getPath());
        java.nio.file.Files.write(file.toPath(), java.util.Base64.getDecoder().decode(PNG));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(out)); // as camera apps answer
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date in the open date picker. */
    static void date(Activity screen, int id, int year, int month, int day) {
        click(screen, id);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen that the given one started last, keeping its controller (to come back to it). */
    static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The user comes back to a screen that another one covered. */
    static void back(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
    }

    /** 聚合入网 as the home screen starts it, with the merchant's contact, area, ID photos and ID data. */
    private static ActivityController<CollectJoinActivity> joinForm() throws Exception {
        Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        ActivityController<CollectJoinActivity> controller = Robolectric.buildActivity(CollectJoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectJoinActivity.class)).setup();
        CollectJoinActivity join = controller.get();
        click(join, R.id.submit);
        assertEquals("请填写用户联系人", toast());
        type(join, R.id.et_linkman, "赵六");
        type(join, R.id.et_linkphone, "13600003333");
        click(join, R.id.select_business_area); // the province list answers as ProvinceListActivity does
        ShadowActivity.IntentForResult area = shadowOf(join).getNextStartedActivityForResult();
        assertEquals(ProvinceListActivity.class.getName(), area.intent.getComponent().getClassName());
        shadowOf(join).receiveResult(area.intent, Activity.RESULT_OK, new Intent().putExtra("province", "北京市")
                .putExtra("provinceId", "110000").putExtra("city", "北京市").putExtra("cityID", "110100")
                .putExtra("county", "朝阳区").putExtra("countyId", "110105"));
        type(join, R.id.et_short_name, "赵记包子铺");
        type(join, R.id.et_area_detail, "北京市朝阳区朝阳路1号");
        click(join, R.id.submit);
        assertEquals("请上传身份证正面照!", toast());
        photo(join, R.id.iv_id_front);
        photo(join, R.id.iv_id_back);
        type(join, R.id.et_id_number, "110105198801013315");
        type(join, R.id.et_name, "赵六");
        date(join, R.id.valid_kaishi, 2016, 0, 1);
        date(join, R.id.valid_jieshu, 2036, 0, 1);
        click(join, R.id.submit);
        assertEquals("请选择用户种类", toast());
        return controller;
    }

    /** The settlement account: province, city, head bank and branch from the server's lists. */
    private static void bank(Activity screen) {
        click(screen, R.id.rl_province);
        choose(0); // 北京市
        click(screen, R.id.city);
        choose(0); // 北京市
        click(screen, R.id.bank_select);
        choose(0); // 中国工商银行
        click(screen, R.id.branch_select);
        choose(0); // 中国工商银行北京朝阳支行
    }

    /** 收单支付 and 移动支付, from the fees the agent may give; then the form is sent and the merchant is found. */
    private static void paymentsAndSubmit(ActivityController<CollectJoinActivity> controller, String name) {
        CollectJoinActivity join = controller.get();
        click(join, R.id.rl_sd);
        CollectSDActivity sd = Screens.next(join, CollectSDActivity.class);
        click(sd, R.id.bt_submit);
        assertEquals("请选择清算类型", toast());
        click(sd, R.id.rl_qingsuan);
        choose(0); // T1
        click(sd, R.id.rela_industry_number);
        choose(1); // 5812 餐饮
        click(sd, R.id.tv_jjk);
        pick("0.5"); // the agent's one-code costs: debit 0.45%, cap 18, credit 0.5%, 双免 0.38%
        click(sd, R.id.tv_jjk_top);
        pick("18");
        click(sd, R.id.tv_djk);
        pick("0.55");
        click(sd, R.id.et_double_daijika);
        pick("0.43");
        click(sd, R.id.bt_submit);
        waitFor(sd::isFinishing);

        click(join, R.id.rl_yd);
        CollectYDActivity yd = Screens.next(join, CollectYDActivity.class);
        click(yd, R.id.bt_submit);
        assertEquals("请选择支付宝费率", toast());
        click(yd, R.id.alipay);
        pick("0.35");
        click(yd, R.id.wechat);
        pick("0.35");
        click(yd, R.id.thunderpay);
        pick("0.37");
        click(yd, R.id.bt_submit);
        waitFor(yd::isFinishing);

        back(controller);
        click(join, R.id.submit);
        assertEquals("提交成功，用户号为M200003", toast());
        waitFor(join::isFinishing);
        controller.pause().stop().destroy(); // the form's pages forget what was typed

        CollectSearchActivity search = start(CollectSearchActivity.class);
        RecyclerView waiting = rows(search, 0, 2);
        assertEquals("M200003", row(waiting, 1, R.id.tv_merc_num));
        assertEquals(name, row(waiting, 1, R.id.tv_merc_name));
    }

    /** 聚合入网 of a personal (个体) merchant to the end. */
    @Test
    public void onboardsAPersonalAggregationMerchant() throws Exception {
        ActivityController<CollectJoinActivity> controller = joinForm();
        CollectJoinActivity join = controller.get();
        click(join, R.id.rl_business_type);
        choose(0); // 个体工用户
        CollectPersonActivity person = Screens.next(join, CollectPersonActivity.class);
        click(person, R.id.submit);
        assertEquals("请输入营业执照名称", toast());
        type(person, R.id.et_business_reg_name, "北京朝阳赵记包子铺");
        type(person, R.id.et_business_reg_number, "92110105MA0AAAAAA1");
        for (int id : new int[]{R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz}) {
            photo(person, id);
        }
        type(person, R.id.et_settlementname, "赵六");
        type(person, R.id.et_bank_card_number, "6222020200166667777");
        type(person, R.id.et_phone, "13600003333");
        bank(person);
        click(person, R.id.submit);
        assertEquals("请选择结算卡照片", toast());
        for (int id : new int[]{R.id.fl_jsk, R.id.rl_wts, R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_sqs}) {
            photo(person, id);
        }
        click(person, R.id.submit);
        waitFor(person::isFinishing);
        back(controller);
        assertEquals("个体工用户", text(join, R.id.tv_business_type));
        paymentsAndSubmit(controller, "赵记包子铺");
    }

    /** 聚合入网 of a business (企业) with a corporate (对公) account to the end. */
    @Test
    public void onboardsABusinessWithACorporateAccount() throws Exception {
        ActivityController<CollectJoinActivity> controller = joinForm();
        CollectJoinActivity join = controller.get();
        click(join, R.id.rl_business_type);
        choose(1); // 企业
        ActivityController<CollectBusinessActivity> business = opened(join, CollectBusinessActivity.class);
        CollectBusinessActivity form = business.get();
        type(form, R.id.et_business_reg_name, "北京赵记餐饮有限公司");
        type(form, R.id.et_business_reg_number, "91110105MA0BBBBBB2");
        click(form, R.id.submit);
        assertEquals("请选择结算账户类型", toast());
        click(form, R.id.rl_type);
        choose(0); // 对公账户
        BusinessPublicActivity account = Screens.next(form, BusinessPublicActivity.class);
        assertEquals("北京赵记餐饮有限公司", text(account, R.id.et_settlementname));
        click(account, R.id.bt_submit);
        assertEquals("请输入结算卡号", toast());
        type(account, R.id.et_bank_card_number, "110912345610101");
        type(account, R.id.et_phone, "13600003333");
        bank(account);
        click(account, R.id.bt_submit);
        assertEquals("请选择开户许可证照片", toast());
        photo(account, R.id.fl_img);
        click(account, R.id.bt_submit);
        waitFor(account::isFinishing);
        back(business);
        assertEquals("对公账户", text(form, R.id.tv_type));
        click(form, R.id.submit);
        assertEquals("请选择营业执照照片", toast());
        for (int id : new int[]{R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz}) {
            photo(form, id);
        }
        click(form, R.id.submit);
        waitFor(form::isFinishing);
        back(controller);
        assertEquals("企业", text(join, R.id.tv_business_type));
        paymentsAndSubmit(controller, "赵记包子铺");
    }
}
