package com.xy.hqk;

import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.megvii.action.fmp.liveness.lib.facade.LicenseManager;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.protector.LivenessSdk;
import com.xy.hqk.activity.PictureUploadActivity;
import com.xy.hqk.activity.VideoResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agent's own video check (megvii liveness) and the megvii SDK's entry, against the refusing licence server. */
@RunWith(RobolectricTestRunner.class)
public class LivenessTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    @Test
    public void videoCheckEndsOnTheRefusedLicence() {
        Screens.logIn("800001", "abc888");
        // as HomeAdapter's "您还没有视频认证" dialog starts it (HomeAdapter itself is not in the build)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureUploadActivity.class);
        intent.putExtra("video_check", true);
        PictureUploadActivity upload = Robolectric.buildActivity(PictureUploadActivity.class, intent).setup().get();
        waitFor(upload::isFinishing);
        assertTrue(text(upload, R.id.tv_status), text(upload, R.id.tv_status).contains("no licence is issued for com.xy.hqk"));

        VideoResultActivity result = Screens.next(upload, VideoResultActivity.class);
        assertEquals("活体检测失败", text(result, R.id.result));
        assertEquals(View.VISIBLE, result.findViewById(R.id.bt_back).getVisibility());
    }

    @Test
    public void sdkStartIsRefusedByTheLicenceServer() {
        final String[] finish = new String[2];
        LivenessSdk.getInstance().start(RuntimeEnvironment.getApplication(), "biz-token-800001",
                "zh", System.getProperty("hqk.server") + "megvii", null, new PreCallback() {
                    @Override
                    public void onPreStart() {
                    }

                    @Override
                    public void onPreFinish(String token, int code, String message) {
                        finish[0] = String.valueOf(code);
                        finish[1] = message;
                    }
                });
        waitFor(() -> finish[0] != null);
        assertEquals("1002", finish[0]);
        assertTrue(finish[1], finish[1].startsWith("AUTHENTICATION_FAIL:NO_LICENCE"));

        // no host: the code's own parameter check, before any request
        finish[0] = null;
        LivenessSdk.getInstance().start(RuntimeEnvironment.getApplication(), "biz-token-800001", "zh", "", null,
                new PreCallback() {
                    @Override
                    public void onPreStart() {
                    }

                    @Override
                    public void onPreFinish(String token, int code, String message) {
                        finish[0] = code + " " + message;
                    }
                });
        assertEquals("1001 ILLEGAL_PARAMETER:host", finish[0]);
    }

    @Test
    public void withoutALicenceNoDetectorRuns() {
        // a licence text not signed by the vendor is not installed
        String forged = android.util.Base64.encodeToString("{\"expire_time\":4102444800}".getBytes(), android.util.Base64.NO_WRAP)
                + "." + android.util.Base64.encodeToString("signature".getBytes(), android.util.Base64.NO_WRAP);
        assertNotEquals(0, LicenseManager.setLicence(forged));

        // the liveness screen, opened without a licence, ends the detection at once
        final String[] finish = new String[1];
        LivenessSdk.getInstance().detectCallback = (token, code, message, delta) -> finish[0] = code + " " + message;
        Robolectric.buildActivity(FmpLivenessActivity.class).setup();
        assertEquals("1002 AUTHENTICATION_FAIL:licence", finish[0]);
    }
}
