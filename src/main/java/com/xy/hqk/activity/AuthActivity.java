/*
 * Runs a face liveness check on a full-screen front-camera preview and guides the user with prompt
 * text, sounds, a two-frame tip animation and a sliding progress label. Camera frames go to a
 * PictureBodyImpl preview callback. The BodyCheckFlowInstance singleton reports progress by
 * posting Messages to mHandler, and OnMsg dispatches them by msg.what to the parse methods.
 * onResume opens the camera and starts the helper thread, sound and check flow, and onPause
 * releases the flow and camera, so each resume sets them up again. When the flow reports
 * completion, the outcome is stored in CollectInfoInstance and ResultActivity opens.
 */
package com.xy.hqk.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabetec.activity.BaseActivity;
import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.instance.BodyCheckFlowInstance;
import com.drabetec.instance.PictureBodyImpl;
import com.drabetec.instance.PlaySoundInstance;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.util.App;
import com.drabetec.util.DisplayUtil;
import com.drabetec.util.Log;
import com.drabetec.util.MiniBitmap;
import com.drabetec.view.CameraView;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;

public class AuthActivity extends BaseActivity {

    private TextView mTxthintMsg, mTxtOpAction;
    private ImageView mFaceFrame;
    private ImageView mProgressBar;
    private CameraView mCameraView;
    /**
     * Pixel height of the progress bar image. It is used to turn a range value from 0 to 150 into
     * a vertical offset for the label.
     */
    private float mProHeight;

    private Camera.PreviewCallback mPreviewCallback;
    //暂停前是否正在播放
    private boolean bBeforePauseTickPlay = false;

    private android.graphics.Bitmap mBmpProgressBg;
    private android.graphics.Bitmap mBmpFace;
    private TextView mProgress;
    private int mScreenHeight;
    private ImageView mActionTip;
    private AnimationDrawable mTipAnim;
    /**
     * Read from the "video_check" intent extra, defaulting to false, and passed on unchanged to
     * ResultActivity.
     */
    private boolean mVideo_check;

