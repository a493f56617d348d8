/*
 * Shows a summary total and an expandable per-agent breakdown of device counts for one event.
 * onCreate binds the views, runs initView to read the intent extras and configure the list, then
 * calls requestData once. requestData posts the agent number, event type and withdraw type as
 * Des3-encoded JSON and decodes the reply. A successful reply fills the total and installs a
 * PriceDetailAdapter. A failed request, or a reply whose code is not "0000", hides the content and
 * shows the empty layout. The progress dialog shown at the start of a request is dismissed in both
 * the success and error callbacks.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.PriceDetailAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.PriceDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.ll_detail_bg)
    LinearLayout mLlDetailBg;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.price_list)
    ExpandableListView mPriceList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_empty)
    LinearLayout mLlempty;
    Unbinder unbinder;
    /**
     * Holds the "type" intent extra; it is sent to the server as eventNum and passed to the
     * adapter.
     */
    private String mType;
    private ArrayList<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mList;
    private QMUITipDialog tipDialog;
    /**
     * Holds the "withdrawType" intent extra; it is sent unchanged in the request and also handed
     * to the adapter.
     */
    private String withdrawType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        ButterKnife.bind(this);
        // initView has to run before requestData, because requestData reads mType and
        // withdrawType, which only initView sets.
        initView();
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mType = getIntent().getStringExtra("type");

        // If the "posi" extra is missing, equals throws a NullPointerException. The catch swallows
        // it, so both title views keep their layout text. A value of "0" selects the activation
        // texts, and any other value selects the standard texts.
        try {
            if (getIntent().getStringExtra("posi").equals("0")) {
                mTopTitle.setText("激活明细");
                tv_title.setText("激活总数量(台)");
            } else {
                mTopTitle.setText("达标明细");
                tv_title.setText("达标总数量(台)");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        withdrawType = getIntent().getStringExtra("withdrawType");
        mPriceList.setGroupIndicator(null); // 去掉默认带的箭头
        // Consuming the click on group 0 means tapping the first group never collapses or expands
        // it. Returning false for every other group keeps ExpandableListView's normal toggle
        // behaviour.
        mPriceList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                if (groupPosition == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Maps the three known mType values to header drawables. Any other non-null value leaves the
     * background as it is.
     */
    private void setBg() {
        switch (mType) {
            case "event":
                mLlDetailBg.setBackgroundResource(R.drawable.order1_bg);
                break;
            case "cusComm":
                mLlDetailBg.setBackgroundResource(R.drawable.order2_bg);
                break;
            case "elecSign":
                mLlDetailBg.setBackgroundResource(R.drawable.order3_bg);
                break;
        }
    }

    @Override
    public void requestData(int type, String... data) throws IOException {
        // The dialog is dismissed again in onSuccess and in onError.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The agent number comes from the stored "user" value, with an empty string as the
        // default. The whole map is serialised with Gson, and only its Des3-encoded form is sent
        // as the "requestData" parameter.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("eventNum", mType);
        map.put("withdrawType", withdrawType);
        map.put("telephone", "android");
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            PostRequest request = OkGo.post(URLManager.BASE_URL + "PosActivation/selectActivateDetail.action");
            request.params("requestData", Des3Util.encode(json));
            request.execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    mLlContent.setVisibility(View.VISIBLE);
                    try {
                        // The reply is a JSON object whose "responseData" field carries the
                        // Des3-encoded payload. That payload must be decoded before JsonUtil can
                        // check it.
                        JSONObject returnData = new JSONObject(s);
                        String responseData = returnData.getString("responseData");
                        responseData = Des3Util.decode(responseData);
                        LogUtils.d(responseData);
                        // If the decoded payload fails JsonUtil.checkCode, only an error dialog
                        // with its message appears. The list and total stay untouched.
                        if (!JsonUtil.checkCode(responseData)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(responseData));
                        } else {
                            try {
                                PriceDetailBean bean = new Gson().fromJson(responseData, PriceDetailBean.class);
                                // Only code "0000" fills the screen. Any other code switches to
                                // the empty layout and toasts the bean's message.
                                if (bean.getCode().equals("0000")) {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLlempty.setVisibility(View.GONE);
                                    PriceDetailBean.ResponseBean response1 = bean.getResponse();
                                    /**
                                     * 详情的首行--数量总计
                                     */
                                    mTotal.setText(response1.getActivateTotal());
                                    /**
                                     * 详情的子列表
                                     */
                                    List<PriceDetailBean.ResponseBean.ListBean> list = response1.getList();
                                    if (list != null) {
                                        // An empty list gets one placeholder ListBean whose
                                        // agentNum holds a no-data message. This way the adapter
                                        // still has a row to show instead of nothing.
                                        if (list.size() == 0) {
                                            PriceDetailBean.ResponseBean.ListBean listBean = new PriceDetailBean.ResponseBean.ListBean();
                                            listBean.setAgentNum("暂无下级代理明细");
                                            list.add(listBean);
                                        }
                                        // The adapter also receives mercAc and listSize from the
                                        // response, along with mType and withdrawType. A null list
                                        // skips this block, so the total is set but the list keeps
                                        // its previous adapter.
                                        PriceDetailAdapter adapter = new PriceDetailAdapter(mContext, list, response1.getMercAc(), mType, withdrawType, response1.getListSize());
                                        mPriceList.setAdapter(adapter);
                                        // Expanding group 1 opens the child list under the locked
                                        // group 0 as soon as data arrives.
                                        mPriceList.expandGroup(1);
                                    }
                                } else {
                                    mLlempty.setVisibility(View.VISIBLE);
                                    mLlContent.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                // Any parse or UI failure after checkCode passes ends up here and
                                // only produces a generic toast.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常，请稍后再试！");
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    mLlContent.setVisibility(View.GONE);
                    mLlempty.setVisibility(View.VISIBLE);
                    ToastUtil.ToastShort(mContext, "服务器异常，请稍后再试！");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject obj, int type, String... data) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked() {
        finish();
    }
}
