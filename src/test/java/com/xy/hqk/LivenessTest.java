package com.xy.hqk;

import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.megvii.action.fmp.liveness.lib.facade.LicenseManager;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.protector.LivenessSdk;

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
