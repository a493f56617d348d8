/*
 * Stand-in for an Android device: the app's host here is Robolectric. Starts the launcher activity that the
 * manifest names, through the application class, beside the server stand-in (stubs/server), answers the screens as a user would on a first start
 * (agrees to the service terms), logs in as the seed's first agent (the guest 100001, which the app itself names, aside)
 * and prints each screen it reaches and what the home screen shows.
 */
package com.xy.hqk.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
                } else if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                    logIn(screen);
                } else if (screen.getClass().getSimpleName().equals("MainActivity")) {
                    home(screen);
                    return;
                } else if (!screen.getClass().getSimpleName().equals("SplashActivity")) {
                    return;
                }
            }
        }

        /** Types the seed's first agent (not the guest) and its password, agrees to the terms and logs in. */
        private static void logIn(Activity login) throws Exception {
            JsonObject agent = null;
            for (JsonElement row : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("agents")) {
                if (!row.getAsJsonObject().get("agentNum").getAsString().equals("100001")) {
                    agent = row.getAsJsonObject();
                    break;
                }
            }
            String agentNum = agent.get("agentNum").getAsString();
            ((EditText) login.findViewById(R.id.agent_num)).setText(agentNum);
            ((EditText) login.findViewById(R.id.password)).setText(agent.get("password").getAsString());
            CheckBox terms = login.findViewById(R.id.cb_service);
            if (!terms.isChecked()) terms.performClick();
            System.out.println("  log in: " + agentNum);
            login.findViewById(R.id.login).performClick();
            for (int i = 0; i < 100 && !login.isFinishing(); i++) idle();
        }

        /** Waits for the home screen's figures and prints what it shows. */
        private static void home(Activity main) throws Exception {
            for (int i = 0; i < 100 && (main.findViewById(R.id.tv_count1) == null || text(main, R.id.tv_count1).isEmpty()
                    || text(main, R.id.tv_name).isEmpty()); i++) {
                idle();
            }
            for (int i = 0; i < 10; i++) idle();
            System.out.println("  首页: " + text(main, R.id.tv_name) + " | " + text(main, R.id.tvTop));
            System.out.println("  今日交易 " + text(main, R.id.today_money) + "  笔数 " + text(main, R.id.today_count)
                    + "  本月 " + text(main, R.id.month_money));
            System.out.println("  今日 " + text(main, R.id.tv_today) + "  本月 " + text(main, R.id.tv_month));
            System.out.println("  " + text(main, R.id.tg1) + " " + text(main, R.id.tv_count1) + "  " + text(main, R.id.tg2)
                    + " " + text(main, R.id.tv_count2) + "  " + text(main, R.id.tg3) + " " + text(main, R.id.tv_count3));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_title) != null) {
                System.out.println("  dialog: " + ((TextView) dialog.findViewById(R.id.tv_title)).getText());
            }
        }

        private static String text(Activity activity, int id) {
            return ((TextView) activity.findViewById(id)).getText().toString();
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
