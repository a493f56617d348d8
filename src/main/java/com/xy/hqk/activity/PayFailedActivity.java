/*
 * Looks up failed payouts for a chosen date and user number, optionally narrowed by amount, and
 * shows a total amount, a count and an expandable list of the results. The date is picked through
 * a date-only picker into mTvData. The search button, or the keyboard's Go action in the
 * user-number field, validates the inputs and then calls getSearch. getSearch posts them as a
 * multipart form and parses the JSON reply with Gson into FailBean. A "0000" code fills the
 * summary row and the list, while any other code shows the server's message and hides both.
 * mAmount and mStartTime are refreshed from the fields on each search and then read by getSearch
 * when it builds the request.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.PayFailedAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.FailBean;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFailedActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_wav)
    EditText mTvWav;
    @BindView(R.id.ll_list)
    LinearLayout mLl_list;
    @BindView(R.id.tv_type)
    EditText mTvType;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.top_account)
    TextView mTopAccount;
    @BindView(R.id.top_num)
    TextView mTopNum;
    @BindView(R.id.empty)
    LinearLayout mEmpty;
    @BindView(R.id.search_top)
    LinearLayout mSearchTop;
    @BindView(R.id.trans_list)
    ExpandableListView mTransList;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    /**
     * Amount filter as typed; it may be empty and is sent as it stands.
     */
    private String mAmount = "";
    /**
     * Query date text; set by the picker through getTime and read again from mTvData when the
     * search runs.
     */
    private String mStartTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failed);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代付失败");
        // Passing null removes the group indicator drawable, so group rows show no expand arrow.
        mTransList.setGroupIndicator(null);
        // The clear icon is visible only while the user-number field holds text; on every edit it
        // is re-evaluated from the whole current content.
        mTvType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    mIvDelete.setVisibility(View.GONE);
                }else{
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mTvType.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Go action goes through the search button's click listener, so the same
                // checks run as for a tap. Returning false leaves the event to the default editor
                // handling.
                if(actionId == EditorInfo.IME_ACTION_GO){
                    mBtSearch.callOnClick();
                }
                return false;
            }
        });
    }

    @Override
    public void requestData(int nWhat, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject data, int nWhat, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.back, R.id.bt_search, R.id.tv_data,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_search:
                // Both values are re-read from the views here, so the request uses whatever the
                // fields show at the moment of the search.
                mAmount = mTvWav.getText().toString().trim();   //金额
                mStartTime = mTvData.getText().toString().trim();   //日期
                // The date is checked before the user number, so when both are empty only the date
                // message appears.
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtil.ToastShort(PayFailedActivity.this, "查询日期不可为空");
                    return;
                }
                String mercNum = mTvType.getText().toString().trim();
                if (TextUtils.isEmpty(mercNum)) {
                    ToastUtil.ToastShort(PayFailedActivity.this, "用户号不可为空");
                    return;
                }
                getSearch();
                break;
            case R.id.tv_data:
                // The type array turns on only the year, month and day columns, and the picker
                // opens on the current date each time. The result overwrites both the field and
                // mStartTime.
                TimePickerView chooseTimes = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String chooseTime = getTime(date);
                        mTvData.setText(chooseTime);
                        mStartTime = chooseTime;
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                Calendar instances = Calendar.getInstance();
                chooseTimes.setDate(instances);
                chooseTimes.show();
                break;
            case R.id.iv_delete:
                mTvType.setText("");
                break;
        }
    }

    /**
     * 搜索
     */
    private void getSearch() {
        // The tip dialog stays open until onSuccess or onError dismisses it or passes it on.
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        // The agent number is the value stored in BaseApplication under "user", with an empty
        // string as the default.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("TansAmount", mAmount);
        params.put("mercNum", mTvType.getText().toString().trim());
        params.put("sendDate", mStartTime);
        // The four parameters are sent as a multipart form to BASE_URL plus this path; the reply
        // arrives as a raw string.
        OkGo.post(URLManager.BASE_URL + "posptransinfo/failureToPay.action")
                .params(params)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        System.out.println(s);
                        Gson gson = new Gson();
                        FailBean failBean = gson.fromJson(s, FailBean.class);
                        if (failBean.getCode().equals("0000")) {
                            mSearchTop.setVisibility(View.VISIBLE);
                            FailBean.ResponseBean response1 = failBean.getResponse();
                            // A null total amount is shown as 0, while the count is printed as
                            // returned.
                            mTopAccount.setText("总金额：" + (response1.getBalamtAmount() == null ? 0 : response1.getBalamtAmount()));
                            mTopNum.setText("总笔数：" + failBean.getResponse().getBalamtCount());
                            List<FailBean.ResponseBean.ListBean> list = response1.getList();
                            // An empty result list shows the empty view and hides the list
                            // container, while the summary row stays visible.
                            if (list.size() == 0) {
                                mEmpty.setVisibility(View.VISIBLE);
                                mLl_list.setVisibility(View.GONE);
                            } else {
                                mEmpty.setVisibility(View.GONE);
                                mLl_list.setVisibility(View.VISIBLE);
                                // Each result becomes a group header, a new FailBean carrying only
                                // the merchant name and the amount as text, for example "12.5"
                                // from a balamt of 12.5. Each header is mapped to its full result
                                // entry, so index i in child and the entry it is mapped to come
                                // from the same list.get(i).
                                ArrayList<FailBean> child = new ArrayList<>();
                                HashMap<FailBean, FailBean.ResponseBean.ListBean> parent = new HashMap<>();
                                for (int i = 0; i < list.size(); i++) {
                                    FailBean father = new FailBean();
                                    father.setMercName(list.get(i).getMercName());
                                    father.setMoney(list.get(i).getBalamt() + "");
                                    child.add(father);
                                    parent.put(child.get(i), list.get(i));
                                }
                                PayFailedAdapter adapter = new PayFailedAdapter(PayFailedActivity.this, child, parent);
                                mTransList.setAdapter(adapter);
                                mTransList.setBackgroundResource(R.drawable.ll_border_profit);
                                // Only the first group is expanded; the list is non-empty on this
                                // branch, so group 0 exists.
                                mTransList.expandGroup(0);
                            }
                        } else {
                            // On any other code only the summary row and the list container are
                            // hidden; mEmpty keeps its earlier visibility.
                            ToastUtil.ToastShort(PayFailedActivity.this, failBean.getMsg());
                            mSearchTop.setVisibility(View.GONE);
                            mLl_list.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // After the default error handling, the open tip dialog is handed to
                        // showErr.
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }
}
