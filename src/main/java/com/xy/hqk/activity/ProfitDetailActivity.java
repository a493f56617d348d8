/*
 * Shows a profit total and its itemised list for a date range the user picks. initView reads the
 * title, flag, posi and type extras, derives the reward/standard withdraw type, and presets the
 * end date to today. requestData is empty, so nothing loads when the screen opens. Choosing dates
 * in the two TimePickerViews triggers getData. getData posts the range and filters as Des3-encoded
 * JSON, then fills the total and a RecyclerView or shows an empty state. The start date must be
 * chosen before the end date can be picked.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ProfitDetailAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ProfitDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfitDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.tv_right_hint)
    TextView tvRightHint;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.profit_all)
    TextView mProfitAll;
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    private String mTitle;
    private String mType;
    /**
     * Holds the "flag" intent extra, passed through unchanged as the "flag" request field.
     */
    private String mFlag;
    /**
     * Starts as an empty string. If "posi" is missing, the request sends an empty withdrawType
     * rather than null.
     */
    private String activationbackType = "";
    @BindView(R.id.ll_empty)
    LinearLayout mLvEmpty;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        mFlag = getIntent().getStringExtra("flag");
        try {
            // Removes the word 明细 from the title and appends 总额(元). For example, a title of "X明细"
            // yields "X总额(元)". A null title throws, the catch swallows it, and the hint keeps its
            // layout text.
            tvRightHint.setText(mTitle.replaceAll("明细", "") + "总额(元)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //区分激活返现和达标返现
        try {
            // A "posi" of "0" maps to "reward", and any other value maps to "standard". A missing
            // extra throws inside the try, so the empty default stays.
            if (getIntent().getStringExtra("posi").equals("0")) {
                activationbackType = "reward";
            } else {
                activationbackType = "standard";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mType = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTopTitle.setText(mTitle);
        //设置textsize
        mEndTime.setTextSize(14);
        mEndTime.setText(getTime(new Date()));
        // Each watcher switches to 12sp while its field is empty and to 14sp once it holds a date.
        mStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mStartTime.setTextSize(12);
                } else {
                    mStartTime.setTextSize(14);
                }
            }
        });
        mEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mEndTime.setTextSize(12);
                } else {
                    mEndTime.setTextSize(14);
                }
            }
        });

    }

    /**
     * Left empty, so onCreate does not fetch anything. The first query waits for a date selection.
     */
    @Override
    public void requestData(int type, String... params) throws IOException {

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

    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mStartTime.setText(time);
                        if (!TextUtils.isEmpty(mEndTime.getText().toString())) {
                            getData();
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示
                        .isCenterLabel(false)
                        .build();
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();

                break;
            case R.id.end_time:
                // Blocks the end picker until a start date exists, so getData never runs with an
                // empty beginDate from this path.
                if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请先选择开始时间");
                    break;
                }
                pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mEndTime.setText(time);
                        // Every end-date selection queries, because the start date is already
                        // guaranteed to be set.
                        getData();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示
                        .isCenterLabel(false)
                        .build();
                // Both pickers open on the current date, not on the date currently shown in the
                // field.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    /**
     * 根据日期查询
     */
    private void getData() {
        // Sends the dates exactly as displayed in the two fields, together with the stored agent
        // number, the event type, the withdraw type and the flag. The map is Gson-serialised and
        // Des3-encoded into the "requestData" parameter.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("beginDate", mStartTime.getText().toString());
        map.put("endDate", mEndTime.getText().toString());
        map.put("eventNum", mType);
        map.put("withdrawType", activationbackType);
        map.put("flag", mFlag);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            PostRequest request = OkGo.post(URLManager.BASE_URL + "advance/selectadvance.action");
            request.params("requestData", Des3Util.encode(json));
            request.execute(new StringCallback() {                //网络返回成功
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject returnData = new JSONObject(s);
                        String responseData = returnData.getString("responseData");
                        // The Des3-encoded payload inside "responseData" must be decoded before
                        // JsonUtil can check its code.
                        responseData = Des3Util.decode(responseData);
                        LogUtils.d(responseData);
                        if (!JsonUtil.checkCode(responseData)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(responseData));
                        } else {
                            ProfitDetailBean bean = new Gson().fromJson(responseData, ProfitDetailBean.class);
                            // Only code "0000" updates the total and list. Any other code shows
                            // the empty layout and toasts the bean's message, without changing the
                            // empty image or text.
                            if (bean.getCode().equals("0000")) {
                                ProfitDetailBean.ResponseBean response1 = bean.getResponse();
                                //详情返回的Total
                                String responseTotal = response1.getMoneySum();
                                mProfitAll.setText(responseTotal);
                                //recycler的子数据集合
                                List<ProfitDetailBean.ResponseBean.ListBean> list = response1.getList();
                                // An empty result swaps the list for the empty layout, with its
                                // own image and message.
                                if(list.size() == 0){
                                    mLvEmpty.setVisibility(View.VISIBLE);
                                    mProfitDetailList.setVisibility(View.GONE);
                                    mIvEmpty.setImageResource(R.drawable.price_empty);
                                    mTvEmpty.setText("未查询到数据");
                                }else {
                                    mLvEmpty.setVisibility(View.GONE);
                                    mProfitDetailList.setVisibility(View.VISIBLE);
                                    // A new layout manager and adapter are created for every
                                    // query, so each result fully replaces the previous one.
                                    mProfitDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
                                    ProfitDetailAdapter adapter = new ProfitDetailAdapter(mContext);
                                    adapter.setData(list);
                                    mProfitDetailList.setAdapter(adapter);
                                }
                            } else {
                                mLvEmpty.setVisibility(View.VISIBLE);
                                mProfitDetailList.setVisibility(View.GONE);
                                ToastUtil.ToastShort(mContext, bean.getMsg());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    showErr(getTipDialog());
                    try{
                        mProfitDetailList.setVisibility(View.GONE);
                        mLvEmpty.setVisibility(View.VISIBLE);
                    }catch (Exception e2){
                        e2.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
