/*
 * Lets the user look up activity records by a typed user number and browse them through two
 * drop-down lists. The keyboard's search action sends agentNum, eventNum and mercNum as Gson JSON
 * run through Des3Util.encode, then decodes the reply's responseData into NewBusinessShowBean. The
 * reply's records fill mSnData for the SN list, and the first record's standard nodes fill mData
 * for the standard list; the first record and its first node are shown in the detail views.
 * Picking an SN row refills mData and the details from that record, and picking a standard row
 * shows that node's dates, status, target and amount.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.NewBusinessShowBean;
import com.xy.hqk.utils.Des3Util;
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

/**
 * Fetches nothing on start; every network call is made from the search editor action set up in
 * initView, and the BaseActivity hooks below are left empty.
 */
public class NewBusinessShowActivity extends BaseActivity {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sn_list)
    ListView mSnList;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.standard_list)
    ListView mStandardList;
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;
    @BindView(R.id.tv_repay)
    TextView mTvRepay;
    @BindView(R.id.standard_arrow)
    ImageView mStandardArrow;
    @BindView(R.id.tv_target)
    TextView mTvTarget;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_dbzt)
    TextView mTvDbzt;
    @BindView(R.id.rl_stardend)
    FrameLayout mRlStardend;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    /**
     * Names of the standard nodes of the currently shown record; backs mAdapter, so index i here
     * matches index i of mStandardInfoList.
     */
    private List<String> mData = new ArrayList<String>();
    /**
     * One POS number per record in mResponse1, in the same order, with "" in place of a null so
     * that row positions stay aligned with mResponse1.
     */
    private List<String> mSnData = new ArrayList<String>();
    /**
     * Both adapters are created on the first non-empty reply and then kept; because they wrap
     * mData and mSnData directly, later changes only need clearing or appending plus
     * notifyDataSetChanged.
     */
    private ArrayAdapter<String> mAdapter;
    private ArrayAdapter<String> mSnArrayAdapter;
    /**
     * Taken from the launching intent's "type" extra and sent as eventNum on every search.
     */
    private String mType;
    /**
     * Records from the last successful reply; SN list clicks index into it.
     */
    private List<NewBusinessShowBean.ResponseBean> mResponse1;
    /**
     * Standard nodes of the record currently shown; standard list clicks index into it.
     */
    private List<NewBusinessShowBean.ResponseBean.StandardInfoListBean> mStandardInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_buniss_show);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Registers all listeners; called once from onCreate after ButterKnife.bind, so the bound
     * views are already set.
     */
    @Override
    public void initView() {


        mTopTitle.setText("用户活动查询");

        // May be null if the intent carries no "type" extra, in which case eventNum is sent as
        // null.
        mType = getIntent().getStringExtra("type");


        // Closes the standard list and shows the chosen node in the detail views.
        mStandardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {//标准节点条目监听
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStandardArrow.setImageResource(R.drawable.price_arrow_right);
                mStandardList.setVisibility(View.GONE);
                // Shows the node name from mData first; it is then overwritten from
                // mStandardInfoList when that list has entries, since both lists are built in the
                // same order.
                mTvStandard.setText(mData.get(i));

                if (null != mStandardInfoList && mStandardInfoList.size() != 0) {
                    NewBusinessShowBean.ResponseBean.StandardInfoListBean standardInfoListBean = mStandardInfoList.get(i);
                    mTvStandard.setText(standardInfoListBean.getEventNodeName());
                    mTvStartTime.setText(standardInfoListBean.getNodeStartTime());
                    mTvEndTime.setText(standardInfoListBean.getNodeEndTime());
                    mTvDbzt.setText(standardInfoListBean.getStatus());
                    // The amount fields get the suffix "元"; for example a condition value of 500
                    // shows as "500元".
                    mTvTarget.setText(standardInfoListBean.getConditionValue() + "元");
                    mTvMoney.setText(standardInfoListBean.getFactoAmount() + "元");

                }
            }
        });

        // Closes the SN list and switches all details to the chosen record, rebuilding the
        // standard node list for it.
        mSnList.setOnItemClickListener(new AdapterView.OnItemClickListener() {//sn条目监听
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Any exception from setting the arrow icon is caught and logged, so the rest of
                // the row handling still runs.
                try {
                    mIvArrow.setImageResource(R.drawable.price_arrow_right);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mSnList.setVisibility(View.GONE);
                // Shows the cached POS number first, then the record's own getPosNum; for a null
                // POS number mSnData holds "" while the record may give null.
                mTvSn.setText(mSnData.get(i));

                // Row i maps straight to record i because mSnData was filled from mResponse1 in
                // order, one entry per record.
                NewBusinessShowBean.ResponseBean data = mResponse1.get(i);
                mTvSn.setText(data.getPosNum());
                mTvHuodong.setText(data.getEventName() + "(" + data.getChildEventName() + ")");
                String status = data.getStatus();
                // "已激活" shows in red and any other status in main_content; a null status throws
                // inside the try, so the color stays as it was and the text is still set below.
                try {
                    if (status.equals("已激活")) {
                        mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                mTvStatus.setText(status);
                String isCashback = data.getIsCashback();
                try {
                    // "是" shows in red and any other value in main_content; a null value leaves
                    // the previous color, as with the status.
                    if (isCashback.equals("是")) {
                        mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                mTvRepay.setText(isCashback);
                // Replaces the node list, so later standard-row clicks index into this record's
                // nodes rather than the previous record's.
                mStandardInfoList = data.getStandardInfoList();

                // With nodes present, mData is rebuilt in the same order and the first node is
                // shown by default, just as after a search.
                if (null != mStandardInfoList && mStandardInfoList.size() != 0) {
                    mData.clear();
                    for (int j = 0; j < mStandardInfoList.size(); j++) {
                        mData.add(mStandardInfoList.get(j).getEventNodeName());
                    }

                    NewBusinessShowBean.ResponseBean.StandardInfoListBean standardInfoListBean = mStandardInfoList.get(0);
                    mTvStandard.setText(standardInfoListBean.getEventNodeName());
                    mTvStartTime.setText(standardInfoListBean.getNodeStartTime());
                    mTvEndTime.setText(standardInfoListBean.getNodeEndTime());
                    mTvDbzt.setText(standardInfoListBean.getStatus());


                    mTvTarget.setText(standardInfoListBean.getConditionValue() + "元");
                    mTvMoney.setText(standardInfoListBean.getFactoAmount() + "元");

                    // The node detail block is shown only when the chosen record has at least one
                    // node.
                    mRlStardend.setVisibility(View.VISIBLE);

                } else {
                    // With no nodes, mData is emptied too, so tapping the standard header shows
                    // the "未查询到数据" toast instead of opening an empty list.
                    mRlStardend.setVisibility(View.GONE);
                    mData.clear();
                }
                // mAdapter exists only after a reply that had records; before that there is no
                // list to refresh.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Shows the clear icon only while the search field has text; only afterTextChanged does
        // anything.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        //点击“搜索”提交信息
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a query; other editor actions just fall
                // through to the return below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input is trimmed, so text made only of spaces counts as empty and no request
                    // is sent.
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())){
                        ToastUtil.ToastShort(mContext,"用户号不能为空");
                    }else{
                        // Clears both lists and refreshes the adapters before the request, so
                        // results from an earlier search never show alongside the new ones, even
                        // if the new request fails.
                        mData.clear();
                        mSnData.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mSnArrayAdapter != null) {
                            mSnArrayAdapter.notifyDataSetChanged();
                        }

                        // The tip dialog stays up until onSuccess dismisses it or onError hands it
                        // to showErr.
                        getTipDialog().show();
                        Map<String, String> params = new HashMap<>();
                        // The agent number is read from BaseApplication under "user", defaulting
                        // to "".
                        params.put("agentNum", BaseApplication.get("user", ""));
                        params.put("eventNum", mType);
                        params.put("mercNum", mEtSearch.getText().toString().trim());

                        // The whole parameter map is serialized to one JSON string, encoded, and
                        // sent as the single form field requestData.
                        String temp = new Gson().toJson(params);
                        LogUtils.d(temp);

                        try {
                            String encode = null;
                            // An exception while encoding or building the request is caught by the
                            // outer catch and only logged; the tip dialog shown above is then not
                            // dismissed here.
                            encode = Des3Util.encode(temp);

                            OkGo.post(URLManager.BASE_URL + "PosActivation/seleMercEvent.action")
                                    .params("requestData", encode)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {

                                            // Dismissed first, so the dialog closes even when
                                            // parsing below fails.
                                            getTipDialog().dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(s);
                                                // The reply is expected as JSON whose responseData
                                                // field is decoded with Des3Util.decode before Gson
                                                // parsing; a missing field or bad data throws into
                                                // the catch below, leaving the lists cleared.
                                                String responseData = jsonObject.getString("responseData");
                                                String decode = Des3Util.decode(responseData);
                                                LogUtils.d(decode);
                                                NewBusinessShowBean newBusinessShowBean = new Gson().fromJson(decode, NewBusinessShowBean.class);
                                                // Only code "0000" counts as success; any other code
                                                // hides the result block and shows the server's msg.
                                                if (newBusinessShowBean.getCode().equals("0000")) {
                                                    mResponse1 = newBusinessShowBean.getResponse();
                                                    // An empty or null response list hides the result
                                                    // block and shows "未查询到数据".
                                                    if (null != mResponse1 && mResponse1.size() != 0) {
                                                        mLlItem.setVisibility(View.VISIBLE);

                                                        // mSnData was cleared before the request, so this
                                                        // loop rebuilds it from scratch with one entry per
                                                        // record.
                                                        for (int j = 0; j < mResponse1.size(); j++) {
                                                            String posNum = mResponse1.get(j).getPosNum();
                                                            mSnData.add(null != posNum ? posNum : "");
                                                        }


                                                        // The adapter is set on the ListView only once;
                                                        // later searches reuse it because it wraps the same
                                                        // mSnData list.
                                                        if (mSnArrayAdapter == null) {
                                                            mSnArrayAdapter = new ArrayAdapter<String>(mContext, R.layout.standard_list_item_custom, mSnData);
                                                            mSnList.setAdapter(mSnArrayAdapter);
                                                        } else {
                                                            mSnArrayAdapter.notifyDataSetChanged();
                                                        }


                                                        // The standard list starts with the first record's
                                                        // nodes, matching the record shown by default below;
                                                        // a null node list leaves mData empty.
                                                        List<NewBusinessShowBean.ResponseBean.StandardInfoListBean> standardInfoList = mResponse1.get(0).getStandardInfoList();
                                                        for (int j = 0; null != standardInfoList && j < standardInfoList.size(); j++) {
                                                            mData.add(standardInfoList.get(j).getEventNodeName());
                                                        }
                                                        if (mAdapter == null) {
                                                            mAdapter = new ArrayAdapter<String>(mContext, R.layout.standard_list_item_custom, mData);
                                                            mStandardList.setAdapter(mAdapter);
                                                        } else {
                                                            mAdapter.notifyDataSetChanged();
                                                        }

                                                        // Shows the first record, with the same status and
                                                        // cashback coloring the SN row click applies.
                                                        NewBusinessShowBean.ResponseBean responseBean = mResponse1.get(0);
                                                        mTvSn.setText(responseBean.getPosNum());
                                                        mTvHuodong.setText(responseBean.getEventName() + "(" + responseBean.getChildEventName() + ")");
                                                        String status = responseBean.getStatus();
                                                        mTvStatus.setText(status);
                                                        try {
                                                            if (status.equals("已激活")) {
                                                                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                                            } else {
                                                                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                                                            }
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }
                                                        String isCashback = responseBean.getIsCashback();
                                                        try {
                                                            if (isCashback.equals("是")) {
                                                                mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                                            } else {
                                                                mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                                                            }
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }
                                                        mTvRepay.setText(isCashback);
                                                        // Stored so that standard-row clicks index into the
                                                        // first record's nodes until another SN row is
                                                        // picked.
                                                        mStandardInfoList = mResponse1.get(0).getStandardInfoList();
                                                        if (null != mStandardInfoList && mStandardInfoList.size() != 0) {
                                                            mRlStardend.setVisibility(View.VISIBLE);
                                                            NewBusinessShowBean.ResponseBean.StandardInfoListBean standardInfoListBean = mResponse1.get(0).getStandardInfoList().get(0);
                                                            mTvStandard.setText(standardInfoListBean.getEventNodeName());
                                                            mTvStartTime.setText(standardInfoListBean.getNodeStartTime());
                                                            mTvEndTime.setText(standardInfoListBean.getNodeEndTime());
                                                            mTvDbzt.setText(standardInfoListBean.getStatus());
                                                            mTvTarget.setText(standardInfoListBean.getConditionValue() + "元");
                                                            mTvMoney.setText(standardInfoListBean.getFactoAmount() + "元");
                                                        } else {
                                                            mRlStardend.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        // Hides the result block when the reply had no
                                                        // records.
                                                        mLlItem.setVisibility(View.GONE);
                                                        ToastUtil.ToastShort(mContext, "未查询到数据");
                                                    }

                                                } else {
                                                    mLlItem.setVisibility(View.GONE);
                                                    ToastUtil.ToastShort(mContext, newBusinessShowBean.getMsg());
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }

                                        // On a network failure the dialog is passed to showErr;
                                        // the lists stay as cleared before the request.
                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            showErr(getTipDialog());
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }

        });
    }

    /**
     * Left empty; this screen issues its request directly in the search listener.
     */
    @Override
    public void requestData(int type, String... values) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int flag, String... nextData) throws IOException, JSONException {

    }

    /**
     * Always returns false.
     */
    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Returns null; the loading dialog used here comes from getTipDialog instead.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Handles the back button, the clear icon, and the two list headers that open and close their
     * drop-downs.
     */
    @OnClick({R.id.top_back_btn, R.id.iv_delete, R.id.tv_sn, R.id.tv_standard, 2131231245})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;

            case R.id.iv_delete:
                // Clearing the text also hides the clear icon through the TextWatcher's
                // afterTextChanged.
                mEtSearch.setText("");
                break;

            case R.id.tv_sn:
                try {
                    // Refuses to open an empty SN list and shows "未查询到数据", for example before any
                    // search or after a failed one.
                    if (mSnData.isEmpty()) {
                        ToastUtil.ToastShort(mContext, "未查询到数据");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Toggles the SN list and flips its arrow between the right-pointing and
                // down-pointing icons.
                if (mSnList.getVisibility() == View.VISIBLE) {
                    mSnList.setVisibility(View.GONE);
                    mIvArrow.setImageResource(R.drawable.price_arrow_right);
                } else {
                    mSnList.setVisibility(View.VISIBLE);
                    mIvArrow.setImageResource(R.drawable.arrow_bottom);
                }
                break;

            case R.id.tv_standard:
                try {
                    // An empty mData, either before any search or for a record with no nodes,
                    // shows the toast instead of opening the list.
                    if (mData.isEmpty()) {
                        ToastUtil.ToastShort(mContext, "未查询到数据");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Toggles the standard list the same way, using its own arrow icon.
                if (mStandardList.getVisibility() == View.VISIBLE) {
                    mStandardList.setVisibility(View.GONE);
                    mStandardArrow.setImageResource(R.drawable.price_arrow_right);
                } else {
                    mStandardList.setVisibility(View.VISIBLE);
                    mStandardArrow.setImageResource(R.drawable.arrow_bottom);
                }

                break;
        }
    }
}
