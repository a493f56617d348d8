/*
 * Shows one agent's device activation records, split into five status tabs that each show a count,
 * with a paged list below. On start, the agent number is read from the launching intent. Then
 * getInfo fetches the five counts and getList fetches the first page for the current status. Both
 * requests turn a map into JSON with Gson, send it through Des3Util.encode as "requestData", and
 * decode "responseData" from the reply. The fields page and acType, plus the search panel's serial
 * and date fields, are read by every getList call; tab clicks, search, reset and load-more change
 * them and then call getList.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.FakeAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.FakeListBean;
import com.xy.hqk.entity.FakeTotalBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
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

/**
 * Registers itself as the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested.
 */
public class FakeDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    /**
     * Its text is sent as mercSelect in every list request, and reset clears it.
     */
    @BindView(R.id.tv_sn)
    EditText tv_sn;
    @BindView(R.id.et_direct)
    EditText et_direct;
    @BindView(R.id.et_belong)
    EditText et_belong;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    /**
     * Built in initView and used inside getList's callbacks, so initView must run before any list
     * reply arrives.
     */
    private FakeAdapter fakeAdapter;
    /**
     * tv0 to tv4 show the five counts from getInfo and also act as the status tabs. tv_h0 to tv_h4
     * and line0 to line4 are the matching captions and underlines, restyled on each tab click.
     */
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.tv_h0)
    TextView tv_h0;
    @BindView(R.id.tv_h1)
    TextView tv_h1;
    @BindView(R.id.tv_h2)
    TextView tv_h2;
    @BindView(R.id.tv_h3)
    TextView tv_h3;
    @BindView(R.id.tv_h4)
    TextView tv_h4;
    /**
     * Start date sent as startDate. It stays empty until a date is picked, and reset empties it
     * again.
     */
    @BindView(R.id.tv_data)
    TextView mTvData;

    /**
     * End date sent as endDate, set by the tv_in_end picker and emptied by reset.
     */
    @BindView(R.id.tv_in_end)
    TextView mTvEndtime;
    /**
     * Page number for the list, starting at 1. A tab click, search or reset sets it back to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    int page = 1;
    /**
     * Status filter sent with each list request. It starts as notActive, the value the tv0 tab
     * sets, and keeps its value through search and reset.
     */
    String acType = "notActive";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_detail);
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        // Read after initView but before both requests, because each request puts num in its map.
        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        num = getIntent().getStringExtra("agentNum");
        getInfo();
        getList();
    }

    /**
     * Loads the five per-status counts for the agent and writes them into tv0 to tv4; it does not
     * touch the list.
     */
    private void getInfo() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "datamanager/posActiveSelectSubtotal.action";
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("agentNum", num);
        // Uses selectType "merc" here, while getList sends "agent".
        stringMap.put("selectType", "merc");
        String req = new Gson().toJson(stringMap);
        LogUtils.d(req);
        try {
            // Des3Util.encode runs while building the request, so the outer catch covers failures
            // in encoding as well as in starting the request.
            OkGo.<String>post(url)
                    .params("requestData", Des3Util.encode(req))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String data, Call call, Response response) {
                            // The dialog is dismissed before parsing, so it closes even if
                            // decoding or parsing throws below.
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(data);
                                String msgData = Des3Util.decode(json.getString("responseData"));
                                LogUtils.d(msgData);
                                // There are two checks. A failed JsonUtil.checkCode shows an error
                                // dialog with JsonUtil.getMsg. Otherwise the parsed bean's code
                                // must still equal "0000" before any count is shown, or its msg
                                // appears as a toast.
                                if (!JsonUtil.checkCode(msgData)) {
                                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(msgData));
                                } else {
                                    FakeTotalBean building = new Gson().fromJson(msgData, FakeTotalBean.class);
                                    if (building.getCode().equals("0000")) {
                                    // Each count's field name matches the acType value its tab
                                    // sends, from notActive for tv0 to notExamine for tv4.
                                    tv0.setText(building.getResponse().getNotActive());
                                    tv1.setText(building.getResponse().getNotFreeze());
                                    tv2.setText(building.getResponse().getExamineAccomplish());
                                    tv3.setText(building.getResponse().getInAssessment());
                                    tv4.setText(building.getResponse().getNotExamine());
                                   }else {
                                        ToastUtil.ToastShort(mContext,building.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures are only printed, so the counts keep their
                                // previous text.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The parent callback runs first, then a short toast appears and the
                            // tip dialog closes.
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(mContext, "服务器异常");
                            getTipDialog().dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Agent number taken from the intent in onCreate and sent with both requests.
     */
    private String num="";

    /**
     * Requests one page of records for the current acType and search filters. It replaces the list
     * on page 1 and appends on later pages, telling the adapter how load-more ended.
     */
    private void getList() {
        getTipDialog().show();
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("agentNum", num);
        stringMap.put("selectType", "agent");
        stringMap.put("acType", acType);
        // The page is sent as a string, for example "3" after two load-more calls from page 1.
        stringMap.put("page", page + "");
        stringMap.put("mercSelect", tv_sn.getText().toString());
        // Empty date fields are sent as empty strings, which happens at start and after reset.
        stringMap.put("startDate", mTvData.getText().toString());
        stringMap.put("endDate", mTvEndtime.getText().toString());

        String req = new Gson().toJson(stringMap);
        LogUtils.d(req);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "datamanager/posActiveList.action")
                    .params("requestData", Des3Util.encode(req))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String data, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(data);
                                String msgData = Des3Util.decode(json.getString("responseData"));
                                LogUtils.d(msgData);
                                // Unlike getInfo, there is no JsonUtil.checkCode step; only the
                                // bean's code decides between showing data and a toast.
                                FakeListBean building = new Gson().fromJson(msgData, FakeListBean.class);
                                if (building.getCode().equals("0000")) {
                                    List<FakeListBean.ResponseBean.PosActiveListBean> posActiveList = building.getResponse().getPosActiveList();

                                    // Page 1 replaces all rows, so changing a tab or filter never
                                    // mixes old rows with new ones, and an empty result shows the
                                    // empty view.
                                    if (page== 1) {
                                        fakeAdapter.setNewData(posActiveList);
                                    } else {
                                        // A later page is appended and the load-more state is
                                        // marked complete. If that page has no rows, loadMoreEnd
                                        // stops further requests; for example, an empty page 4
                                        // leaves pages 1 to 3 on screen and ends paging.
                                        fakeAdapter.addData(posActiveList);
                                        fakeAdapter.loadMoreComplete();
                                        if (posActiveList.isEmpty()) {
                                            fakeAdapter.loadMoreEnd();
                                        }
                                    }

                                }else {
                                    ToastUtil.ToastShort(mContext,building.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A reply that fails to parse shows a toast, but page is not
                                // rolled back here.
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                                // Only a failed later page rolls back. For example, if page 3
                                // fails, page returns to 2 and loadMoreFail lets the user retry,
                                // and the retry asks for page 3 again. A failed page 1 leaves page
                                // at 1.
                                if (page > 1) {
                                    page--;
                                    fakeAdapter.loadMoreFail();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // Sets the title, shows the right-hand button that opens the search panel, and prepares
        // the list.
        mTopTitle.setText("伪激活明细");
        mTopRightBtn.setVisibility(View.VISIBLE);
        // The adapter starts with an empty list; getList fills it later through setNewData.
        List<FakeListBean.ResponseBean.PosActiveListBean> list0 = new ArrayList<>();
        rl_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fakeAdapter = new FakeAdapter(R.layout.fake_item, list0);
        fakeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Inflated with no parent and shown by the adapter whenever it holds no rows.
        View emptyView = View.inflate(mContext, R.layout.empty_view, null);
        fakeAdapter.setEmptyView(emptyView);
        // Ties load-more to this RecyclerView, with this activity as the listener.
        fakeAdapter.setOnLoadMoreListener(this, rl_list);
        rl_list.setAdapter(fakeAdapter);
    }


    @Override
    public void onBackPressed() {
        // Back closes the search panel first, and only leaves the screen when the panel is already
        // hidden.
        if (ll_search.getVisibility() == View.VISIBLE) {
            ll_search.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void requestData(int requestCode, String... pager) throws IOException {
        getTipDialog().show();
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseData, int requestCode, String... pager) throws IOException, JSONException {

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
     * Handles the back button, the five status tabs, the search panel and its two date pickers.
     */
    @OnClick({R.id.top_back_btn, R.id.tv2, R.id.tv1, R.id.tv3, R.id.tv4, R.id.top_right_btn, R.id.tv_in_end, R.id.tv_reset, R.id.tv_search,R.id.tv_data,R.id.tv0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                // Same rule as onBackPressed: the first press hides the search panel, the next one
                // calls finish.
                if (ll_search.getVisibility() == View.VISIBLE) {
                    ll_search.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.tv0:
                // Each tab case follows the same pattern. It gives its own count and caption the
                // title color, shows its own underline, hides the other four underlines, and sets
                // the other counts to gray1 and the other captions to black.
                tv0.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tv_h0.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                line0.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_h1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h3.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h4.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                // Page goes back to 1 before getList so the reply replaces the rows of the
                // previous tab instead of being appended.
                page = 1;
                acType = "notActive";
                getList();
                break;
            case R.id.tv1:
                //notFreeze
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tv_h1.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line0.setVisibility(View.INVISIBLE);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_h2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h3.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h4.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h0.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                page = 1;
                acType = "notFreeze";
                getList();
                break;
            case R.id.tv2:
                //examineAccomplish
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tv_h2.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line0.setVisibility(View.INVISIBLE);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_h1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h3.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h4.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h0.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                page = 1;
                acType = "examineAccomplish";
                getList();
                break;
            case R.id.tv3:
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tv_h3.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                line3.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line0.setVisibility(View.INVISIBLE);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_h1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h4.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h0.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                page = 1;
                acType = "inAssessment";
                getList();
                break;
            case R.id.tv4:
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tv_h4.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                line4.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line0.setVisibility(View.INVISIBLE);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_h1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h3.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_h0.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                page = 1;
                acType = "notExamine";
                getList();
                break;
            // Only opens the search panel; no request is sent until search or reset is tapped.
            case R.id.top_right_btn:
                ll_search.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_in_end:
                // The picker shows year, month and day only, and starts on today's date. The
                // chosen date is formatted by getTime into the end-date field, without reloading
                // the list.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvEndtime.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            case R.id.tv_data:
                // Same picker setup as the end date, but it fills the start-date field.
                TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvData.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                Calendar calendarv = Calendar.getInstance();
                pvTimes.setDate(calendarv);
                pvTimes.show();
                break;
            // Clears the serial and both dates, hides the panel and reloads page 1. acType is left
            // as is, so the list stays on the current tab.
            case R.id.tv_reset:
                mTvData.setText("");
                mTvEndtime.setText("");
                tv_sn.setText("");
                ll_search.setVisibility(View.GONE);
                page=1;
                getList();
                break;
            // Applies whatever the panel fields hold, for the current tab, starting again from
            // page 1.
            case R.id.tv_search:
                ll_search.setVisibility(View.GONE);
                page=1;
                getList();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }
}
