/*
 * Stand-in for an Android device: the app's host here is Robolectric. Starts the launcher activity that the
 * manifest names, through the application class, beside the server stand-in (stubs/server), answers the screens as a user would on a first start
 * (agrees to the service terms), and prints each screen it reaches.
 */
package com.xy.hqk.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.utils.ServiceDialog;

import hqk.server.Server;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {

        @Test
        public void launch() throws Exception {
            Server.start(System.getProperty("hqk.server"));
            Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
            while (true) {
                idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof ServiceDialog) {
                    System.out.println("  dialog: " + ((TextView) dialog.findViewById(R.id.fee_title)).getText() + " -> 同意");
                    dialog.findViewById(R.id.bt_cancel).performClick();
                    ShadowDialog.reset();
                }
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = open(next);
                } else if (screen.isFinishing()) {
                    System.out.println("closed");
                    return;
                } else if (!screen.getClass().getSimpleName().equals("SplashActivity")) {
                    return;
                }
            }
        }

        private static Activity open(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("screen: " + activity.getClass().getSimpleName()
                    + (activity.getTitle() == null ? "" : " (" + activity.getTitle() + ")"));
            return activity;
        }

        private static void idle() throws InterruptedException {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
