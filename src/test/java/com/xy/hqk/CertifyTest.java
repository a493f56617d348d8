package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.next;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetec.activity.SettingActivity;
import com.drabetec.view.CameraView;
import com.xy.hqk.activity.AuthActivity;
import com.xy.hqk.activity.DetailActivity;
import com.xy.hqk.activity.ResultActivity;
import com.xy.hqk.activity.VideoAuthenticationActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 认证查询: a merchant's certification state, and its liveness check through the drabetec SDK. */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static VideoAuthenticationActivity open(Activity from) {
        return Robolectric.buildActivity(VideoAuthenticationActivity.class,
                new Intent().setClass(from, VideoAuthenticationActivity.class)).setup().get();
    }

    /** Looks the merchant up; returns the state shown. */
    private static String lookUp(VideoAuthenticationActivity video, String mercNum) {
        type(video, R.id.et_merchant_num, mercNum);
        TextView state = video.findViewById(R.id.video_state);
        state.setText("");
        click(video, R.id.search);
        waitFor(() -> !text(video, R.id.video_state).isEmpty());
        return text(video, R.id.video_state);
    }

    /** A camera frame (NV21, 320 x 240): a bright face whose box is 2a+1 wide and 2b+1 high, centred at (cx, cy),
     * with dark eyes eyes rows high and a dark mouth mouth rows high, on a dark ground. */
    private static byte[] face(int cx, int cy, int a, int b, int eyes, int mouth) {
        int w = 320, h = 240;
        byte[] frame = new byte[w * h * 3 / 2];
        Arrays.fill(frame, (byte) 40);
        Arrays.fill(frame, w * h, frame.length, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - cx) / (double) a, dy = (y - cy) / (double) b;
                if (dx * dx + dy * dy <= 1) frame[y * w + x] = (byte) 200;
                boolean eye = y >= cy - b * 2 / 5 && y < cy - b * 2 / 5 + eyes
                        && Math.abs(Math.abs(x - cx) - a * 2 / 5) <= a / 7;
                boolean mouthRow = y >= cy + b * 3 / 10 && y < cy + b * 3 / 10 + mouth && Math.abs(x - cx) <= a * 3 / 10;
                if (eye || mouthRow) frame[y * w + x] = (byte) 20;
            }
        }
        return frame;
    }

    /** Holds still in front of the camera, then does each action asked for, until the check ends. */
    private static void doActions(AuthActivity auth, int a, int b) {
        CameraView camera = auth.findViewById(R.id.SurfaceView1);
        for (int round = 0; round < 10 && !auth.isFinishing(); round++) {
            TextView asked = auth.findViewById(R.id.operation_msg);
            asked.setText("");
            for (int i = 0; i < 3; i++) camera.putPreviewFrame(face(160, 120, a, b, 8, 3));
            shadowOf(Looper.getMainLooper()).idle();
            String action = asked.getText().toString();
            byte[] done = action.equals("请张嘴") ? face(160, 120, a, b, 8, 20)
                    : action.equals("请眨眼") ? face(160, 120, a, b, 0, 3)
                    : action.equals("请抬头") ? face(160, 95, a, b, 8, 3) : null;
            assertTrue("asked for " + action, done != null);
            camera.putPreviewFrame(done);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String shownMessage() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_content) != null) {
                String text = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
                dialog.dismiss();
                return text;
            }
        }
        return null;
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager pager = pager(((ViewGroup) view).getChildAt(i));
            if (pager != null) return pager;
        }
        return null;
    }

    /** Runs the liveness check for the merchant last looked up, as 待认证's onNext() starts it. */
    private static ResultActivity check(VideoAuthenticationActivity video, int a, int b) {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, new Intent(video, AuthActivity.class))
                .setup().get();
        doActions(auth, a, b);
        waitFor(auth::isFinishing);
        return next(auth, ResultActivity.class);
    }

    @Test
    public void looksUpAMerchantsCertificationState() {
        VideoAuthenticationActivity video = open(Screens.logIn("800001", "abc888"));
        assertEquals("认证查询", text(video, R.id.top_title));
        click(video, R.id.search);
        assertEquals("请输入用户编号", toast());

        assertEquals("未认证", lookUp(video, "M100001"));
        assertEquals("刘*", text(video, R.id.name));
        assertEquals("135****2222", text(video, R.id.telephone));
        assertEquals("110105********0026", text(video, R.id.id_card));
        assertEquals("待认证", text(video, R.id.vidio_authentication));
        assertEquals("认证未通过", lookUp(video, "M100002"));
        assertEquals("已认证", lookUp(video, "M100003"));
        click(video, R.id.vidio_authentication);
        assertEquals("您已认证通过", toast());

        type(video, R.id.et_merchant_num, "M100009");
        click(video, R.id.search);
        waitFor(() -> "未查询到该用户".equals(shownMessage()));
    }

    @Test
    public void withoutAProjectIdTappingToCertifyDoesNothing() {
        VideoAuthenticationActivity video = open(Screens.logIn("800001", "abc888"));
        click(video, R.id.iv_setting);
        SettingActivity settings = next(video, SettingActivity.class);
        EditTextPreference project = (EditTextPreference) settings.findPreference("ProjectLicense");
        assertTrue(project.getText() == null || project.getText().isEmpty());
        assertEquals(System.getProperty("hqk.server") + "drabetec",
                ((EditTextPreference) settings.findPreference("server_address")).getText());

        assertEquals("未认证", lookUp(video, "M100001"));
        click(video, R.id.vidio_authentication);
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void theLivenessCheckCertifiesTheMerchant() {
        VideoAuthenticationActivity video = open(Screens.logIn("800001", "abc888"));
        assertEquals("未认证", lookUp(video, "M100001"));

        ResultActivity result = check(video, 50, 65);
        waitFor(() -> text(result, R.id.result).equals("认证成功！"));
        click(result, R.id.check_result);
        DetailActivity detail = next(result, DetailActivity.class);
        ViewPager pager = pager(detail.findViewById(R.id.viewpager));
        assertEquals(5, pager.getAdapter().getCount());

        assertEquals("已认证", lookUp(video, "M100001"));
    }

    @Test
    public void aFaceUnlikeTheRecordFailsTheComparison() {
        VideoAuthenticationActivity video = open(Screens.logIn("800001", "abc888"));
        assertEquals("未认证", lookUp(video, "M100004"));

        ResultActivity result = check(video, 60, 60);
        waitFor(() -> text(result, R.id.result).equals("人脸比对不一致，认证未通过"));
        assertEquals("认证未通过", lookUp(video, "M100004"));
    }

    @Test
    public void aCheckWithoutTheActionsFailsTheLiveness() {
        VideoAuthenticationActivity video = open(Screens.logIn("800001", "abc888"));
        assertEquals("未认证", lookUp(video, "M100001"));
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, new Intent(video, AuthActivity.class))
                .setup().get();
        CameraView camera = auth.findViewById(R.id.SurfaceView1);
        for (int i = 0; i < 3; i++) camera.putPreviewFrame(face(160, 120, 50, 65, 8, 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("检测超时", text(auth, R.id.hint_msg));
        ResultActivity result = next(auth, ResultActivity.class);
        assertEquals("", text(result, R.id.result));
        click(result, R.id.check_result);
        DetailActivity detail = next(result, DetailActivity.class);
        assertEquals("活体检测失败", text(detail, R.id.detail_result));

        assertEquals("未认证", lookUp(video, "M100001"));
    }
}
