package com.xy.hqk;

import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.xy.hqk.activity.PictureUploadActivity;
import com.xy.hqk.activity.VideoResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agent's own video check: megvii's liveness SDK, started by the app, against the refusing licence server. */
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

}
