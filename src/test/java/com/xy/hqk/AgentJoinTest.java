package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.tap;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.activity.AgentJoinActivity;
import com.xy.hqk.activity.CityListActivity;
import com.xy.hqk.activity.ExbandFeeActivity;
import com.xy.hqk.activity.FeeActivity;
import com.xy.hqk.activity.ManageAgentDetailActivity;
import com.xy.hqk.activity.NewAgentJoinActivity;
import com.xy.hqk.activity.ProvinceListActivity;
import com.xy.hqk.activity.SDActivity;
import com.xy.hqk.activity.YDActivity;
import com.xy.hqk.scan.IDCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** 团队拓展: adding a sub-agent, and the province/city/bank pickers that the forms share. */
@RunWith(RobolectricTestRunner.class)
public class AgentJoinTest {

    /** The phone's gallery: a picked picture's content Uri and the file behind it (column _data). */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "com.xy.hqk.test.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void server() throws Exception {
        Screens.server();
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String name : new String[]{"id_front.png", "id_back.png", "card_front.png", "card_back.png"}) {
            ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png",
                    new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
        }
    }

    /** Taps the choice in the bottom sheet that shows. */
    private static void choose(String choice) {
        QMUIBottomSheet sheet = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof QMUIBottomSheet && dialog.isShowing()) sheet = (QMUIBottomSheet) dialog;
        }
        ListView items = list(sheet.getWindow().getDecorView());
        for (int i = 0; i < items.getCount(); i++) {
            if (choice.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text in a showing dialog that begins with the prefix, once there is one. */
    private static String dialogText(String prefix) {
        String[] found = new String[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) found[0] = textIn(dialog.getWindow().getDecorView(), prefix);
                if (found[0] != null) return true;
            }
            return false;
        });
        return found[0];
    }

    private static String textIn(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i), prefix);
            if (text != null) return text;
        }
        return null;
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** Taps the photo, chooses where it comes from, and answers the picker with a picture of the gallery. */
    private static void photo(Activity join, int id, String choice, String picture) {
        click(join, id);
        choose(choice);
        Intent asked = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(join).receiveResult(asked, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + "/" + picture)));
    }

    /** Taps the field and picks the row from the list the server's reply fills. */
    private static void pickFrom(Activity join, int id, String row) {
        ShadowDialog.reset();
        click(join, id);
        pick(dialogList(), row);
    }

    /** Step one of 团队拓展 (photos, identity, settlement card), with the OCR refusing under no licence. */
    private static NewAgentJoinActivity stepOne(MainActivity main, String name, String idNo, String phone, String card) {
        NewAgentJoinActivity join = Robolectric.buildActivity(NewAgentJoinActivity.class,
                new Intent(main, NewAgentJoinActivity.class)).setup().get();
        click(join, R.id.bt_check);
        assertEquals("请上传身份证正面照!", toast());
        photo(join, R.id.id_front, "选取相册", "id_front.png");
        assertEquals("识别失败", toast());
        click(join, R.id.bt_check);
        assertEquals("请上传身份证反面照!", toast());
        photo(join, R.id.id_back, "选取相册", "id_back.png");
        assertEquals("识别失败", toast());
        photo(join, R.id.card_front, "选取相册", "card_front.png");
        assertEquals("识别失败", toast());
        click(join, R.id.bt_check);
        assertEquals("请上传银行卡反面照!", toast());
        photo(join, R.id.card_back, "从图库选取", "card_back.png");
        click(join, R.id.bt_check);
        assertEquals("请输入身份证号", toast());
        type(join, R.id.et_id_number, idNo);
        type(join, R.id.et_name, name);
        Screens.pickDate(join, R.id.valid_kaishi, 2015, 6, 1);
        Screens.pickDate(join, R.id.valid_jieshu, 2035, 6, 1);
        type(join, R.id.et_phone, phone);
        type(join, R.id.et_bank_card_number, card);
        click(join, R.id.bt_check);
        assertEquals("请选择开户省份", toast());
        pickFrom(join, R.id.tv_province, "北京市");
        pickFrom(join, R.id.tv_city, "北京市");
        pickFrom(join, R.id.bankSelectOnclick, "中国工商银行");
        pickFrom(join, R.id.branchSelectOnclick, "中国工商银行北京朝阳支行");
        return join;
    }

    /** 收单费率: the 双免 fee and ratio, then (when they pass) the fees of the first event of the first product type. */
    private static void acquiringFees(NewAgentJoinActivity join, String wrFee, String debitFee) {
        click(join, R.id.rl_sd);
        SDActivity sd = Screens.next(join, SDActivity.class);
        LinearLayout types = sd.findViewById(R.id.ll_type);
        waitFor(() -> types.getChildCount() > 0);
        type(sd, R.id.et_wr, wrFee);
        type(sd, R.id.et_profit, "85");
        click(sd, R.id.bt_submit);
        if (!sd.isFinishing()) return;
        tap(((ViewGroup) types.getChildAt(0)).getChildAt(0));
        ExbandFeeActivity fees = Screens.next(sd, ExbandFeeActivity.class);
        LinearLayout events = fees.findViewById(R.id.ll_exband);
        waitFor(() -> events.getChildCount() > 0);
        View event = events.getChildAt(0);
        assertEquals("无活动", ((TextView) event.findViewById(R.id.tv_name)).getText().toString());
        tap(event.findViewById(R.id.ll_parent));
        ((TextView) event.findViewById(R.id.jiejika_one)).setText(debitFee);
        ((TextView) event.findViewById(R.id.jiejika_two)).setText("20");
        ((TextView) event.findViewById(R.id.et_djk)).setText("0.55");
        ((TextView) event.findViewById(R.id.et_frbl)).setText("85");
        ((TextView) event.findViewById(R.id.tv_t0)).setText("0");
        tap(event.findViewById(R.id.bt_submit));
    }

    private static void moveFees(NewAgentJoinActivity join, String alipay) {
        click(join, R.id.rl_yd);
        YDActivity yd = Screens.next(join, YDActivity.class);
        waitFor(() -> ((TextView) yd.findViewById(R.id.wechat)).getHint() != null);
        type(yd, R.id.alipay, alipay);
        type(yd, R.id.wechat, "0.35");
        type(yd, R.id.thunderpay, "0.35");
        click(yd, R.id.bt_submit);
    }

    @Test
    public void addsASubAgentWhoCanThenLogIn() {
        MainActivity main = Screens.logIn("800001", "abc888");
        NewAgentJoinActivity join = stepOne(main, "孙丽", "110101199204153328", "13877776666", "6222020200112233445");
        click(join, R.id.bt_check);
        waitFor(() -> join.findViewById(R.id.ll_feilv).getVisibility() == View.VISIBLE);
        click(join, R.id.bt_submit);
        assertEquals("至少选择一个入网类型", toast());
        acquiringFees(join, "0.4", "0.5");
        moveFees(join, "0.35");
        click(join, R.id.bt_submit);
        assertEquals("代理添加成功", toast());
        assertEquals("您的代理号为800005, 默认密码123456", dialogText("您的代理号为"));

        // 团队变更 shows the new agent's place, bank, date and fees, and a change of them goes to 团队审核
        ManageAgentDetailActivity detail = TeamChangeTest.open("800005");
        assertEquals("北京市 北京市 中国工商银行北京朝阳支行 孙丽", text(detail, R.id.tv_province) + " " + text(detail, R.id.tv_city)
                + " " + text(detail, R.id.tv_branch_bank) + " " + text(detail, R.id.card_name));
        assertEquals("入网时间：" + java.time.LocalDate.now(), text(detail, R.id.in_time).substring(0, 15));
        assertEquals("0.35 无活动 0.5 0.55", text(detail, R.id.wechat_fee) + " " + text(detail, R.id.tv_normal_no) + " "
                + text(detail, R.id.normal_no_jjk) + " " + text(detail, R.id.normal_no_djk));
        type(detail, R.id.wechat_fee, "0.4");
        click(detail, R.id.top_right_btn);
        assertEquals("提交成功，变更信息审核中!", toast());
        assertEquals("微信费率 0.35→0.4;", TeamChangeTest.approve("800005", false));

        MainActivity agent = Screens.logIn("800005", "123456");
        assertEquals("代理号：800005", text(agent, R.id.tv_agent_num));
    }

    /** Opens the camera screen that the form started; it gets a frame from the device's camera, as the preview would
     * deliver it, says the recognition failed and closes; the screen is then let go (its camera released). */
    private static void cameraFrame(Activity join, Class<? extends Activity> screen) throws Exception {
        Intent started = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen, started).setup();
        Activity scan = controller.get();
        java.lang.reflect.Field field = com.xy.hqk.scan.ScanActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        shadowOf((android.hardware.Camera) field.get(scan)).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertEquals("识别失败", toast());
        waitFor(scan::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void cameraRecognitionIsRefusedWithoutALicence() throws Exception {
        MainActivity main = Screens.logIn("800001", "abc888");
        NewAgentJoinActivity join = Robolectric.buildActivity(NewAgentJoinActivity.class,
                new Intent(main, NewAgentJoinActivity.class)).setup().get();
        click(join, R.id.id_front);
        choose("视频识别");
        cameraFrame(join, IDCameraActivity.class);
        assertEquals("", text(join, R.id.et_id_number) + text(join, R.id.et_name));
    }

    @Test
    public void refusesFeesBelowTheParentsAndAFailedFourElementCheck() {
        MainActivity main = Screens.logIn("800001", "abc888");
        NewAgentJoinActivity join = stepOne(main, "孙丽", "110101199204153328", "13800000000", "6222020200112233445");
        click(join, R.id.bt_check);
        assertEquals("四要素验证失败：姓名、身份证号、手机号与银行卡不一致", toast());
        type(join, R.id.et_phone, "13877776666");
        click(join, R.id.bt_check);
        waitFor(() -> join.findViewById(R.id.ll_feilv).getVisibility() == View.VISIBLE);
        acquiringFees(join, "0.3", "0.5");
        assertEquals("双免费率不能低于0.38%", toast());
        acquiringFees(join, "0.4", "0.45");
        assertEquals("借记卡费率不能低于0.5%", toast());
        moveFees(join, "0.2");
        assertEquals("支付宝费率不能低于0.3%", toast());
    }

    /** Waits until the list shows rows, then taps the row with the text. */
    private static void pick(ListView list, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.item)).getText().toString().equals(text)) {
                list.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The list in the dialog that shows one, once it shows. */
    private static ListView dialogList() {
        ListView[] found = new ListView[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.listView) != null) {
                    found[0] = (ListView) dialog.findViewById(R.id.listView);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks a province, then a city (and a county where the city has some), as the business-area picker does. */
    private static Intent area(ProvinceListActivity provinces, String province, String city, String county) {
        pick((ListView) provinces.findViewById(R.id.listView), province);
        CityListActivity cities = Screens.next(provinces, CityListActivity.class);
        ShadowDialog.reset();
        pick((ListView) cities.findViewById(R.id.listView), city);
        if (county != null) pick(dialogList(), county);
        waitFor(cities::isFinishing);
        shadowOf(provinces).receiveResult(new Intent(provinces, CityListActivity.class),
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
        return shadowOf(provinces).getResultIntent();
    }

    private static Intent area(Activity from, String province, String city, String county) {
        return area(Robolectric.buildActivity(ProvinceListActivity.class,
                new Intent(from, ProvinceListActivity.class)).setup().get(), province, city, county);
    }

    @Test
    public void businessAreaPicker() {
        MainActivity main = Screens.logIn("800001", "abc888");
        Intent chosen = area(main, "北京市", "北京市", "海淀区");
        assertEquals("北京市 110000 北京市 110100 海淀区 110108", chosen.getStringExtra("province") + " "
                + chosen.getStringExtra("provinceId") + " " + chosen.getStringExtra("city") + " "
                + chosen.getStringExtra("cityID") + " " + chosen.getStringExtra("county") + " "
                + chosen.getStringExtra("countyId"));
        // a city without counties comes back at once
        chosen = area(main, "河北省", "保定市", null);
        assertEquals("河北省 保定市 130600 null", chosen.getStringExtra("province") + " "
                + chosen.getStringExtra("city") + " " + chosen.getStringExtra("cityID") + " "
                + chosen.getStringExtra("county"));
    }

    /** The older 团队拓展 screen: its fee types from the parent's fees, FeeActivity for each, the check by findInformation. */
    @Test
    public void olderScreenAddsASubAgent() {
        MainActivity main = Screens.logIn("800001", "abc888");
        AgentJoinActivity join = Robolectric.buildActivity(AgentJoinActivity.class,
                new Intent(main, AgentJoinActivity.class)).setup().get();
        LinearLayout types = join.findViewById(R.id.test_feilv);
        waitFor(() -> types.getChildCount() == 2);
        click(join, R.id.bt_check);
        assertEquals("请上传身份证正面照!", toast());
        photo(join, R.id.id_front, "从图库选取", "id_front.png");
        photo(join, R.id.id_back, "从图库选取", "id_back.png");
        photo(join, R.id.card_front, "从图库选取", "card_front.png");
        photo(join, R.id.card_back, "从图库选取", "card_back.png");
        click(join, R.id.bt_check);
        assertEquals("请输入工商注册名", toast());
        type(join, R.id.et_business_reg_name, "周杰便民服务部");
        type(join, R.id.et_business_reg_number, "110105000123456");
        click(join, R.id.select_business_area);
        ProvinceListActivity provinces = Screens.next(join, ProvinceListActivity.class);
        shadowOf(join).receiveResult(provinces.getIntent(), Activity.RESULT_OK, area(provinces, "北京市", "北京市", "朝阳区"));
        assertEquals("北京市-北京市-朝阳区", text(join, R.id.select_business_area));
        type(join, R.id.et_id_number, "130102198811203314");
        type(join, R.id.et_name, "周杰");
        Screens.pickDate(join, R.id.valid_kaishi, 2016, 3, 1);
        Screens.pickDate(join, R.id.valid_jieshu, 2036, 3, 1);
        type(join, R.id.et_phone, "13766665555");
        type(join, R.id.et_bank_card_number, "6217000010001234567");
        pickFrom(join, R.id.tv_province, "北京市");
        pickFrom(join, R.id.tv_city, "北京市");
        pickFrom(join, R.id.rela_Bank_name, "中国建设银行");
        pickFrom(join, R.id.rela_branch_bank, "中国建设银行北京朝阳支行");
        click(join, R.id.bt_check);
        waitFor(() -> join.findViewById(R.id.ll_feilv).getVisibility() == View.VISIBLE);
        assertEquals("认证通过", text(join, R.id.bt_check));
        click(join, R.id.submit);
        assertEquals("至少选择一个入网类型", toast());

        tap(((ViewGroup) types.getChildAt(0)).findViewById(R.id.head_name));
        FeeActivity fee = Screens.next(join, FeeActivity.class);
        assertEquals("标准类", text(fee, R.id.top_title));
        type(fee, R.id.et_debit_card_fees, "0.4");
        type(fee, R.id.et_debit_card_caps, "20");
        type(fee, R.id.et_debit_cards_fees, "0.55");
        type(fee, R.id.et_fenrun_bili, "85");
        type(fee, R.id.et_use_cost, "0.02");
        type(fee, R.id.et_terminals_num, "2");
        click(fee, R.id.add);
        assertEquals("请选择任意一个活动类型", toast());
        LinearLayout activities = fee.findViewById(R.id.ll_active);
        tap(((ViewGroup) ((ViewGroup) activities.getChildAt(0)).getChildAt(0)).getChildAt(1));
        click(fee, R.id.add);
        assertEquals("T1借记卡费率不能低于0.5%", toast());
        type(fee, R.id.et_debit_card_fees, "0.5");
        type(fee, R.id.et_debit_card_caps, ".");
        click(fee, R.id.add);
        assertEquals("借记卡封顶格式不正确", toast());
        type(fee, R.id.et_debit_card_caps, "20");
        click(fee, R.id.add);
        waitFor(fee::isFinishing);

        click(join, R.id.submit);
        assertEquals("代理添加成功", toast());
        assertEquals("您的代理号为800005, 默认密码123456 ", dialogText("您的代理号为"));
        MainActivity agent = Screens.logIn("800005", "123456");
        assertEquals("代理号：800005", text(agent, R.id.tv_agent_num));
    }
}
