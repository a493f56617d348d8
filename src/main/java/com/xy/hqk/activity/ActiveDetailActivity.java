/*
 * Lists activation or target-reached records of a subordinate agent within a chosen date range.
 * The launching intent supplies a position mode ("reward" or other), an agent number and a type;
 * initView picks titles from the mode and presets the end date to today. Picking a start date,
 * then optionally an end date, triggers getData, which builds a JSON request, encrypts it with
 * Des3Util and posts it with OkGo. The reply's responseData is decrypted, checked twice for a
 * success code, and its records are counted and shown in a RecyclerView, with the empty view used
 * on errors, empty results or parse failures.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ActiveDetailAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ActiveDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @DES 激活明细
 */
public class ActiveDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.profit_all)
    TextView mProfitAll;
    @BindView(R.id.iv_empty)
    LinearLayout mIvEmpty;
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    /**
     * Holds the intent's position extra; besides choosing labels it is sent as both systemType and
     * withdrawType.
     */
    private String mActivationbackType;
    /**
     * Holds the intent's type extra; getData sends it as activityMode and eventNum and builds the
     * type field from it.
     */
    private String mType;
    private String mAgentNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        // Binding must come before initView, which writes to the bound TextViews; it also wires
        // the ButterKnife @OnClick handler below.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        try {
            // Only the exact value "reward" selects the activation labels; anything else selects
            // the target-reached labels.
            mActivationbackType = intent.getStringExtra("position");
            if (mActivationbackType.equals("reward")) {
                mTopTitle.setText("激活明细");
                mTvTitle.setText("激活总数量");
                mTvLeft.setText("激活时间");
            } else {
                mTopTitle.setText("达标明细");
                mTvTitle.setText("达标总数量");
                mTvLeft.setText("达标时间");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mStartTime.setTextSize(14);
        mEndTime.setTextSize(14);
        // Presetting the end date means a start-date pick alone is enough to trigger the first
        // query.
        mEndTime.setText(getTime(new Date()));
        mAgentNum = intent.getStringExtra("agentNum");
        mType = intent.getStringExtra("type");

    }

    @Override
    public void requestData(int actionId, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException {

    }

    /**
     * Both date pickers show year, month and day only, start with the wheels at the current date,
     * and format the choice with getTime.
     */
    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
                TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mStartTime.setText(time);
                        // Queries only when an end date is present, which initView normally
                        // guarantees.
                        if (!TextUtils.isEmpty(mEndTime.getText().toString())) {
                            try {
                                getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                Calendar instances = Calendar.getInstance();//获取当前系统时间，为滚轮设置初始位置。
                pvTimes.setDate(instances);
                pvTimes.show();
                break;
            case R.id.end_time:
                // The end date cannot be picked before a start date, so getData always sends both
                // fields filled.
                if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请先选择开始时间");
                } else {
                    TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = getTime(date);
                            mEndTime.setText(time);
                            try {
                                getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setCancelText("取消")//取消按钮文字
                            .setSubmitText("确定")//确认按钮文字
                            .setLabel("年", "月", "日", "", "", "")
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .build();
                    Calendar instance = Calendar.getInstance();//获取当前系统时间，为滚轮设置初始位置。
                    pvTime.setDate(instance);
                    pvTime.show();
                }
                break;
        }
    }

    private void getData() throws Exception {
        // The tip dialog stays up until onSuccess dismisses it or onError passes it to showErr.
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        map.put("activityMode", mType);
        map.put("agentNum", mAgentNum);
        map.put("eventNum", mType);
        map.put("startData", mStartTime.getText().toString());
        map.put("endData", mEndTime.getText().toString());
        // Prefixes the type extra, e.g. a type of "A" is sent as "merc-A".
        String type = "merc-" + mType;
        map.put("type", type);
        map.put("systemType", mActivationbackType);
        map.put("withdrawType", mActivationbackType);
        String json = new Gson().toJson(map);
        LogUtils.d(json);

        String sendDataDes = Des3Util.encode(json);
        // Spaces are stripped from the encrypted text before it is posted as the single
        // requestData parameter.
        String trim = sendDataDes.replaceAll(" ", "");
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/subordinateAgentActivityPos.action")
                .params("requestData", trim)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "onSuccess: " + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // The plain reply wraps the payload in an encrypted responseData
                            // field, which must be decrypted before any code check.
                            String responseData = object.getString("responseData");

                            String jsonData = Des3Util.decode(responseData);
                            LogUtils.d("解密数据-----" + jsonData);
                            // A failed JsonUtil code check shows the message in an error dialog
                            // and leaves the list untouched.
                            if (!JsonUtil.checkCode(jsonData)) {
                                ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(jsonData));
                            } else {
                                ActiveDetailBean bean = new Gson().fromJson(jsonData, ActiveDetailBean.class);
                                // A second check on the parsed bean's code reports a non-"0000"
                                // reply with a toast.
                                if (!bean.getCode().equals("0000")) {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                } else {
                                    int size = bean.getResponse().size();
                                    // The total is the record count with a unit suffix, e.g. 5
                                    // records show as 5台.
                                    mProfitAll.setText(size + "台");
                                    if (size == 0) {
                                        mIvEmpty.setVisibility(View.VISIBLE);
                                        mProfitDetailList.setVisibility(View.GONE);
                                    } else {
                                        mIvEmpty.setVisibility(View.GONE);
                                        mProfitDetailList.setVisibility(View.VISIBLE);
                                        mProfitDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                        // Keeps up to 200 off-screen item views cached instead of
                                        // rebinding them while scrolling.
                                        mProfitDetailList.setItemViewCacheSize(200);
                                        // The adapter receives the current page title, which tells
                                        // it whether the records are activations or target-reached
                                        // entries.
                                        ActiveDetailAdapter adapter1 = new ActiveDetailAdapter(mContext, mTopTitle.getText().toString());
                                        adapter1.setData(bean.getResponse());
                                        mProfitDetailList.setAdapter(adapter1);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in decoding or parsing falls back to the empty view.
                            e.printStackTrace();
                            try {
                                mIvEmpty.setVisibility(View.VISIBLE);
                                mProfitDetailList.setVisibility(View.GONE);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network error reports through showErr using the tip dialog, then
                        // switches to the empty view.
                        showErr(getTipDialog());
                        mIvEmpty.setVisibility(View.VISIBLE);
                        mProfitDetailList.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
