/* Stand-in for the drabetec SDK's instance.PlaySoundInstance (not in the tree; its recorded prompts are not either):
 * the check's sounds, as tones: a short tone for each prompt, and the ticking while the tick mode plays. */
package com.drabetec.instance;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import com.drabetec.util.BaseModuleInterface;

public class PlaySoundInstance implements BaseModuleInterface {
    private static PlaySoundInstance mInstance = null;
    private boolean mInit = false;
    private boolean mPlaying = false;
    private ToneGenerator mTone;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tone(ToneGenerator.TONE_PROP_BEEP, 50);
            mHandler.postDelayed(this, 1000);
        }
    };

    private PlaySoundInstance(Context ctx) {
    }

    public static PlaySoundInstance getInstance() {
        return mInstance;
    }

    public static BaseModuleInterface getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new PlaySoundInstance(ctx);
        }
        return mInstance;
    }

    @Override
    public boolean Init() {
        try {
            mTone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } catch (Throwable e) {
            mTone = null;
        }
        mInit = true;
        return true;
    }

    @Override
    public boolean IsInit() {
        return mInit;
    }

    @Override
    public boolean Release() {
        pauseMediaPlay();
        if (mTone != null) {
            mTone.release();
            mTone = null;
        }
        mInit = false;
        return true;
    }

    @Override
    public String getLastError() {
        return null;
    }

    /** The tone of a prompt (the kinds BodyCheckFlowInstance.PlaySoundChanged names). */
    public void playPrompt(int kind) {
        tone(ToneGenerator.TONE_PROP_ACK + kind % 4, 150);
    }

    public void startMediaPlay() {
        if (!mPlaying) {
            mPlaying = true;
            mHandler.post(mTick);
        }
    }

    public void pauseMediaPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean IsMediaPlaying() {
        return mPlaying;
    }

    private void tone(int tone, int millis) {
        if (mTone != null) {
            try {
                mTone.startTone(tone, millis);
            } catch (Throwable e) {
                mTone = null;
            }
        }
    }
}