    /**
     * Frame pairs for the action tip animation. runFrame(index) uses entries index*2 and
     * index*2+1, so index 0 alternates mouth normal and open, 1 alternates normal and head up, and
     * 2 alternates normal and eyes closed.
     */
    private int[] mImgIds = {R.drawable.icon_mouse_normal, R.drawable.icon_mouse_open, R.drawable.icon_mouse_normal, R.drawable.icon_up_head,
            R.drawable.icon_mouse_normal, R.drawable.icon_eyes_closed};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_auth);
        BaseApplication.activityList.add(this);
        initView();
        // Creates the sound singleton with this activity only if it does not exist yet.
        if (PlaySoundInstance.getInstance() == null)
            PlaySoundInstance.getInstance(AuthActivity.this);
        //加载动态库
        if (InvokeSoLib.getInstance() != null)
            InvokeSoLib.getInstance().Init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // View heights are zero until layout has run, so the bar height is read once the window
        // has focus and the views are measured.
        if (hasFocus) {
            mProHeight = mProgressBar.getHeight();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //打开摄像头
        if (!initCameraView()) {
            // Without the camera view the check cannot run, so the whole app exits.
            App.ExitApp();
        }

        //启动线程
        CollectInfoInstance.getInstance().beginHelperThread();
        //启动动作提示模板
        if (PlaySoundInstance.getInstance() != null) {
            if (!PlaySoundInstance.getInstance().IsInit()) {
                PlaySoundInstance.getInstance().Init();
            }
        }

        //启动检测流程
        if (BodyCheckFlowInstance.getInstance() == null) {
            BodyCheckFlowInstance.getInstance(AuthActivity.this);
        }

        // The handler is set on every resume, so flow messages always reach this activity's OnMsg.
        if (BodyCheckFlowInstance.getInstance() != null) {
            BodyCheckFlowInstance.getInstance().setHandler(mHandler);
            if (!BodyCheckFlowInstance.getInstance().IsInit()) {
                BodyCheckFlowInstance.getInstance().Init();
            }
        }

        // Restarts the prompt sound only if it was playing when onPause ran.
        if (bBeforePauseTickPlay == true) {
            PlaySoundInstance.getInstance().startMediaPlay();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether the prompt sound was playing, so that onResume can restart it.
        bBeforePauseTickPlay = PlaySoundInstance.getInstance().IsMediaPlaying();
        if (bBeforePauseTickPlay == true)
            PlaySoundInstance.getInstance().pauseMediaPlay();
        //退出检测流程
        if (BodyCheckFlowInstance.getInstance() != null) {
            // The flow and the camera are released on every pause and set up again in onResume.
            BodyCheckFlowInstance.getInstance().Release();
        }
        if (mCameraView != null)
            mCameraView.releaseCamera();
        // Cancels the pending five-second prompt repeat so it cannot fire while the screen is
        // paused.
        endCountDown();
    }

    private void initView() {
        mFaceFrame = (ImageView) findViewById(R.id.face_frame);
        mProgressBar = (ImageView) findViewById(R.id.prograssbar);
        mProgress = (TextView) findViewById(R.id.action_range);

        mActionTip = (ImageView) findViewById(R.id.action_tip);
        mTxtOpAction = (TextView) findViewById(R.id.operation_msg);
        mTxthintMsg = (TextView) findViewById(R.id.hint_msg);
        mVideo_check = getIntent().getBooleanExtra("video_check", false);
    }

    /**
     * 初始化视频预览
     */
    private boolean initCameraView() {
        mCameraView = (CameraView) findViewById(R.id.SurfaceView1);
        // Returning false here makes onResume exit the app.
        if (null == mCameraView) {
            return false;
        }

        mCameraView.setFirstCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        mCameraView.setFullScreen(false);

        // The callback is installed only when the view has none. A PictureBodyImpl is built once
        // and reused on later resumes.
        if (null == mCameraView.getPreviewCallback()) {
            if (null == mPreviewCallback)
                mPreviewCallback = new PictureBodyImpl(AuthActivity.this, mCameraView);

            mCameraView.setPreviewCallback(mPreviewCallback);
        }

        setParams();

        return true;
    }

    private void setParams() {

        // Uses the height stored in CollectInfoInstance when it is positive. Otherwise it falls
        // back to the display height.
        if (CollectInfoInstance.getInstance() != null && CollectInfoInstance.getInstance().getsHeight() > 0) {
            mScreenHeight = CollectInfoInstance.getInstance().getsHeight();
        }
        if (mScreenHeight <= 0) {
            android.graphics.Point mpoint = DisplayUtil.getScreenMetrics(getApplicationContext());
            mScreenHeight = mpoint.y;
        }

        android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) mCameraView.getLayoutParams();
        // The preview is half the screen height, with a width of three quarters of that. For
        // example, height 1920 gives a 960 by 720 preview; the halving is integer division, so
        // 1921 also gives 960.
        params.width = (int) ((mScreenHeight / 2) * 0.75);
        params.height = mScreenHeight / 2;
        mCameraView.setLayoutParams(params);

        ViewGroup.LayoutParams faceLayoutParams = mFaceFrame.getLayoutParams();
        faceLayoutParams.width = (int) ((mScreenHeight / 2) * 0.75);
        mFaceFrame.setLayoutParams(faceLayoutParams);

        // The face frame bitmap is resized to the same 720-style width, so it lines up over the
        // preview.
        mBmpFace = BitmapFactory.decodeStream(getApplication().getResources()
                .openRawResource(R.drawable.face_frame));
        //调整图片尺寸
        mBmpFace = new MiniBitmap().resizeBitmap(mBmpFace, (int) ((mScreenHeight / 2) * 0.75));
        mFaceFrame.setImageBitmap(mBmpFace);

        RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) mProgressBar.getLayoutParams();
        // The progress bar is 80% of the preview height, for example 768 when the screen height is
        // 1920.
        progressLayoutParams.height = (int) ((mScreenHeight / 2) * 0.8);
        mProgressBar.setLayoutParams(progressLayoutParams);

        mBmpProgressBg = BitmapFactory.decodeStream(getApplication().getResources()
                .openRawResource(R.drawable.icon_progress_bar));
        //调整图片尺寸
        mBmpProgressBg = new MiniBitmap().resizeBitmapY(mBmpProgressBg, (int) ((mScreenHeight / 2) * 0.8));
        mProgressBar.setImageBitmap(mBmpProgressBg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (PlaySoundInstance.getInstance() != null)
            PlaySoundInstance.getInstance().Release();

        // Frees the pixel memory of the two bitmaps decoded in setParams when the screen is
        // destroyed.
        if (!mBmpProgressBg.isRecycled()) {
            mBmpProgressBg.recycle();
        }
        if (!mBmpFace.isRecycled()) {
            mBmpFace.recycle();
        }
        BaseApplication.activityList.remove(this);
    }

    /**
     * Created on the activity's thread, so both the check flow's messages and the delayed what=1
     * repeats from startCountDown are handled on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OnMsg(msg);
        }
    };

    private void OnMsg(Message msg) {
        // Each message carries an Integer in obj, and each case ignores a null value.
        Integer oText = (Integer) msg.obj;
        switch (msg.what) {
            case 0:
                if (oText != null) {
                    parseHintMsg(oText);
                }
                break;
            // A new target action is shown. For any target above 0 the five-second timer is
            // restarted, and because that timer reposts this same message, the prompt and its
            // sound repeat every five seconds until the timer is cancelled.
            case 1:
                if (oText != null) {
                    parseTargetOperationAction(oText);
                    if (oText > 0) {
                        endCountDown();
                        startCountDown(oText);
                    }
                }
                break;
            // A range value moves the progress label; see psrRangeTxt.
            case 8:
                if (oText != null) {
                    psrRangeTxt(oText);
                    Log.i("动作程度============" + oText);
                }
                break;
            // The check has ended: the outcome is recorded, the result screen opens, and the
            // prompt timer stops.
            case 9:
                if (oText != null) {
                    parseFinishBodyCheck(oText);
                    endCountDown();
                }
                break;
            case 5:
                if (oText != null) {
                    parseTotalCount(oText);
                }
                break;
            // Codes 0 and 1 on this message stop the prompt timer. Other codes are ignored.
            case 3:
                if (oText != null) {
                    if (oText == 0 || oText == 1) {
                        endCountDown();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 解析提示信息
     *
     * @param nHintClsIndex 提示类型
     */
    @SuppressLint("NewApi")
    private boolean parseHintMsg(int nHintClsIndex) {
        // Negative codes, or a missing hint view, are rejected with false.
        if (nHintClsIndex < 0 || mTxthintMsg == null) {
            return false;
        }
        mTxthintMsg.setTextColor(getResources().getColor(R.color.desc_erro));

        // Any code above 1 hides the action tip animation view.
        if (nHintClsIndex > 1) {
            mActionTip.setVisibility(View.INVISIBLE);
        }

        // Codes 2, 5, 6 and 7 stop the repeating prompt timer.
        if (nHintClsIndex == 2 || nHintClsIndex == 5 || nHintClsIndex == 6 || nHintClsIndex == 7) {
            endCountDown();
        }

        // Codes 4, 6 and 7 clear the action line and show a message in the error colour.
        if (nHintClsIndex == 4 || nHintClsIndex == 6 || nHintClsIndex == 7) {
            mTxtOpAction.setText("");
            if (nHintClsIndex == 4) {
                mTxthintMsg.setAlpha(1);
                mTxthintMsg.setText(R.string.hint_msg_close_camera);
                BodyCheckFlowInstance.getInstance().PlaySoundChanged(3, 0);
            }

            // Code 6 fades the message out over 400 ms and leaves alpha at 0. That is why codes 4
            // and 7 set alpha back to 1 before showing their text.
            if (nHintClsIndex == 6) {
                mTxthintMsg.setText(R.string.hint_msg_nobody);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTxthintMsg, "alpha", 1f, 0);
                objectAnimator.setDuration(400);
                objectAnimator.start();
            }

            if (nHintClsIndex == 7) {//检测超时
                mTxthintMsg.setAlpha(1);
                mTxthintMsg.setText(R.string.hint_msg_timeout);
            }
        } else {
            // Every other code clears the hint text.
            mTxthintMsg.setText("");
        }

        // The sound cues for codes 2 and 3 play in addition to the text handling above.
        if (nHintClsIndex == 2) {
            BodyCheckFlowInstance.getInstance().PlaySoundChanged(1, 0);
        }
        if (nHintClsIndex == 3) {
            BodyCheckFlowInstance.getInstance().PlaySoundChanged(4, 0);
        }

        return true;
    }

    /**
     * 解析目标动作的提示信息
     *
     * @param nTargetId Operation Target Id
     */
    private boolean parseTargetOperationAction(int nTargetId) {
        if (nTargetId < 0 || mTxtOpAction == null) {
            return false;
        }

        mTxtOpAction.setTextColor(getResources().getColor(R.color.desc_right));

        // Code 0 clears the prompt, and 1 to 7 each pick a prompt text. Codes 3, 5 and 6 also play
        // a sound and start a tip animation with runFrame index 1, 0 or 2. Code 7 plays a sound
        // with no tip. Values above 7 keep the old text but still return true.
        if (0 == nTargetId) {
            mTxtOpAction.setText("");
        } else if (1 == nTargetId) {
            mTxtOpAction.setText(R.string.operation_action_lefthead);
        } else if (2 == nTargetId) {
            mTxtOpAction.setText(R.string.operation_action_righthead);
        } else if (3 == nTargetId) {

            BodyCheckFlowInstance.getInstance().PlaySoundChanged(7, 0);
            mTxtOpAction.setText(R.string.operation_action_uphead);
            mActionTip.setVisibility(View.VISIBLE);
            runFrame(mActionTip, 1);
        } else if (4 == nTargetId) {
            mTxtOpAction.setText(R.string.operation_action_downhead);
        } else if (5 == nTargetId) {
            BodyCheckFlowInstance.getInstance().PlaySoundChanged(5, 0);
            mTxtOpAction.setText(R.string.operation_action_openmouth);
            mActionTip.setVisibility(View.VISIBLE);
            runFrame(mActionTip, 0);
        } else if (6 == nTargetId) {
            BodyCheckFlowInstance.getInstance().PlaySoundChanged(6, 0);
            mTxtOpAction.setText(R.string.operation_action_closeeye);
            mActionTip.setVisibility(View.VISIBLE);
            runFrame(mActionTip, 2);
        } else if (7 == nTargetId) {
            BodyCheckFlowInstance.getInstance().PlaySoundChanged(8, 0);
            mTxtOpAction.setText(R.string.operation_action_shakehead);//摇头检测
        }

        return true;
    }

    /**
     * True until the first range value arrives, so the first slide starts from offset 0.
     */
    private boolean isFrist = true;
    /**
     * The last range value shown, clamped to 150. The next slide starts from it.
     */
    private int mCurindexT;

    /**
     * Maps a range value from 0 to 150 onto an upward offset from 0 to mProHeight. For example,
     * with mProHeight 300, the value 75 slides to -150. Values above 150 clamp to the full height.
     */
    private void psrRangeTxt(Integer oText) {

        if (isFrist) {
            isFrist = false;
            if (oText > 150) {
                slide(mProgress, 0, -mProHeight, oText);
            } else {
                slide(mProgress, 0, -(oText * (mProHeight / 150)), oText);
            }
            if (oText > 150) {
                mCurindexT = 150;
            } else {
                mCurindexT = oText;
            }

        } else {
            // When the value has not changed, no animation is started.
            if (oText != mCurindexT) {
                if (oText > 150) {
                    slide(mProgress, -(mCurindexT * (mProHeight / 150)),
                            -(mProHeight), oText);
                } else {
                    slide(mProgress, -(mCurindexT * (mProHeight / 150)),
                            -(oText * (mProHeight / 150)), oText);
                }
                if (oText > 150) {
                    mCurindexT = 150;
                } else {
                    mCurindexT = oText;
                }

            }
        }

    }

    /**
     * Animates translationY over 200 ms. On each frame it converts the current offset back to a
     * 0–150 number for the label; for example, -150 px with mProHeight 300 shows 75.
     */
    private void slide(View view, float start, float end, final int oText) {
        Log.i("oText===" + oText);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", start, end);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float curValue = (Float) animation.getAnimatedValue();
                int i = (int) (((curValue) / (mProHeight)) * 150);

                // Labels at 100 or more use the range_up_100 colour, and lower values use
                // range_down_100.
                if (-i >= 100) {
                    mProgress.setTextColor(getResources().getColor(
                            R.color.range_up_100));
                } else {
                    mProgress.setTextColor(getResources().getColor(
                            R.color.range_down_100));
                }

                mProgress.setText("" + (-i));
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The slide stops at the 150 mark for larger values, so at the end the real value
                // is written; for example, 180 shows 180 instead of 150.
                if (oText > 150) {
                    mProgress.setTextColor(getResources().getColor(
                            R.color.range_up_100));
                    mProgress.setText("" + oText);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        animator.start();
    }

    /**
     * 解析全部的活体动作操作完成
     *
     * @param nIndex Total Action Finish
     */
    private boolean parseTotalCount(int nIndex) {
        // Negative codes return false.
        if (nIndex < 0) {
            return false;
        }

        // Code 3 shows the timeout text in the error colour on the action line. Other non-negative
        // codes change nothing.
        if (nIndex == 3) {
            mTxtOpAction.setTextColor(getResources().getColor(R.color.desc_erro));
            mTxtOpAction.setText(R.string.hint_msg_timeout);
        }

        return true;
    }

    /**
     * Code 0 records success, and any other non-negative code records failure. Then ResultActivity
     * opens and this screen finishes.
     */
    private boolean parseFinishBodyCheck(int nFinishCode) {
        if (nFinishCode < 0) {
            return false;
        }
        if (BodyCheckFlowInstance.getInstance() != null) {
            // Stops the check flow before leaving the screen.
            BodyCheckFlowInstance.getInstance().Release();
        }
        mTipAnim = null;

        Intent intent = new Intent();
        CollectInfoInstance instance = CollectInfoInstance.getInstance();
        if (instance != null) {

            if (nFinishCode == 0) {
                instance.setBodySuccess(true);
            } else {
                instance.setBodySuccess(false);
            }
        }
        intent.setClass(this, ResultActivity.class);
        intent.putExtra("video_check", mVideo_check);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Loops the two frames chosen by the index at 300 ms each, as the view's background. mTipAnim
     * keeps the most recent animation.
     */
    private void runFrame(View view, int index) {

        mTipAnim = new AnimationDrawable();
        mTipAnim.addFrame(getResources().getDrawable(mImgIds[index * 2]), 300);
        mTipAnim.addFrame(getResources().getDrawable(mImgIds[index * 2 + 1]), 300);
        mTipAnim.setOneShot(false);

        view.setBackgroundDrawable(mTipAnim);
        mTipAnim.start();


    }

    /**
     * Posts a what=1 message carrying the target id five seconds later. OnMsg case 1 treats it as
     * a new target, which posts it again.
     */
    private void startCountDown(int msg) {
        Message message = new Message();
        message.what = 1;
        message.obj = msg;
        mHandler.sendMessageDelayed(message, 5000);
    }

    /**
     * Drops every pending what=1 message on mHandler, which cancels the repeating prompt.
     */
    private void endCountDown() {
        mHandler.removeMessages(1);
    }
}
