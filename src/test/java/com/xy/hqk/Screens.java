package com.xy.hqk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import hqk.server.Server;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app's screens as a user would: start, type, click, and wait for the main thread's replies. */
public final class Screens {

    private static Server server;
    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.WeakHashMap<>();

    private Screens() {
    }

    /** Starts the server stand-in afresh, with its seed data, where the setting hqk.server points. */
    public static Server server() throws java.io.IOException {
        if (server != null) {
            server.stop();
        }
        server = Server.start(System.getProperty("hqk.server"));
        debounced();
        return server;
    }

    /** Idles the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next toast and returns its text. */
    public static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + ", started " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent);
        controllers.put(controller.get(), controller);
        return controller.setup().get();
    }

    /** The user comes back to a screen that another one covered. */
    public static void back(Activity activity) {
        controllers.get(activity).pause().resume();
    }

    /** The user leaves a screen (back, or it finished itself), and the system destroys it. */
    public static void leave(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view that is not looked up by id on the screen (a row's button, a dialog's), as click does. */
    public static void tap(View view) {
        debounced();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with the id in the list's row at the position. */
    public static String row(android.support.v7.widget.RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Taps the choice with this text in the single-choice dialog that is showing. */
    public static void choose(String choice) {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView() != null);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(choice)) {
                shadowOf(dialog).clickOnItem(i);
                org.robolectric.shadows.ShadowDialog.reset();
                return;
            }
        }
        throw new AssertionError(choice + " not among the choices");
    }

    /** Picks the day in the date picker that the view opens. */
    public static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        settled();
        debounced();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's requests have been answered and handled, as a user waits for the screen to settle. */
    public static void settled() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * ButterKnife ignores a click until the one before it has been handled on the main thread: its flag comes back
     * through the clicked view's queue, which a view that left the screen never runs. A user's next tap comes later.
     */
    public static void debounced() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in from the log-in screen as the agent, waits for the main screen and its profile. */
    public static MainActivity logIn(String agentNum, String password) {
        com.xy.hqk.activity.LoginActivity login = Robolectric.setupActivity(com.xy.hqk.activity.LoginActivity.class);
        type(login, R.id.agent_num, agentNum);
        type(login, R.id.password, password);
        if (!((android.widget.CheckBox) login.findViewById(R.id.cb_service)).isChecked()) {
            click(login, R.id.cb_service);
        }
        click(login, R.id.login);
        waitFor(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        waitFor(() -> !text(main, R.id.tv_agent_num).isEmpty());
        return main;
    }
}
