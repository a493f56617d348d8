/*
 * Shows the installed version name and version code, then routes the user on after a short delay.
 * onCreate schedules a one-shot Timer task 400 ms ahead that sends a message to mHandler. mHandler
 * calls startToMain, which waits a further 500 ms before reading the "service" flag. While that
 * flag is "0" or unset, a ServiceDialog must be confirmed; confirming stores "1", and cancelling
 * only finishes. Routing opens MainActivity only when isLogin is true and the stored password is
 * not the literal "123456"; every other case opens LoginActivity, and the splash finishes either
 * way.
 */
package com.xy.hqk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.MainActivity;
import com.xy.hqk.R;
import com.xy.hqk.utils.ServiceDialog;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {


    /**
     * Delay in milliseconds before the Timer fires; together with the 500 ms in startToMain,
     * routing starts about 900 ms after onCreate.
     */
    private static int LAUNCH_TIME = 400;//启动时间
    private static final int TIMER_START_ACTIVITY_CODE = 1;
    private String TAG = this.getClass().getSimpleName();
    private Timer timer;
    private Intent intent;

    /**
     * The Timer runs its task on a background thread; this Handler, created on the main thread,
     * brings the message back there so startToMain can create its own Handler and show a dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER_START_ACTIVITY_CODE:
                    startToMain();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ViewUtils.inject(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(TIMER_START_ACTIVITY_CODE);
            }
        }, LAUNCH_TIME);
        initView();
    }

    public void initView() {
        TextView now_version = (TextView) findViewById(R.id.now_version);
        TextView now_code = (TextView) findViewById(R.id.now_code);
        String versionName = getVersionName(this);
        now_version.setText("版本名称：" + versionName);
        now_code.setText("版本号：" + getVersionCode(this));
    }

    /**
     * Returns "" when the package lookup fails; appending "" turns a null versionName into the
     * text "null".
     */
    public String getVersionName(Context context) {
        String versionName = "";

        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            versionName = info.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * The int versionCode becomes its decimal text, e.g. 12 gives "12"; the result is "" when the
     * package lookup fails.
     */
    public String getVersionCode(Context context) {
        String versionCode = "";

        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void startToMain() {
        // new Handler() binds to the calling thread's looper, which here is the main one because
        // mHandler makes the call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // "service" reads as "0" when unset, so a first launch shows the dialog; only
                // confirm writes "1", and later launches skip it.
                if (BaseApplication.get("service", "0").equals("0")) {
                    ServiceDialog dialog = new ServiceDialog(SplashActivity.this);
                    dialog.setMessageListener(new ServiceDialog.MessageListener() {
                        @Override
                        public void confirm() {
                            BaseApplication.set("service", "1");
                            intent = new Intent();
                            // Worked cases: isLogin true with password "abc" opens MainActivity,
                            // isLogin true with "123456" opens LoginActivity, and isLogin false
                            // opens LoginActivity whatever the password.
                            if (BaseApplication.get("isLogin", false)) {
                                if (BaseApplication.get("password", "").equals("123456")) {
                                    intent.setClass(SplashActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    intent.setClass(SplashActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                intent.setClass(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                            // Finishing after startActivity takes the splash off the back stack,
                            // so Back on the next screen does not return here.
                            finish();
                        }

                        @Override
                        public void cancel() {
                            // Cancel starts no activity and leaves "service" unchanged, so the
                            // dialog shows again on the next launch.
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    // Same routing as the dialog's confirm path, reached when "service" is no
                    // longer "0".
                    intent = new Intent();
                    if (BaseApplication.get("isLogin", false)) {
                        if (BaseApplication.get("password", "").equals("123456")) {
                            intent.setClass(SplashActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            intent.setClass(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent.setClass(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        }, 500);
    }
}
