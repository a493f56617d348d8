package com.xy.hqk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravelin.livedetect.LiveDetectHelper;
import com.dravelin.livedetect.LiveDetectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dravelin liveness helper's entry, on the native stand-ins, fed camera frames (NV21, 480 x 640). */
@RunWith(RobolectricTestRunner.class)
public class LiveDetectTest {
    private static final int W = 480, H = 640;

    /** A dark frame with a lit, textured face of 160 x 192 pixels whose top left corner is at (x, y); none if x < 0. */
    private static byte[] frame(int x, int y) {
        byte[] frame = new byte[W * H * 3 / 2];
        for (int row = 0; row < H; row++) {
            for (int col = 0; col < W; col++) {
                boolean face = x >= 0 && col >= x && col < x + 160 && row >= y && row < y + 192;
                frame[row * W + col] = (byte) (face ? ((row / 4 + col / 4) % 2 == 0 ? 150 : 220) : 20);
            }
        }
        return frame;
    }

    /** Feeds frames until the listener fires; how many it took, or -1. */
    private static int feed(boolean[] fired, java.util.function.IntFunction<byte[]> frames) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            LiveDetectHelper.processFrame(frames.apply(i), null);
            if (fired[0]) return i;
            Thread.sleep(30);
        }
        return -1;
    }

    @Test
    public void keepStillThenShakeHeadPass() throws Exception {
        final boolean[] live = new boolean[1];
        final boolean[] noFace = new boolean[1];
        LiveDetectHelper helper = new LiveDetectHelper();
        helper.setSuccessListener(() -> live[0] = true);
        helper.setNoFaceListener(() -> noFace[0] = true);
        assertEquals(0, LiveDetectHelper.start(RuntimeEnvironment.getApplication(), new int[]{0, 1, 2}));

        // no face in view: the no-face listener is told, and nothing passes
        assertTrue(feed(noFace, i -> frame(-1, 0)) > 0);
        assertEquals(false, live[0]);

        // keep still: a steady face passes
        assertTrue(feed(live, i -> frame(160, 200)) > 0);

        // shake the head (on a fresh wrapper, which keeps no result of the last run): a steady face does not pass,
        // one moving sideways does
        live[0] = false;
        LiveDetectHelper.setLiveDetectWrapper(new LiveDetectWrapper());
        assertEquals(0, LiveDetectHelper.start(RuntimeEnvironment.getApplication(), new int[]{1, 2}));
        assertEquals(-1, feed(live, i -> frame(160, 200)));
        assertTrue(feed(live, i -> frame(100 + 10 * (i % 12), 200)) > 0);
    }
}
