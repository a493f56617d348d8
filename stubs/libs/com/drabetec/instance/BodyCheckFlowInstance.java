/* Stand-in for the drabetec SDK's instance.BodyCheckFlowInstance (not in the tree): the action liveness check.
 * It takes the camera's preview frames, has the native library (so.InvokeSoLib) find the face and how open its eyes
 * and mouth are, and asks for the actions of the settings (SharedPrefCfgInstance: 1 眨眼 = close the eyes, 2 张嘴 =
 * open the mouth, 4 抬头 = raise the head; none chosen = all three) in a random order, as many as the action count
 * says. An action is done when its degree (against the face as it was when the action was asked for) reaches 100;
 * between actions the face is still again for a few frames, and those still frames are the best photos. An action
 * not done within the time of the difficulty level (15, 10 or 6 s) ends the check as failed.
 * Messages to the handler (obj an Integer): what 0 hint (0 face fine, 2 action done, 3 begin, 4 come closer,
 * 6 no face, 7 timeout), 1 the action asked for (3 raise head, 5 open mouth, 6 close eyes), 8 the action's degree,
 * 5 the count of actions (3 = ran out of time), 9 the end (0 passed, 1 failed). */
package com.drabetec.instance;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.so.struct.NV21PhotoBufParam;
import com.drabetec.so.struct.OFRect;
import com.drabetec.util.BaseModuleInterface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class BodyCheckFlowInstance implements BaseModuleInterface {
    private static final int STILL_FRAMES = 3;
    private static final int[][] ACTIONS = {{1, 6}, {2, 5}, {4, 3}};
    private static final long[] LIMITS = {15000, 10000, 6000};

    private static BodyCheckFlowInstance mInstance = null;
    private final Handler mTimer = new Handler(Looper.getMainLooper());
    private Handler mHandler;
    private boolean mInit = false;
    private boolean mWaiting;
    private List<Integer> mActions;
    private int mIndex;
    private int mStillFrames;
    private long mSince;
    private long mLimit;
    private int mLastHint;
    private OFRect mBaseFace;
    private int[] mBaseState;

    private final Runnable mWatch = new Runnable() {
        @Override
        public void run() {
            if (!mInit) return;
            if (SystemClock.uptimeMillis() - mSince > mLimit) {
                send(0, 7);
                send(5, 3);
                end(1);
            } else {
                mTimer.postDelayed(this, 500);
            }
        }
    };

    private BodyCheckFlowInstance(Context ctx) {
    }

    public static BodyCheckFlowInstance getInstance() {
        return mInstance;
    }

    public static BaseModuleInterface getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new BodyCheckFlowInstance(ctx);
        }
        return mInstance;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /** Starts a check with the settings' actions. */
    @Override
    public boolean Init() {
        SharedPrefCfgInstance cfg = SharedPrefCfgInstance.getInstance();
        int options = cfg.getActionOptions();
        List<Integer> actions = new ArrayList<Integer>();
        for (int[] action : ACTIONS) {
            if (options == 0 || (options & action[0]) != 0) actions.add(action[1]);
        }
        Collections.shuffle(actions, new Random());
        int count = cfg.getActionCount();
        mActions = count > 0 && count < actions.size() ? actions.subList(0, count) : actions;
        int level = cfg.getDiffLevel();
        mLimit = LIMITS[level >= 0 && level < LIMITS.length ? level : 1];
        InvokeSoLib.getInstance().resetPhotos(cfg.getBestPhotoCount());
        mIndex = 0;
        mWaiting = true;
        mStillFrames = 0;
        mLastHint = -1;
        mSince = SystemClock.uptimeMillis();
        mInit = true;
        if (cfg.isOpenTick() && PlaySoundInstance.getInstance() != null) {
            PlaySoundInstance.getInstance().startMediaPlay();
        }
        hint(3);
        mTimer.postDelayed(mWatch, 500);
        return true;
    }

    @Override
    public boolean IsInit() {
        return mInit;
    }

    @Override
    public boolean Release() {
        mInit = false;
        mTimer.removeCallbacks(mWatch);
        if (PlaySoundInstance.getInstance() != null) {
            PlaySoundInstance.getInstance().pauseMediaPlay();
        }
        return true;
    }

    @Override
    public String getLastError() {
        return null;
    }

    /** Plays the prompt of a step (type as AuthActivity names it). */
    public void PlaySoundChanged(int type, int arg) {
        if (PlaySoundInstance.getInstance() != null) {
            PlaySoundInstance.getInstance().playPrompt(type);
        }
    }

    /** One preview frame (NV21, its grey image first). */
    public void PutFrame(byte[] nv21, int width, int height) {
        if (!mInit) return;
        InvokeSoLib so = InvokeSoLib.getInstance();
        OFRect face = new OFRect();
        if (so.getFacePosSyc(nv21, width, height, face) != 0) {
            hint(6);
            mStillFrames = 0;
            return;
        }
        if ((face.iRight - face.iLeft + 1) * 5 < width) {
            hint(4);
            mStillFrames = 0;
            return;
        }
        hint(0);
        int[] state = new int[2];
        so.getFaceState(nv21, width, height, face, state);
        if (mWaiting) {
            so.addPhotoFrame(nv21, width, height, face, so.getClarityScore(nv21, width, height));
            if (++mStillFrames >= STILL_FRAMES) {
                mWaiting = false;
                mBaseFace = face;
                mBaseState = state;
                mSince = SystemClock.uptimeMillis();
                send(1, mActions.get(mIndex));
            }
            return;
        }
        int degree = degree(mActions.get(mIndex), face, state);
        send(8, degree);
        if (degree >= 100) {
            send(0, 2);
            mLastHint = 2;
            if (++mIndex == mActions.size()) {
                selfPhoto();
                end(0);
            } else {
                mWaiting = true;
                mStillFrames = 0;
                mSince = SystemClock.uptimeMillis();
            }
        }
    }

    /** How far the action has gone, 100 = done. */
    private int degree(int action, OFRect face, int[] state) {
        int baseHeight = mBaseFace.iBottom - mBaseFace.iTop + 1;
        switch (action) {
            case 5: // 张嘴: the mouth opens by a fifteenth of the face's height
                return Math.max(0, (state[1] - mBaseState[1]) * 3 / 2);
            case 6: // 闭眼: the eyes that were open close
                return mBaseState[0] <= 0 ? 0 : Math.max(0, (mBaseState[0] - state[0]) * 150 / mBaseState[0]);
            case 3: // 抬头: the face moves up by a seventh of its height
                int up = (mBaseFace.iTop + mBaseFace.iBottom) - (face.iTop + face.iBottom);
                return Math.max(0, up * 1000 / 2 / baseHeight * 2 / 3);
            default:
                return 0;
        }
    }

    /** The selfie: the best photo as a JPEG. */
    private void selfPhoto() {
        NV21PhotoBufParam photo = new NV21PhotoBufParam();
        if (InvokeSoLib.getInstance().getPhotoNV21Buffer(0, photo) != 0 || CollectInfoInstance.getInstance() == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(photo.FeatureBuf, ImageFormat.NV21, photo.iWidth, photo.iHeight, null)
                .compressToJpeg(new Rect(0, 0, photo.iWidth, photo.iHeight), 90, out);
        CollectInfoInstance.getInstance().setSelBuffer(out.toByteArray());
    }

    private void end(int code) {
        Release();
        send(9, code);
    }

    private void hint(int hint) {
        if (hint != mLastHint) {
            mLastHint = hint;
            send(0, hint);
        }
    }

    private void send(int what, int value) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(what, Integer.valueOf(value));
            mHandler.sendMessage(msg);
        }
    }
}
