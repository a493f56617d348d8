/* Stand-in for Megvii MegLiveStill 3.6.6.1A (detect.color.FmpColorfulActivity): the colourful-light liveness screen
 * over FlashFacade (see LivenessScreen for the camera and the licence). The decompiled FmpColorfulActivityClosure*
 * files of the tree are its animation and recording callbacks: three circles grow and fade in turn (7/9/11 radius,
 * 14/16/18 alpha, 8 starts the step, 13 lights the screen), 19 moves to the next colour (d.a) after each round and
 * ends the flash after the second, 36/37 record the frames of the two rounds (g.c.a), 2/3/4/6/20 show and hide views.
 * The views are made in code; the names are the decompiled ones. */
package com.megvii.meglive_sdk.detect.color;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.megvii.action.fmp.liveness.lib.facade.FlashFacade;
import com.megvii.action.fmp.liveness.lib.result.FlashResult;
import com.megvii.meglive_sdk.detect.LivenessScreen;
import com.megvii.meglive_sdk.g.c.a;
import com.megvii.meglive_sdk.protector.LivenessSdk;

public class FmpColorfulActivity extends LivenessScreen {

    /** The three circles of the colourful animation. */
    public static class CircleView extends View {
        private final float[] radius = new float[3];
        private final int[] alpha = {255, 255, 255};
        private final boolean[] started = new boolean[3];
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CircleView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
        }

        public void setOneCircleRadius(float r) { radius[0] = r; invalidate(); }
        public void setTwoCircleRadius(float r) { radius[1] = r; invalidate(); }
        public void setThreeCircleRadius(float r) { radius[2] = r; invalidate(); }
        public void setOneCircleAlpha(int a) { alpha[0] = a; invalidate(); }
        public void setTwoCircleAlpha(int a) { alpha[1] = a; invalidate(); }
        public void setThreeCircleAlpha(int a) { alpha[2] = a; invalidate(); }
        public void setIsOneStart(boolean s) { started[0] = s; }
        public void setIsTwoStart(boolean s) { started[1] = s; }
        public void setIsThreeStart(boolean s) { started[2] = s; }

        public float getRadius(int circle) { return radius[circle]; }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int k = 0; k < 3; k++) {
                if (!started[k]) continue;
                paint.setAlpha(alpha[k]);
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius[k], paint);
            }
        }
    }

    /** The camera frame's shape: b width, c height, e rotation. */
    public static class FrameShape {
        public int b, c, e;
    }

    public CircleView l_2;
    public View r_2, s_2, au;
    public ImageView o_2;
    public AnimatorSet h_2;
    public float aw = 300f;
    public int aY;
    public boolean aX;
    public int aT;
    public boolean aL = true, aM, aJ, aK;
    public long bk;
    public int R_2;
    public a K;
    public FrameShape w = new FrameShape();
    public int color = 0xFFFFFFFF;
    private FlashResult last;
    private static boolean recordingOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this);
        l_2 = new CircleView(this);
        r_2 = new TextView(this);
        s_2 = new TextView(this);
        au = new View(this);
        o_2 = new ImageView(this);
        root.addView(l_2);
        root.addView(r_2);
        root.addView(s_2);
        root.addView(au);
        root.addView(o_2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        w.b = frameWidth;
        w.c = frameHeight;
        w.e = rotation;
        super.onCreate(savedInstanceState);
        if (finished) return;
        h_2 = circles();
        runOnUiThread(new FmpColorfulActivityClosure2(this));
        runOnUiThread(new FmpColorfulActivityClosure20(this));
    }

    private AnimatorSet circles() {
        ValueAnimator one = ValueAnimator.ofFloat(0f, aw);
        one.addUpdateListener(new FmpColorfulActivityClosure7(this));
        one.addListener(new FmpColorfulActivityClosure8(this));
        ValueAnimator two = ValueAnimator.ofFloat(0f, aw);
        two.addUpdateListener(new FmpColorfulActivityClosure9(this));
        two.addListener(new FmpColorfulActivityClosure17(this));
        ValueAnimator three = ValueAnimator.ofFloat(0f, aw);
        three.addUpdateListener(new FmpColorfulActivityClosure11(this));
        three.addListener(new FmpColorfulActivityClosure13(this));
        ValueAnimator fadeOne = ValueAnimator.ofInt(255, 0);
        fadeOne.addUpdateListener(new FmpColorfulActivityClosure14(this));
        ValueAnimator fadeTwo = ValueAnimator.ofInt(255, 0);
        fadeTwo.addUpdateListener(new FmpColorfulActivityClosure16(this));
        ValueAnimator fadeThree = ValueAnimator.ofInt(255, 0);
        fadeThree.addUpdateListener(new FmpColorfulActivityClosure18(this));
        fadeThree.addListener(new FmpColorfulActivityClosure19(this));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(one, two, three, fadeOne, fadeTwo, fadeThree);
        return set;
    }

    @Override
    protected boolean initDetector(byte[] model) {
        if (!FlashFacade.getInstance().init(String.valueOf(rotation), 1, 0, 3, 2, 3f, "0", 1f, 1f, "", model, model, model, 1)) {
            return false;
        }
        FlashFacade.getInstance().startDetect();
        return true;
    }

    @Override
    public void onPreviewFrame(byte[] data, android.hardware.Camera camera) {
        if (data != null && !finished) {
            new FmpColorfulActivityClosure36(this, data).run();
            new FmpColorfulActivityClosure37(this, data).run();
        }
        super.onPreviewFrame(data, camera);
    }

    @Override
    protected boolean detect(byte[] frame) {
        last = FlashFacade.getInstance().detectFlash(frame, frameWidth, frameHeight, rotation, true, 0.5f, true);
        runOnUiThread(new FmpColorfulActivityClosure4(this, last.step));
        return last.step == 5 && aT >= 2;
    }

    @Override
    protected byte[] bestImage() {
        return FlashFacade.getInstance().getImageBest();
    }

    @Override
    protected String delta(String bizToken) {
        return FlashFacade.getInstance().getDeltaInfo(bizToken, false, "", LivenessSdk.getVersionName(), null, null);
    }

    @Override
    protected void release() {
        FlashFacade.getInstance().stopDetect();
        FlashFacade.getInstance().release();
    }

    /** Whether recording is off on this device (then t()/u() start it lazily). */
    public static boolean i() {
        return recordingOff;
    }

    /** A round of circles starts: the step's colour is shown. */
    public void j() {
        aY++;
        getWindow().getDecorView().setBackgroundColor(color);
    }

    /** Starts recording the first round; true when it records. */
    public boolean t() {
        K = new a(this);
        K.a();
        bk = System.currentTimeMillis();
        return true;
    }

    /** Starts recording the second round; true when it records. */
    public boolean u() {
        return t();
    }

    /** The circles have grown: the screen lights up for the step. */
    public static void access$13900(FmpColorfulActivity activity) {
        activity.runOnUiThread(new FmpColorfulActivityClosure3(activity));
    }

    /** A round is over: the first round's recording stops, the second's starts. */
    public static void access$14000(FmpColorfulActivity activity) {
        activity.aL = false;
        activity.aM = true;
        activity.runOnUiThread(new FmpColorfulActivityClosure6(activity));
    }

    /** Sets the colour of the next round. */
    public static void access$10200(FmpColorfulActivity activity, int color) {
        activity.color = color;
        activity.R_2 = activity.aT;
    }

    /** The last round is over: recording stops. */
    public static void access$4200(FmpColorfulActivity activity) {
        activity.aM = false;
    }
}
