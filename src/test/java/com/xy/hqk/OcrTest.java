package com.xy.hqk;

import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenvatia.cc.bank.card.controler.DemoPresenterImp;
import com.fenvatia.cc.bank.card.controler.DemoView;
import com.fenvatia.cc.bank.card.controler.OcrManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The fenvatia bank-card OCR SDK's entries, through its own code: with no licence, each ends in its licence refusal. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @Test
    public void aCameraFrameIsRefusedForWantOfALicence() {
        List<Message> told = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                told.add(Message.obtain(message));
            }
        };
        OcrManager manager = new OcrManager(handler, RuntimeEnvironment.getApplication());
        manager.recognBC(new byte[640 * 480 * 3 / 2], 640, 480, new Rect(0, 0, 640, 480), new Rect(0, 0, 640, 480));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(204, told.get(0).what);
        assertEquals(200, told.get(0).obj); // the engine's licence failure
    }

    @Test
    public void theBatchTestOfTheDemoReportsTheLicenceRefusal() throws Exception {
        File before = new File(Environment.getExternalStorageDirectory(), "ymtest/bcr_bankcard/before/");
        before.mkdirs();
        Files.write(new File(before, "card.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        List<String> messages = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DemoPresenterImp demo = (DemoPresenterImp) DemoPresenterImp.getInstance();
        demo.setDemoView(new DemoView() {
            @Override
            public void updateProgress(int progress) {
            }

            @Override
            public void setMessage(String msg) {
                messages.add(msg);
            }

            @Override
            public Activity getActiviti() {
                return activity;
            }
        });
        demo.startTest();
        waitFor(() -> messages.contains("授权失败"));
    }
}
