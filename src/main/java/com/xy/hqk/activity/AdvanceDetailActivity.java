/*
 * Shows a list of advance records for the signed-in agent, with a total amount above the list.
 * initView reads the title, flag, position and type from the launching intent, sets up the date
 * fields and runs a first query. A slide-down search panel lets the user type a serial, pick a
 * start and end date, and query again on confirm. getData builds a parameter map from the intent
 * values and the current inputs, sends it encrypted as JSON, decrypts the reply and then either
 * fills the RecyclerView or shows the empty layout. The back key closes the search panel before it
 * leaves the screen.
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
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
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AdvanceDetailAdapter;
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

public class AdvanceDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.profit_all)
    TextView mProfitAll;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mLvEmpty;
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    @BindView(R.id.tv_right_hint)
    TextView tvRightHint;
    private String mTitle;
    private String mFlag;

    private String activationbackType = "";
    private String mType;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.view_mong)
    View viewMong;
    @BindView(R.id.tv_sn)
    EditText tvSn;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_detail);
        // Binding has to happen before initView, which reads the bound text views and the list.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The request and result hooks from the base class are left empty; this screen sends its own
     * request in getData.
     */
    @Override
    public void requestData(int tag, String... pams) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject joResult, int tag, String... params) throws IOException, JSONException {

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
    public void initView() {
        // Intent extras may be absent. The reads below are wrapped in try blocks, so a missing
        // value leaves a default instead of stopping the screen.
        mTitle = getIntent().getStringExtra("title");
        mFlag = getIntent().getStringExtra("flag");
        try {
            // Builds the total's label from the title: the 明细 part is removed and 总额(元) is
            // appended. If the title extra is missing, the exception is caught and the hint keeps
            // its layout text.
            tvRightHint.setText(mTitle.replaceAll("明细", "") + "总额(元)");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String posi = getIntent().getStringExtra("posi");
            // A posi of "0" selects the reward withdrawal type and any other value selects
            // standard. If posi is missing, equals throws and the type keeps its initial empty
            // string.
            if (posi.equals("0")) {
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
        // An empty date field is drawn at text size 12 and a filled one at 14, so a cleared field
        // and a chosen date render at different sizes.
        mStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mStartTime.setTextSize(12);
                } else {
                    mStartTime.setTextSize(14);
                }
            }
        });
        mEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mEndTime.setTextSize(12);
                } else {
                    mEndTime.setTextSize(14);
                }
            }
        });
        // The first query sends empty strings for both dates and for the serial.
        getData();
    }


    /**
     * Butter Knife sends clicks on these six ids here, and the switch chooses the action by view
     * id.
     */
    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time, R.id.tv_select, R.id.tv_confirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        TimePickerView pvTime;
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
                // The type flags enable only the year, month and day columns. The picker opens on
                // today's date, and the chosen date is formatted by getTime and written into the
                // field.
                pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mStartTime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar instance = Calendar.getInstance();
                pvTime.setDate(instance);
                pvTime.show();
                break;
            case R.id.end_time:
                // The end date can be picked only after a start date is set. Otherwise a toast is
                // shown and no picker opens.
                if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请先选择开始时间");
                    break;
                }
                pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mEndTime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            case R.id.tv_select:
                // Slides the search panel down over 500 ms, starting one panel height above its
                // place and ending at it, with the overlay view shown behind it.
                TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
                in.setDuration(500);
                in.setFillAfter(true);
                viewMong.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.VISIBLE);
                llSearch.startAnimation(in);
                in.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing the animation when it ends leaves the panel at its laid-out
                        // position instead of being held there by fillAfter.
                        llSearch.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.tv_confirm:
                // Confirm closes the panel and then queries again with the serial and dates
                // entered at that moment.
                exitAnim();
                getData();
                break;
            case R.id.tv_reset:
                // Reset only clears the inputs; the list keeps its last result until the next
                // confirm.
                tvSn.setText("");
                mStartTime.setText("");
                mEndTime.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Sets the panel and overlay to GONE right away, then starts an upward slide from the panel's
     * place to one height above it.
     */
    private void exitAnim() {
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        out.setFillAfter(true);
        llSearch.setVisibility(View.GONE);
        viewMong.setVisibility(View.GONE);
        llSearch.startAnimation(out);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llSearch.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the search panel is open, back closes the panel instead of finishing the activity.
        if (llSearch.getVisibility() == View.VISIBLE) {
            exitAnim();
        } else {
            super.onBackPressed();
        }
    }

    private void getData() {
        // The tip dialog stays up until onSuccess dismisses it or onError passes it to showErr.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // Dates or a serial left blank are sent as empty strings; the trimmed serial goes under
        // posNum.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("beginDate", mStartTime.getText().toString());
        map.put("endDate", mEndTime.getText().toString());
        map.put("eventNum", mType);
        map.put("withdrawType", activationbackType);
        map.put("flag", mFlag);
        map.put("posNum", tvSn.getText().toString().trim());
        // The map is turned into JSON and logged before it is encrypted into the requestData
        // parameter.
        String s = new Gson().toJson(map);
        LogUtils.d(s);
        // An exception while encoding or building the request is caught and printed, and then no
        // callback runs.
        try {
            // request and response bodies are 3DES-encrypted
            OkGo.post(URLManager.BASE_URL + "advance/selectadvance.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply carries its payload under responseData, which is
                                // decrypted before any code check.
                                JSONObject jsonObject = new JSONObject(s);
                                String resultString = jsonObject.getString("responseData");
                                String result = Des3Util.decode(resultString);
                                LogUtils.d(result);
                                // When JsonUtil.checkCode rejects the result, the server message
                                // is shown in an error dialog. Only otherwise is the payload
                                // parsed into ProfitDetailBean.
                                if (!JsonUtil.checkCode(result)) {
                                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(result));
                                } else {
                                    ProfitDetailBean profitDetailBean = new Gson().fromJson(result, ProfitDetailBean.class);
                                    // A second check on the parsed code: only "0000" fills the
                                    // list. Any other code shows the empty layout and a toast with
                                    // the message.
                                    if (profitDetailBean.getCode().equals("0000")) {
                                        ProfitDetailBean.ResponseBean response1 = profitDetailBean.getResponse();
                                        String moneySum = response1.getMoneySum();
                                        // The total is shown as moneySum arrives, with no
                                        // formatting here.
                                        mProfitAll.setText(moneySum);
                                        List<ProfitDetailBean.ResponseBean.ListBean> list = response1.getList();
                                        // An empty list shows the empty layout with its message. A
                                        // non-empty list gets a new vertical LinearLayoutManager
                                        // and adapter on each query, which replaces the previous
                                        // rows.
                                        if (list.size() == 0) {
                                            mLvEmpty.setVisibility(View.VISIBLE);
                                            mProfitDetailList.setVisibility(View.GONE);
                                            mTvEmpty.setText("未查询到数据");
                                        } else {
                                            mLvEmpty.setVisibility(View.GONE);
                                            mProfitDetailList.setVisibility(View.VISIBLE);
                                            mProfitDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                            AdvanceDetailAdapter advanceDetailAdapter = new AdvanceDetailAdapter(mContext);
                                            advanceDetailAdapter.setData(list);
                                            advanceDetailAdapter.setTitle(mTitle);
                                            mProfitDetailList.setAdapter(advanceDetailAdapter);
                                        }
                                    } else {
                                        mLvEmpty.setVisibility(View.VISIBLE);
                                        mProfitDetailList.setVisibility(View.GONE);
                                        ToastUtil.ToastShort(mContext, profitDetailBean.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a request failure the tip dialog goes to showErr and the list is
                            // replaced by the empty layout. The visibility change is inside a try,
                            // so an exception there is only printed.
                            showErr(getTipDialog());
                            try {
                                mProfitDetailList.setVisibility(View.GONE);
                                mLvEmpty.setVisibility(View.VISIBLE);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
