/*
 * Shows a merchant's pending change details and lets the user approve or reject them. On creation
 * it posts the stored user number and the merchant number from the launching intent's mercNum
 * extra to the details endpoint, then fills a ChangeAdapter list with the response. The tv_yes and
 * tv_no buttons post the same two values to the pass or reject endpoint, with reject also sending
 * a typed reason, and the screen closes when the server answers with code 0000. All three requests
 * follow one pattern: build a map, serialize it to JSON with Gson, encode it with Des3Util, post
 * it as requestData, then decode the responseData field of the reply.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ChangeAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ChangeBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mContext, getTipDialog and showErr, used throughout, come from BaseActivity.
 */
public class ChangeBusinessDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private ChangeAdapter changeAdapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        // setContentView must run before ButterKnife.bind, which looks the bound fields up in the
        // inflated layout, and initView must come after bind because it dereferences those fields;
        // in any other order they would still be null.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void initView() {

        mTopTitle.setText("用户变更详情");

        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; getList replaces its contents through setNewData once the
        // details arrive.
        changeAdapter = new ChangeAdapter(R.layout.change_item, new ArrayList<>());
        rl_list.setAdapter(changeAdapter);

        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The details request starts here, so it fires once per creation; onResume does not reload
        // it.
        getList();


    }


    /**
     * Loads the change details for one merchant and shows them in the list, or toasts the server's
     * message when the code is not 0000.
     */
    private void getList() {
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        // agentNum is the value stored under "user" in BaseApplication, or an empty string when
        // nothing is stored.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", getIntent().getStringExtra("mercNum"));
        String msg = new Gson().toJson(map);
        LogUtils.d(msg);

        try {
            // The JSON goes out as the single form parameter requestData; the reply is parsed as a
            // JSON object whose responseData field holds the encoded answer.
            OkGo.post(URLManager.BASE_URL + "pmsmerchantupdateinfo/mercAuditingDetails.action")
                    .params("requestData", Des3Util.encode(msg))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The tip dialog is dismissed before parsing, so a malformed reply
                            // only prints a stack trace and leaves the list as it was.
                            getTipDialog().dismiss();
                            try {
                                String res = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                Gson gson = new Gson();
                                ChangeBean changeBean = gson.fromJson(res, ChangeBean.class);
                                // Only code 0000 counts as success; a null code throws inside the
                                // try and is handled like a parse error, and any other code shows
                                // the server's msg as a toast.
                                if (changeBean.getCode().equals("0000")) {
                                    changeAdapter.setNewData(changeBean.getResponse());
                                } else {
                                    ToastUtil.ToastShort(mContext, changeBean.getMsg());
                                }
                                LogUtils.d(res);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network or HTTP failure the tip dialog is handed to showErr
                            // from BaseActivity.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This screen leaves these BaseActivity hooks empty or null and issues its requests directly
     * through OkGo.
     */
    @Override
    public void processBusinessWork(Activity activityContext, JSONObject result, int type, String... args) throws IOException, JSONException {

    }

    @Override
    public void requestData(int request_type, String... args) throws Exception {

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
    protected void onResume() {
        super.onResume();

    }


    /**
     * Handles the reject (tv_no) and approve (tv_yes) buttons; both act on the merchant named by
     * the intent's mercNum extra.
     */
    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // tv_no first asks for a reason in a QMUI text dialog; nothing is sent until the
                // confirm action is pressed with some text entered.
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
                builder.setTitle("驳回原因")
                        .setPlaceholder("在此输入驳回原因")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // builder is read here, after show(), to reach the dialog's
                                // EditText; an empty field keeps the dialog open and shows a
                                // toast, while whitespace-only text counts as non-empty and is
                                // sent.
                                CharSequence text = builder.getEditText().getText();
                                if (text != null && text.length() > 0) {
                                    getTipDialog().show();
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("agentNum", BaseApplication.get("user", ""));
                                    map.put("mercNum", getIntent().getStringExtra("mercNum"));
                                    // rebutMessage carries the typed reason alongside the same
                                    // agentNum and mercNum used for the details request.
                                    map.put("rebutMessage", text.toString());
                                    String msg = new Gson().toJson(map);
                                    LogUtils.d(msg);

                                    try {
                                        OkGo.post(URLManager.BASE_URL + "pmsmerchantupdateinfo/mercAuditingReject.action")
                                                .params("requestData", Des3Util.encode(msg))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(String s, Call call, Response response) {
                                                        getTipDialog().dismiss();
                                                        try {
                                                            String res = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                                            // On code 0000 the activity finishes, yet the
                                                            // server's msg is toasted in both cases, so the user
                                                            // sees the result message even as the screen closes.
                                                            if (new JSONObject(res).getString("code").equals("0000")) {
                                                                finish();
                                                            }
                                                            ToastUtil.ToastShort(mContext, new JSONObject(res).getString("msg"));
                                                            LogUtils.d(res);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call call, Response response, Exception e) {
                                                        super.onError(call, response, e);
                                                        showErr(getTipDialog());
                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The input dialog closes as soon as the request is queued,
                                    // without waiting for the reply; the tip dialog shows progress
                                    // from here on.
                                    dialog.dismiss();
                                } else {
                                    ToastUtil.ToastShort(mContext, "请输入驳回原因");
                                }

                            }
                        })
                        .show();


                break;
            case R.id.tv_yes:
                // tv_yes approves at once with no confirmation step, sending only agentNum and
                // mercNum to the pass endpoint.
                getTipDialog().show();
                HashMap<String, String> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("mercNum", getIntent().getStringExtra("mercNum"));
                String msg = new Gson().toJson(map);
                LogUtils.d(msg);

                try {
                    OkGo.post(URLManager.BASE_URL + "pmsmerchantupdateinfo/mercAuditingPass.action")
                            .params("requestData", Des3Util.encode(msg))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        String res = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                        // Handled like the reject reply: 0000 closes the screen,
                                        // and msg is toasted either way.
                                        if (new JSONObject(res).getString("code").equals("0000")) {
                                            finish();
                                        }
                                        ToastUtil.ToastShort(mContext, new JSONObject(res).getString("msg"));
                                        LogUtils.d(res);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    showErr(getTipDialog());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }
}
