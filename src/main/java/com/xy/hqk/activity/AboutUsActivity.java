/*
 * Shows the About screen: the installed version name, a badge when the server offers a newer
 * build, and links to two web pages. On create it calls updateApp(0), which posts to the app-store
 * info endpoint, parses an UpdateBean and compares the server versionCode with the installed one,
 * only toggling the badge. Tapping the person_info row calls updateApp(1), which repeats the check
 * and, when the server build is newer, opens a non-cancelable dialog whose confirm button hands
 * the download URL to a VIEW intent. ButterKnife binds the view fields, while xUtils' ViewUtils
 * wires the two @OnClick page links.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.UpdateBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_new_version)
    TextView mTvNewVersion;
    @BindView(R.id.person_info)
    RelativeLayout mPersonInfo;
    @BindView(R.id.person_message)
    LinearLayout mPersonMessage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activity_setting)
    LinearLayout mActivitySetting;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    /**
     * Builder and dialog are rebuilt on every call to showDownDialog, so each holds only the most
     * recent update prompt.
     */
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;

    /**
     * Set to true by the update button and to false by the cancel button of the update dialog.
     */
    public boolean isShowing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        // Both injectors are needed: ButterKnife fills the @BindView fields, and ViewUtils
        // registers the xUtils @OnClick handlers service and join.
        ViewUtils.inject(this);
        QMUIStatusBarHelper.translucent(this);
        // Registers this screen in the shared activity list; onDestroy removes it again, so the
        // two calls must stay paired.
        BaseApplication.activityList.add(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        // Type 0 only updates the new-version badge and never opens the download dialog.
        updateApp(0);
    }


    @Override
    public void initView() {
        mTopTitle.setText("关于我们");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads the versionName from the package manager; if the lookup fails the label ends in an
        // empty version.
        mTvVersion.setText("当前版本 v" + getVersionName(this));
        // A tap reruns the server check with type 1, so a newer build also brings up the download
        // dialog.
        mPersonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateApp(1);
            }
        });
    }


  public String getVersionName(Context context) {
      String versionName = "";
    // 获取packagemanager的实例
    PackageManager packageManager = context.getPackageManager();
    // getPackageName()是你当前类的包名，0代表是获取版本信息
    PackageInfo packInfo;
      try {
          packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
          // Appending "" turns a null versionName into the text "null" instead of passing null on.
          versionName = packInfo.versionName + "";
      } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
      }
      return versionName;
    }

    @Override
    public void requestData(int actionId, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }


    /**
     * Returns the installed versionCode as text; updateApp parses it back to an int for the
     * comparison.
     */
    private String getVersionCode() {
        String versionCode = "";
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // If the package lookup throws, the empty string is returned and the later parseInt
            // fails inside updateApp's catch.
            versionCode = packInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 下载新版本app
     */
    private void updateApp(final int type) {
        Map<String, String> params = new HashMap<>();
        // The request sends only this fixed type value; the reply must carry response.app with
        // versionCode, versionName, content and url.
        params.put("type", "4");
        OkGo.<String>post(URLManager.BASE_URL + "appstore/info.action")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            UpdateBean updateBean = gson.fromJson(s, UpdateBean.class);
                            LogUtils.d(s);
                            // Any null along this chain or any parse failure lands in the catch
                            // below, leaving the badge as it was.
                            final UpdateBean.ResponseBean.AppBean app = updateBean.getResponse().getApp();
                            int sercerCode = app.getVersionCode();
                            String versionCode = getVersionCode();
                            int localCode = Integer.parseInt(versionCode);
                            LogUtils.d("versionCode" + versionCode);
                            LogUtils.d("sercerCode" + sercerCode);
                            // A strictly greater server code counts as newer: with server 12 and
                            // local 10 the badge shows; with 10 against 10 it is hidden.
                            if (sercerCode > localCode) {
                                mTvNewVersion.setVisibility(View.VISIBLE);
                                // Only the user-triggered check (type 1) opens the download
                                // prompt.
                                if (type == 1) {
                                    showDownDialog(app);
                                }
                            } else {
                                mTvNewVersion.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 是否需要下载更新
     *
     * @param app
     */
    private void showDownDialog(final UpdateBean.ResponseBean.AppBean app) {
        mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("发现新版本 v" + app.getVersionName());
        // Not cancelable, so the prompt can only be closed through one of its two buttons.
        mBuilder.setCancelable(false);
        mBuilder.setMessage(app.getContent());

        mBuilder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isShowing = true;
                String downUrl = app.getUrl();
                LogUtils.d(downUrl);
                // Hands the server-provided URL to whatever app handles VIEW for it, usually a
                // browser that performs the download.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                isShowing = false;
            }
        });
        // The dialog was just created, so the isShowing check always passes and the dialog is
        // shown.
        mAlertDialog = mBuilder.create();
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Wired by ViewUtils.inject rather than ButterKnife, since the annotation comes from xUtils.
     */
    @OnClick(R.id.service)
    public void service(View view) {
        Intent intent = new Intent(mContext, WebPageActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", BaseApplication.privateUril);
        startActivity(intent);
    }

    /**
     * Same pattern as service, opening WebPageActivity with the user-agreement title and
     * BaseApplication.joinUrl.
     */
    @OnClick(R.id.join)
    public void join(View view) {
        Intent intent = new Intent(mContext, WebPageActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", BaseApplication.joinUrl);
        startActivity(intent);
    }
}
