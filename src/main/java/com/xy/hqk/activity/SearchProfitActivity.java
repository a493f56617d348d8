/*
 * Shows an agent's profit screen: a total profit figure, two entry points to
 * AdvanceProfitActivity, and a filter panel that queries profit records for a date range, card
 * type, pay type, agent and a three-way flag. On start, requestData fires three independent server
 * calls. Their results fill mTvProfit and set mPUT_type and mStatus, which are mirrored into
 * BaseApplication so onRestart can restore them. The agent picker fetches a nested agent tree
 * once, flattens it into Node objects for SimpleTreeRecyclerAdapter, and gets the chosen agent
 * back through setAgent. The search posts the filters as JSON encoded by Des3Util and decodes the
 * reply before drawing the totals and list.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.multilevel.treelist.Node;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ProfitAdapter;
import com.xy.hqk.adapter.SimpleTreeRecyclerAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AllAgentBean;
import com.xy.hqk.entity.ProfitBean;
import com.xy.hqk.entity.SearchTypeBean;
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
 * Implements AgentTextListener so that the tree adapter built in showTreeView can report a tapped
 * agent label back to setAgent.
 */
public class SearchProfitActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.smart_select)
    TextView mSmartSelect;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    @BindView(R.id.advance_profit)
    TextView mAdvanceProfit;
    @BindView(R.id.put_profit)
    TextView mPutProfit;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.tv_endtime)
    TextView mEndtData;
    @BindView(R.id.tv_data)
    TextView mStartData;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.profit_list)
    RecyclerView mProfit_list;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_card_type)
    TextView mTvType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_agent)
    TextView mTv_agent;
    @BindView(R.id.treeList)
    RecyclerView mTreeList;
    @BindView(R.id.et_agent)
    EditText et_agent;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    private OnDismissListener mOnDismissListener;
    /**
     * Release flag taken from isItClickable: "1" or "2" lets ll_right open AdvanceProfitActivity,
     * while "0" (also the fallback on any failure) makes it show a tip instead.
     */
    private String mPUT_type = "0";
    /**
     * Not read or written by any method in this class.
     */
    private String smartSelect = "";
    /**
     * Advance status taken from advance/select: "true" or "lock" lets ll_left open
     * AdvanceProfitActivity, while the default "false" blocks it.
     */
    private String mStatus = "false";
    /**
     * Amount from advance/select, passed to AdvanceProfitActivity as the "money" extra when
     * ll_left opens it.
     */
    private String mMoney = "";
    /**
     * Cached agent tree; while null, tapping tv_agent fetches it from findAgents.action, and
     * afterwards the cached copy is reused.
     */
    private AllAgentBean mAllAgentBean;
    /**
     * Filter flag set by the smart_select dialog: "1", "0", or "" for the "all" choice; sent as
     * witType.
     */
    private String witType = "";
    /**
     * Card type code set by the tv_card_type dialog ("00" to "03", or "" for all); it stays null
     * until the user picks one, and bt_search does not require it.
     */
    private String mCardType;
    /**
     * Set together with mEndtData's text in the end-date picker, so bt_search's non-empty text
     * check implies that this field is set.
     */
    private String mEndTime;
    /**
     * Set together with mStartData's text in the start-date picker; sent as startTime.
     */
    private String mStartTime;
    /**
     * Full flattened agent tree built by showTreeView; im_search filters it and setAgent hands it
     * back to the adapter.
     */
    private List<Node> mDatas;
    /**
     * Created only in showTreeView, so im_search before the first tree display fails inside its
     * try block.
     */
    private SimpleTreeRecyclerAdapter mAdapter;
    /**
     * Key of the chosen pay type from payType.action, sent as mercFeeType; "" until a choice is
     * made.
     */
    private String mPayType = "";

    /**
     * Supplies no dialog to the base class; progress on this screen goes through getTipDialog.
     */
    @Override public Dialog getDialog() {
        return null;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_profit);
        // Views must be bound before initView and requestData, because both write to bound views.
        ButterKnife.bind(this);
        initView();
        try {
            // requestData ignores its type and args, so these arguments have no effect.
            requestData(0,"");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the filter panel is open, Back closes it and restores the list and summary views
     * instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (llSearch.getVisibility() == View.VISIBLE){
            llSearch.setVisibility(View.GONE);
            mProfit_list.setVisibility(View.VISIBLE);
            llTopContent.setVisibility(View.VISIBLE);
            llTopInfo.setVisibility(View.VISIBLE);
        }else {
            super.onBackPressed();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Re-shows both entry containers and their icons only while both flags still hold their
        // blocked values ("0" and "false"). This also runs on first start, before any request has
        // answered, so the icons start out visible.
        if (mPUT_type.equals("0") && mStatus.equals("false")) {
            mLlLeft.setVisibility(View.VISIBLE);
            mLlLeft.getChildAt(0).setVisibility(View.VISIBLE);
            mLlRight.setVisibility(View.VISIBLE);
            mLlRight.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    @Override public void initView() {
        // Both totals start at a zero amount with the digits coloured by setNumColor, and
        // bt_search overwrites them later.
        tvMoney.setText(setNumColor("0.00 元"));
        tvCount.setText(setNumColor("0.00 元"));
    }

    /**
     * Enqueues moistureContent and isItClickable and then calls getAdcanceStatus, all without
     * waiting for each other, so their callbacks can arrive in any order.
     */
    @Override public void requestData(int type, String... args) throws IOException {
        getTipDialog().show();
        OkGo.<String>post(URLManager.BASE_URL + "posptransinfofee/moistureContent.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        // The reply is checked twice: JsonUtil.checkCode rejects it with an error
                        // dialog, and a non-"0000" code read by JSONObject shows the msg field as
                        // a toast.
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                            return;
                        }
                        Log.d(TAG, "onSuccess: "+s);
                        try {
                            JSONObject response1 = new JSONObject(s);
                            if (response1.getString("code").equals("0000")) {
                                // The response field is shown as raw text, without setNumColor
                                // styling.
                                mTvProfit.setText(response1.getString("response"));
                            } else {
                                ToastUtil.ToastShort(mContext, response1.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(mContext, "收益异常");
                        }
                    }

                    @Override public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });

        // This request does not show the tip dialog and only updates mPUT_type, the right icon and
        // the stored "put_type".
        OkGo.<String>post(URLManager.BASE_URL + "posptransinfofee/isItClickable.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override public void onSuccess(String s, Call call, Response response) {
                        Log.d(TAG, "收益发放: " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("code").equals("0000")) {
                                mPUT_type = jsonObject.getString("response");
                                // Values "1" and "2" both hide the right icon with INVISIBLE,
                                // which keeps its layout space, and store the value so onRestart
                                // can restore it.
                                if (mPUT_type.equals("1")) {
                                    BaseApplication.set("put_type", "1");
                                    ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.INVISIBLE);
                                } else if (mPUT_type.equals("2")) {
                                    BaseApplication.set("put_type", "2");
                                    ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.INVISIBLE);
                                } else {
                                    // Any other successful value is stored as "0", so only "1" and
                                    // "2" ever unlock ll_right.
                                    BaseApplication.set("put_type", "0");
                                    mLlRight.getChildAt(0).setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-"0000" code, a JSON error and a network error all reset
                                // the flag, the preference and the icon to the blocked state.
                                mPUT_type = "0";
                                BaseApplication.set("put_type", "0");
                                ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mPUT_type = "0";
                            ToastUtil.ToastShort(mContext, "收益异常");
                            ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
                            BaseApplication.set("put_type", "0");
                        }
                    }

                    @Override public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mPUT_type = "0";
                        BaseApplication.set("put_type", "0");
                        ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
                    }
                });
        // Called after both requests above are enqueued; it shows the tip dialog again, and each
        // callback that dismisses it may do so before the others have answered.
        getAdcanceStatus();
    }

    /**
     * Fetches the advance status and amount, sets mStatus and mMoney, stores the status in
     * BaseApplication, and shows or hides ll_left's icon. onRestart also calls it, so the status
     * is refreshed each time the user returns from AdvanceProfitActivity.
     */
    private void getAdcanceStatus() {
        getTipDialog().show();
        OkGo.<String>post(URLManager.BASE_URL + "advance/select.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "收益预支: " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // On a non-"0000" code nothing is changed, so mStatus, mMoney, the
                            // icon and the stored "status" keep their previous values.
                            if (jsonObject.getString("code").equals("0000")) {
                                JSONObject res = jsonObject.getJSONObject("response");
                                mStatus = res.getString("status");
                                mMoney = res.getString("money");
                                // "true" and "lock" both hide the left icon with GONE; any other
                                // value counts as "false".
                                if (mStatus.equals("true")) {
                                    BaseApplication.set("status", "true");
                                    ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.GONE);
                                } else if (mStatus.equals("lock")) {
                                    BaseApplication.set("status", "lock");
                                    ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.GONE);
                                } else {
                                    BaseApplication.set("status", "false");
                                    ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.VISIBLE);
                            BaseApplication.set("status", "false");
                        }
                    }

                    @Override public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.VISIBLE);
                        BaseApplication.set("status", "false");
                        showErr(getTipDialog());
                    }
                });
    }

    @Override public void processBusinessWork(Activity activity, JSONObject jobj, int what,
                                              String... args) throws IOException, JSONException {

    }

    /**
     * Builds styled text in which every ASCII digit (codes 48 to 57), '.' and '-' gets its own
     * blue foreground span, and every other character keeps the default colour. For example,
     * "12.50 元" colours indices 0 to 4, while the space and 元 stay unstyled. Empty input returns
     * an empty builder.
     */
    public static SpannableStringBuilder setNumColor(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The two tests cannot both match the same character, so each character gets at most
            // one span.
            if (c >= 48 && c <= 57) {
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#4EA2FF"));
                builder.setSpan(graySpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (c == '.' || c == '-') {
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#4EA2FF"));
                builder.setSpan(graySpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Always answers false to the base class.
     */
    @Override public boolean filter() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.bt_search, R.id.ll_left,
            R.id.ll_right, R.id.tv_data, R.id.tv_endtime, R.id.smart_select, R.id.iv_select,
            R.id.tv_card_type, R.id.tv_agent,R.id.tv_pay_type,R.id.iv_cha,R.id.im_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_pay_type:
                // Pay types are fetched again on every tap, and only a "0000" code opens the
                // chooser.
                getTipDialog().show();
                OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/payType.action").execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The reply wraps the real JSON in a responseData field that must pass
                            // through Des3Util.decode before Gson can parse it.
                            String code = jsonObject.getString("responseData");
                            String decode = Des3Util.decode(code);
                            System.out.println(decode);
                            SearchTypeBean payTypeBean = new Gson().fromJson(decode, SearchTypeBean.class);
                            if (payTypeBean.getCode().equals("0000")) {
                                // The labels are added in the same order as getResponse(), so the
                                // chosen index picks the matching key in the listener below.
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (SearchTypeBean.ResponseBean responseBean : payTypeBean.getResponse()) {
                                    arrayList.add(responseBean.getValue());
                                }
                                StytledDialog.showIosSingleChoose(mContext, arrayList, true, true, new MyItemDialogListener() {
                                    @Override
                                    public void onItemClick(String text, int which) {
                                        // Stores the server key for the request and shows the
                                        // label; for example, picking the second label stores
                                        // getResponse().get(1).getKey().
                                        mPayType = payTypeBean.getResponse().get(which).getKey();
                                        tvPayType.setText(arrayList.get(which));
                                    }

                                    @Override
                                    public void onBottomBtnClick() {

                                    }
                                }).show();
                            }
                            LogUtils.d(decode);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(mContext, "数据异常");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
                break;
            case R.id.bt_search:
                // Start date, end date and agent are required, and card type, pay type and flag
                // are optional. The checks read the labels, which the pickers and setAgent fill
                // together with the fields that are sent.
                if (mStartData.getText().toString().isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请选择开始时间");
                    return;
                }
                if (mEndtData.getText().toString().isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请选择结束时间");
                    return;
                }
                if (mTv_agent.getText().toString().isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请先选择代理");
                    return;
                }
                // Closes the filter panel before the request, so the results area is visible while
                // the reply loads.
                setInfoVisible();
                getTipDialog().show();
                String url = URLManager.BASE_URL + "posptransinfofee/distributeData.action";
                Map<String, String> params = new HashMap<>();
                // mTv_agent holds only the agent number that setAgent split out of the tree label.
                params.put("selAgentNum", mTv_agent.getText().toString().trim());
                params.put("agentNum", BaseApplication.get("user", ""));
                params.put("startTime", mStartTime);
                params.put("endTime", mEndTime);
                params.put("cardType", mCardType);
                params.put("mercFeeType", mPayType);
                params.put("witType", witType);
                // All filters travel as one JSON object, encoded by Des3Util into a single
                // requestData form field; the reply uses the same wrapping in reverse.
                String paramJson = new Gson().toJson(params);
                LogUtils.d(paramJson);
                try {

                    OkGo.<String>post(url).params("requestData", Des3Util.encode(paramJson)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                final JSONObject jsonObject1 = new JSONObject(s);
                                String responseData = jsonObject1.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                if (!JsonUtil.checkCode(decode)) {
                                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(decode));
                                    return;
                                }
                                ProfitBean profitBean = new Gson().fromJson(decode, ProfitBean.class);
                                if (profitBean.getCode().equals("0000")) {
                                    ProfitBean.ResponseBean responses = profitBean.getResponse();
                                    // An empty record list hides the list, shows a toast and
                                    // resets both totals to a coloured zero, so totals from an
                                    // earlier search do not stay on screen.
                                    if (responses.getList().size() != 0) {
                                        try {
                                            // tvCount receives the profit sum and tvMoney the
                                            // transaction sum. Each one falls back to unstyled
                                            // text if building the styled version throws.
                                            tvCount.setText(setNumColor(responses.getProfitSumAmount() + " 元"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tvCount.setText(responses.getProfitSumAmount() + " 元");
                                        }
                                        try {
                                            tvMoney.setText(setNumColor(responses.getTransSumAmount() + " 元"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tvMoney.setText(responses.getTransSumAmount() + " 元");
                                        }
                                        // Nested scrolling is turned off, and a new layout manager
                                        // and ProfitAdapter are attached on every successful
                                        // search, replacing the previous results.
                                        mProfit_list.setNestedScrollingEnabled(false);
                                        mProfit_list.setVisibility(View.VISIBLE);
                                        mProfit_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                        mProfit_list.setAdapter(new ProfitAdapter(mContext, responses.getList()));
                                    } else {
                                        mProfit_list.setVisibility(View.GONE);
                                        ToastUtil.ToastShort(mContext, "未查询到交易");
                                        tvMoney.setText(setNumColor("0.00 元"));
                                        tvCount.setText(setNumColor("0.00 元"));
                                    }
                                } else {
                                    // A non-"0000" code in the parsed bean hides the list and
                                    // shows the server message, but leaves the totals as they
                                    // were.
                                    mProfit_list.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(mContext, profitBean.getMsg());
                                }
                            } catch (Exception e) {
                                // A decode or parse failure hides the list and writes "0.00"
                                // without the unit or colouring.
                                mProfit_list.setVisibility(View.GONE);
                                e.printStackTrace();
                                tvMoney.setText("0.00");
                                tvCount.setText("0.00");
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
            case R.id.iv_cha:
                // Closes the filter panel and restores the results views.
                setInfoVisible();
                break;
            case R.id.iv_select:
                // Toggles between the filter panel and the results views, and swaps the filter
                // icon to match the panel's state.
                if (llSearch.getVisibility() == View.VISIBLE) {
                    mProfit_list.setVisibility(View.VISIBLE);
                    llTopContent.setVisibility(View.VISIBLE);
                    llTopInfo.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                    iv_select.setImageResource(R.drawable.shaixuan);
                } else {
                    mProfit_list.setVisibility(View.GONE);
                    llTopContent.setVisibility(View.GONE);
                    llTopInfo.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    iv_select.setImageResource(R.drawable.shaixuan_select);
                }
                break;
            case R.id.ll_left:
                // Only "false" blocks here, so both "true" and "lock" open the advance screen with
                // the amount and status.
                if (mStatus.equals("false")) {
                    QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord("收益预支暂未开放或已发放").create();
                    tipDialog.show();
                    // The tip closes itself after 1200 ms through a Handler created on the click
                    // thread.
                    new Handler().postDelayed(() -> tipDialog.dismiss(), 1200);
                    return;
                }
                Intent intent = new Intent(mContext, AdvanceProfitActivity.class);
                intent.putExtra("title", "收益预支");
                intent.putExtra("money", mMoney);
                intent.putExtra("status", mStatus);
                startActivity(intent);
                break;
            case R.id.ll_right:
                // Any value other than "0" opens the screen, including a value restored from
                // BaseApplication in onRestart; unlike ll_left, no money extra is sent.
                if (mPUT_type.equals("0")) {
                    QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord("收益发放暂未开放或已发放")
                            .create();
                    tipDialog.show();
                    new Handler().postDelayed(() -> tipDialog.dismiss(), 1200);
                    return;
                }
                Intent intent1 = new Intent(mContext, AdvanceProfitActivity.class);
                intent1.putExtra("title", "收益发放");
                intent1.putExtra("status", mPUT_type);
                startActivity(intent1);
                break;
            case R.id.smart_select:
                final ArrayList<String> flag = new ArrayList<>();
                flag.add("是");
                flag.add("否");
                flag.add("全部");
                StytledDialog.showIosSingleChoose(mContext, flag, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mSmartSelect.setText(text);
                        // The dialog's order gives the codes: index 0 sends "1", index 1 sends
                        // "0", and index 2 sends "", which the request carries as an empty
                        // witType.
                        switch (which) {
                            case 0:
                                mSmartSelect.setText("是");
                                witType = "1";
                                break;
                            case 1:
                                mSmartSelect.setText("否");
                                witType = "0";
                                break;
                            case 2:
                                mSmartSelect.setText("全部");
                                witType = "";
                                break;
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;
            case R.id.tv_data:
                // The flags show only year, month and day, and the picker opens on today's date.
                // getTime, defined elsewhere, formats the chosen date for both the label and the
                // request.
                boolean[] type1 = {true, true, true, false, false, false};
                TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override public void onTimeSelect(Date date, View v) {//选中事件回调
                        String alarmTime = getTime(date);
                        mStartData.setText(alarmTime);
                        mStartTime = alarmTime;
                    }
                }).setType(type1).setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar instances = Calendar.getInstance();
                pvTime1.setDate(instances);
                pvTime1.show();
                break;
            case R.id.tv_endtime:
                // Same picker as the start date, but it writes mEndtData and mEndTime and also
                // attaches mOnDismissListener after showing.
                boolean[] type = {true, true, true, false, false, false};
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override public void onTimeSelect(Date date, View v) {//选中事件回调
                        String alarmTime = getTime(date);
                        mEndtData.setText(alarmTime);
                        mEndTime = alarmTime;
                    }
                }).setType(type).setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar instance = Calendar.getInstance();
                pvTime.setDate(instance);
                pvTime.show();
                pvTime.setOnDismissListener(mOnDismissListener);
                break;
            case R.id.tv_card_type:
                final ArrayList<String> flag1 = new ArrayList<>();
                flag1.add("借记卡");
                flag1.add("贷记卡");
                flag1.add("准贷记卡");
                flag1.add("预付费卡");
                flag1.add("全部");
                StytledDialog.showIosSingleChoose(mContext, flag1, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mTvType.setText(text);
                        // Maps the dialog index to the card type code sent to the server: 0 to
                        // "00", 1 to "01", 2 to "02", 3 to "03", and 4 ("all") to "".
                        switch (which) {
                            case 0:
                                mCardType = "00";
                                break;
                            case 1:
                                mCardType = "01";
                                break;
                            case 2:
                                mCardType = "02";
                                break;
                            case 3:
                                mCardType = "03";
                                break;
                            case 4:
                                mCardType = "";
                                break;
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;
            case R.id.im_search:
                try {

                // Keeps every flattened node whose label contains the typed text, so an empty
                // search box matches every node. The matches are rebuilt as new flat nodes that
                // carry only the label and are handed to the adapter. mDatas itself is left
                // unchanged for setAgent.
                List<Node> data = new ArrayList<>();
                for (Node bean : mDatas) {
                    int id = 0;
                    if (bean.getName().contains(et_agent.getText().toString())) {
                        data.add(new Node(id++, 1, bean.getName()));
                        System.out.println(bean.getName());
                    }
                }
                mAdapter.addDataAll(data, 10);
                mAdapter.notifyDataSetChanged();
                mTreeList.setVisibility(View.VISIBLE);
                rl_search.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.tv_agent:
                // The tree is fetched only while mAllAgentBean is null; after one successful
                // parse, later taps go straight to showTreeView, which toggles the tree.
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/findAgents.action")
                            .params("agentNum", BaseApplication.get("user", "")).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            System.out.println(s);

                            getTipDialog().dismiss();
                            if (!JsonUtil.checkCode(s)) {
                                ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                                return;
                            }
                            // Unlike the search and pay type replies, this reply is parsed
                            // directly, without a Des3Util step.
                            mAllAgentBean = new Gson().fromJson(s, AllAgentBean.class);

                            showTreeView();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network error the tip is dismissed without the error dialog,
                            // and mAllAgentBean stays null, so the next tap fetches again.
                            getTipDialog().dismiss();
                        }
                    });
                } else {
                    showTreeView();
                }
                break;
        }
    }

    /**
     * Shows the results list and both summary blocks and hides the filter panel; bt_search and
     * iv_cha use it.
     */
    private void setInfoVisible() {
        mProfit_list.setVisibility(View.VISIBLE);
        llTopContent.setVisibility(View.VISIBLE);
        llTopInfo.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
    }

    /**
     * Restores the release flag from BaseApplication instead of asking the server again, but does
     * request the advance status again. It runs before onResume, so onResume sees the restored
     * values.
     */
    @Override protected void onRestart() {
        super.onRestart();
        if (BaseApplication.get("put_type", "0").equals("0")) {
            ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
            mPUT_type = "0";
        } else {
            ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.INVISIBLE);
            mPUT_type = BaseApplication.get("put_type", "0");
            mLlRight.setVisibility(View.VISIBLE);
        }
        getAdcanceStatus();
    }

    /**
     * Acts as a toggle. If the tree is hidden and the cached reply has code "0000" with at least
     * one entry, it rebuilds mDatas and a new adapter and shows the tree and search bar. If the
     * tree is showing, it hides both. A non-"0000" code or an empty response changes nothing.
     */
    private void showTreeView() {
        int id = 1;
        if (mAllAgentBean.getCode().equals("0000")) {
            if (mTreeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> responses = mAllAgentBean.getResponse();
                if (responses.size() != 0) {
                    mDatas = new ArrayList<>();


                    // Only the first top-level entry becomes the root, with id 1 and parent -1;
                    // each label is "name-number", which setAgent later splits.
                    mDatas.add(new Node(id, -1, responses.get(0).getAgentName() + "-" + responses.get(0).getAgentNum()));
                    List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> childrenBeanXSList = responses.get(0).getChildren();
                    if (childrenBeanXSList != null) {
                        // Each idOne, idTwo and so on holds the id of the node just added at that
                        // depth, so its children use it as their parent id.
                        int idOne = id;
                        for (int i = 0; i < childrenBeanXSList.size(); i++) {
                            // Ids are pre-incremented in depth-first order, so they are unique and
                            // sequential. For example, the root is 1, its first child is 2 with
                            // parent 1, that child's first child is 3 with parent 2, and the
                            // root's second child gets the next id after all of the first child's
                            // descendants.
                            mDatas.add(new Node(++id, idOne, childrenBeanXSList.get(i).getAgentName() + "-" + childrenBeanXSList.get(i).getAgentNum()));
                            int idTwo = id;
                            List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> childrenBeanXES = childrenBeanXSList.get(i).getChildren();
                            // A missing or empty child list skips straight to the next sibling at
                            // the same depth.
                            if (childrenBeanXES == null || childrenBeanXES.size() == 0) {
                                continue;
                            }
                            for (int j = 0; j < childrenBeanXES.size(); j++) {
                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXES1 = childrenBeanXES.get(j);
                                mDatas.add(new Node(++id, idTwo, childrenBeanXES1.getAgentName() + "-" + childrenBeanXES1.getAgentNum()));
                                int idThre = id;
                                if (childrenBeanXES1.getChildren() == null || childrenBeanXES1.getChildren().size() == 0) {
                                    continue;
                                }
                                for (int k = 0; k < childrenBeanXES1.getChildren().size(); k++) {
                                    // getChildren() is read again at each step and its element
                                    // cast to the nested bean type for this depth.
                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXPS = (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX) childrenBeanXES1.getChildren().get(k);
                                    mDatas.add(new Node(++id, idThre, childrenBeanXPS.getAgentName() + "-" + childrenBeanXPS.getAgentNum()));
                                    int idFour = id;
                                    if (childrenBeanXPS.getChildren() == null || childrenBeanXPS.getChildren().size() == 0) {
                                        continue;
                                    }
                                    for (int l = 0; l < childrenBeanXPS.getChildren().size(); l++) {
                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanXS = (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) childrenBeanXPS.getChildren().get(l);
                                        mDatas.add(new Node(++id, idFour, childrenBeanXS.getAgentName() + "-" + childrenBeanXS.getAgentNum()));
                                        int idfive = id;
                                        if (childrenBeanXS.getChildren() == null || childrenBeanXS.getChildren().size() == 0) {
                                            continue;
                                        }
                                        for (int m = 0; m < childrenBeanXS.getChildren().size(); m++) {
                                            AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBeanX = (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean) childrenBeanXS.getChildren().get(m);
                                            mDatas.add(new Node(++id, idfive, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                            int idsix = id;

                                            if (childrenBeanX.getChildren() == null || childrenBeanX.getChildren().size() == 0) {
                                                continue;
                                            }
                                            // All deeper levels are listed under this node
                                            for (int n = 0; n < childrenBeanX.getChildren().size(); n++) {
                                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1 children = (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1) childrenBeanX.getChildren().get(n);
                                                mDatas.add(new Node(++id, idsix, children.getAgentName() + "-" + children.getAgentNum()));

                                                if (children.getChildren() == null || children.getChildren().size() == 0) {
                                                    continue;
                                                }
                                                for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2 childrenBean2 : children.getChildren()) {
                                                    mDatas.add(new Node(++id, idsix, childrenBean2.getAgentName() + "-" + childrenBean2.getAgentNum()));

                                                    if (childrenBean2.getChildren() == null || childrenBean2.getChildren().size() == 0) {
                                                        continue;
                                                    }
                                                    for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3 children3 : childrenBean2.getChildren()) {
                                                        mDatas.add(new Node(++id, idsix, children3.getAgentName() + "-" + children3.getAgentNum()));

                                                        if (children3.getChildren() == null || children3.getChildren().size() == 0) {
                                                            continue;
                                                        }
                                                        for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4 children4 : children3.getChildren()) {
                                                            mDatas.add(new Node(++id, idsix, children4.getAgentName() + "-" + children4.getAgentNum()));
                                                            if (children4.getChildren() == null || children4.getChildren().size() == 0) {
                                                                continue;
                                                            }
                                                            for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4.ChildrenBean5 children5 : children4.getChildren()) {
                                                                mDatas.add(new Node(++id, idsix, children5.getAgentName() + "-" + children5.getAgentNum()));

                                                            }

                                                        }

                                                    }


                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // The adapter receives the whole flattened list, 10 as the level argument, and
                    // the two tree icons; registering this class as listener routes taps to
                    // setAgent.
                    mTreeList.setLayoutManager(new LinearLayoutManager(mContext));
                    mAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext, mDatas, 10,
                            R.drawable.tree_ex, R.drawable.tree_ec);
                    mTreeList.setAdapter(mAdapter);
                    mAdapter.setAgentTextListener(this);
                    mTreeList.setVisibility(View.VISIBLE);
                    rl_search.setVisibility(View.VISIBLE);
                }
            } else {

                // Hides the tree and search bar when the tree is already visible, so a second tap
                // on tv_agent closes the picker.
                mTreeList.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Receives a tapped "name-number" label and keeps the text after the first '-' as the agent
     * number sent by bt_search. A name that itself contains '-' would make split[1] part of the
     * name instead. It then closes the picker, clears the search box and gives the adapter the
     * full list again after any filtered search.
     */
    @Override
    public void setAgent(String text) {
        String[] split = text.split("-");
        mTv_agent.setText(split[1]);
        mTreeList.setVisibility(View.GONE);
        rl_search.setVisibility(View.GONE);
        et_agent.setText("");
        mAdapter.addDataAll(mDatas, 10);
    }
}
