package com.xy.hqk;

import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.activity.SplashActivity;
import com.xy.hqk.utils.ServiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.xy.hqk");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        SplashActivity splash = launch();
        assertEquals("版本名称：1.0.0", Screens.text(splash, R.id.now_version));
        assertEquals("版本号：1", Screens.text(splash, R.id.now_code));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_cancel).performClick(); // 同意
        assertTrue(splash.isFinishing());
        Screens.next(splash, LoginActivity.class);

        ShadowDialog.reset();
        SplashActivity again = launch();
        waitFor(again::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        Screens.next(again, LoginActivity.class);

        // once logged in, the next start goes straight to the home screen
        Screens.server();
        Screens.logIn("800001", "abc888");
        SplashActivity remembered = launch();
        waitFor(remembered::isFinishing);
        Screens.next(remembered, MainActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = launch();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick(); // 不同意
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("0", BaseApplication.get("service", "0"));
    }
}
