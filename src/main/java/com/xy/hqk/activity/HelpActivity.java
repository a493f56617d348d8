/*
 * Shows the tutorial index screen: it posts a request with no parameters to the agent tutorial
 * endpoint, decodes the reply's responseData with Des3Util and parses it into a HelpBean. On code
 * "0000", it fills two RecyclerViews with separate HelpAdapter instances, a horizontal one of type
 * 1 for the top list and a vertical one of type 2 for the bottom list. Any other code shows the
 * server msg, and the back buttons close the screen.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.HelpAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.HelpBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.top_list)
    RecyclerView mTopList;
    @BindView(R.id.content_list)
    RecyclerView mContentList;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The layout managers are set before the request, so the lists exist with no adapter until the
     * reply arrives.
     */
    @Override
    public void initView() {
        try {
            // The status bar call is wrapped so that a failure there only prints a trace and does
            // not stop the tutorial request.
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        topTitle.setText("使用教程");
        mTopList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mContentList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // The tip dialog is dismissed in both onSuccess and onError, so it closes whichever way
        // the request ends.
        getTipDialog().show();
        try{
            OkGo.post(URLManager.BASE_URL + "pmsagentinfo/agentTutorial.action")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String data, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The JSON body is expected to hold a Des3Util-encoded
                                // responseData string; if that key is missing or decoding fails,
                                // the catch below prints the trace and both lists stay empty with
                                // no message.
                                String decode = Des3Util.decode(new JSONObject(data).getString("responseData"));
                                HelpBean helpBean = new Gson().fromJson(decode, HelpBean.class);
                                if (helpBean.getCode().equals("0000")){
                                    HelpBean.ResponseBean response1 = helpBean.getResponse();
                                    List<HelpBean.ResponseBean.TopListBean> topList = response1.getTopList();
                                    // Each list gets its own adapter, and the type value set on it
                                    // picks which data it shows: 1 for the top list and 2 for the
                                    // content list.
                                    HelpAdapter helpAdapter = new HelpAdapter(mContext);
                                    helpAdapter.setType(1);
                                    helpAdapter.setTopList(topList);
                                    mTopList.setAdapter(helpAdapter);
                                    HelpAdapter helpAdapter2 = new HelpAdapter(mContext);
                                    helpAdapter2.setType(2);
                                    helpAdapter2.setContentList(response1.getBottomList());
                                    mContentList.setAdapter(helpAdapter2);
                                }else{
                                    // For codes other than "0000", the server msg is shown and the
                                    // adapters are never set.
                                    ToastUtil.ToastShort(mContext,helpBean.getMsg());
                                }
                                // The decoded text is logged after the lists are filled or the msg
                                // is shown.
                                LogUtils.d(decode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Errors only dismiss the dialog after the OkGo default handling, with
                            // no toast.
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void requestData(int type, String... datas) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int type, String... datas) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Both back controls do the same thing: finish the activity.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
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
