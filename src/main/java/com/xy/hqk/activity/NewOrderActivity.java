/*
 * Shows the signed-in agent's activity earnings as a vertical list. onCreate inflates the layout,
 * binds the views and calls initView, which sets the title and layout manager and then calls
 * requestData once. requestData posts the agent number in an encoded form field, decodes the reply
 * and parses it into NewOrderBean. If the code is "0000" and the list is not empty, it attaches a
 * NewOrderAdapter; every other outcome ends in a toast. The loading dialog from getTipDialog is
 * shown before the request and dismissed on each exit path.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.NewOrderAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.NewOrderBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        ButterKnife.bind(this);
        // The status bar call is wrapped so that a failure there only logs and initView still
        // runs.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("活动收益");
        // The layout manager is set before requestData can attach an adapter, because the list
        // cannot lay out its rows without one.
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        try {
            // requestData does not read the request code or the parameter; only the stored agent
            // number shapes the request.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int requestCode, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int requesCode, String... params) throws IOException {
        getTipDialog().show();
        Map<String, String> maps = new HashMap<>();
        // Reads the agent number saved under "num". An empty value means no logged-in agent, so
        // the method dismisses the dialog it just showed and returns before any network call.
        String user = BaseApplication.get("num", "");
        if (TextUtils.isEmpty(user)) {
            ToastUtil.ToastShort(mContext, "未获取到代理号，请重新登陆");
            getTipDialog().dismiss();
            return;
        }
        maps.put("agentNum", user);
        // Example: agent number "A1" becomes {"agentNum":"A1"}, which is passed through
        // Des3Util.encode and sent as the "requestData" form field.
        String jsonmap = new Gson().toJson(maps);
        LogUtils.d(jsonmap);
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "PosActivation/selectEventData.action").params("requestData", Des3Util.encode(jsonmap));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The server wraps its payload in the "responseData" field, which must go
                        // through Des3Util.decode before Gson can parse it.
                        String code = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(code);
                        //解析成功
                        NewOrderBean newOrderBean = new Gson().fromJson(code, NewOrderBean.class);
                        if (newOrderBean.getCode().equals("0000")) {
                            //请求成功
                            List<NewOrderBean.ResponseBean> response1 = newOrderBean.getResponse();
                            // An empty list leaves the list's adapter as it was, which is none on
                            // first load, and only shows a toast.
                            if (response1.size() != 0) {
                                mRlList.setAdapter(new NewOrderAdapter(mContext, response1));
                            } else {
                                ToastUtil.ToastShort(mContext, "没有查询到活动收益");
                            }
                        } else {
                            //请求失败
                            ToastUtil.ToastShort(mContext, newOrderBean.getMsg());
                        }
                    } catch (Exception e) {
                        // Any decode or parse failure lands here and is shown as a generic data
                        // error toast. This includes a missing field, a null code or a null list.
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // The dismiss and the toast are guarded, so an exception there only logs.
                    try {
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        // Both back views close the screen the same way.
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
        }
    }
}
