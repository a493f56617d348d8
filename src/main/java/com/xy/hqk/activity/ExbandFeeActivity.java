/*
 * Builds one editable fee panel for each event type the server returns for a merchant type. It
 * checks what the agent types against bounds sent by the server and keeps accepted values in a
 * static map that every instance shares. initView reads the title and key extras, posts an
 * encrypted request and, in the success callback, inflates one collapsible row per response entry
 * into mLlExband. Any row whose event number already has a saved entry under the current key is
 * prefilled. Each row's submit handler replaces the saved entry for its event; its delete handler
 * clears the fields and removes that entry. FeeAdapter renders the same response type in an
 * ExpandableListView with one child editor per group and adds accepted debit fees to submitData.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ExbandFeeBean;
import com.xy.hqk.entity.NewAgentUpdateData;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ExbandFeeActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fee_list)
    ExpandableListView mFeeList;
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
    /**
     * Container that receives one inflated exband_fee_item per response entry; rows are appended
     * in response order and nothing here removes them.
     */
    @BindView(R.id.ll_exband)
    LinearLayout mLlExband;
    private String mTitle;
    /**
     * Read from the intent extra "key"; it is sent as mercType and also selects the list in
     * saveMap, so values saved under one key are not shown under another.
     */
    private String mKey;
    /**
     * Filled only by FeeAdapter's submit handler, one bean per accepted submit; nothing here
     * removes entries, so submitting the same group twice adds two beans.
     */
    List<ExbandFeeBean.ResponseBean> submitData = new ArrayList<>();
    /**
     * Position map that FeeAdapter stores as a tag; it is rebuilt on each child inflation, so the
     * field holds only the most recent one.
     */
    private HashMap<String, Integer> mStringIntegerHashMap;

    /**
     * Static, so accepted values outlive this activity and are seen by every instance; each list
     * is keyed by mKey and holds entries matched by event number.
     */
    public static HashMap<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> saveMap = new HashMap<>();
    private FeeAdapter mAdapter;
    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> saveData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the bound views exist, and initView uses
        // those views, so it runs last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exband_fee);
        ButterKnife.bind(this);

        initView();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    /**
     * Base class hook left empty; this screen sends its request directly from initView.
     */
    @Override
    public void requestData(int enterId, String... params) throws Exception {

    }

    /**
     * Not used here: the reply is parsed in the StringCallback inside initView.
     */
    @Override
    public void processBusinessWork(Activity context, JSONObject jsonObject, int enterId, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Sets the title, sends the fee query and sets the collapse listener; the rows appear later,
     * when onSuccess runs on the response.
     */
    @Override
    public void initView() {
        // If reading the extra or setting the title throws, the title falls back to a fixed text
        // instead.
        try {
            mTitle = getIntent().getStringExtra("title");
            mTopTitle.setText(mTitle);
        } catch (Exception e) {
            e.printStackTrace();
            mTopTitle.setText("费率");
        }
        //获取交易key
        mKey = getIntent().getStringExtra("key");
        //网络数据
        HashMap<String, String> mHashMap = new HashMap<>();
        // The agent number comes from BaseApplication storage, with an empty default when none is
        // stored.
        mHashMap.put("agentNum", BaseApplication.get("num", ""));
        mHashMap.put("mercType", mKey);

        // The parameters are serialized to JSON here and then encrypted with Des3Util so they can
        // be sent as the single form field requestData.
        String json = new Gson().toJson(mHashMap);
        LogUtils.d(json);
        // The tip dialog opens before the request; onSuccess dismisses it as its first step and
        // onError hands it to showErr.
        getTipDialog().show();

        // This outer catch covers failures while building the request, such as an exception from
        // Des3Util.encode; failures of the request itself arrive through onError instead.
        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selectAgentEventTypeAndEFee.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed before any parsing, so the dialog closes even when the
                            // parsing below throws and is only logged.
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(s);
                                // The reply is a JSON object whose responseData string is itself
                                // encrypted; it is decoded first and then mapped onto
                                // ExbandFeeBean by Gson.
                                String data = Des3Util.decode(jsonObject.getString("responseData"));
                                ExbandFeeBean exbandFeeBean = new Gson().fromJson(data, ExbandFeeBean.class);

                                // Code 0000 takes the row-building path; any other code shows the
                                // server's msg as a toast and builds no rows.
                                if (exbandFeeBean.getCode().equals("0000")) {
//动态添加布局了

                                    List<ExbandFeeBean.ResponseBean> response1 = exbandFeeBean.getResponse();
                                    // An empty list shows a toast instead of rows; a null list
                                    // throws on size() and ends in the catch below.
                                    if (response1.size() != 0) {
                                        // One row per response entry, each inflated fresh and
                                        // appended; the listeners below close over this row's own
                                        // views and responseBean, so each row edits and saves only
                                        // its own event.
                                        for (int i = 0; i < response1.size(); i++) {

                                            // Inflated without a parent, so the row's layout
                                            // params are supplied when addView attaches it below.
                                            LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.exband_fee_item, null);
                                            final LinearLayout ll_child = view.findViewById(R.id.ll_child);
                                            LinearLayout ll_parent = view.findViewById(R.id.ll_parent);
                                            TextView tv_name = view.findViewById(R.id.tv_name);
                                            view.findViewById(R.id.t0_tag);

                                            final ImageView iv_light = view.findViewById(R.id.iv_light);
                                            final ImageView iv_arrow = view.findViewById(R.id.iv_arrow);

                                            Button bt_delete = view.findViewById(R.id.bt_delete);
                                            Button bt_submit = view.findViewById(R.id.bt_submit);


                                            EditText jiejika_one = view.findViewById(R.id.jiejika_one);
                                            EditText jiejika_two = view.findViewById(R.id.jiejika_two);
                                            EditText et_djk = view.findViewById(R.id.et_djk);
                                            EditText et_frbl = view.findViewById(R.id.et_frbl);
                                            final EditText tv_t0 = view.findViewById(R.id.tv_t0);

                                            final ExbandFeeBean.ResponseBean responseBean = response1.get(i);

                                            tv_name.setText(responseBean.getEventname());
                                            // Hints show each field's bound from the response:
                                            // debit fee, debit cap and credit fee are minimums and
                                            // the profit ratio a maximum, matching the comparisons
                                            // in the submit handler.
                                            jiejika_one.setHint("\u2265" + responseBean.getT1debitcardfee());
                                            jiejika_two.setHint("\u2265" + responseBean.getT1debitcardfixed());
                                            et_djk.setHint("\u2265" + responseBean.getT1creditcardfee());
                                            et_frbl.setHint("\u2264" + responseBean.getProfitratio() + "且为正数");
                                            tv_t0.setHint("\u2264 0.02 " + " \u4e14 \u2265 " + responseBean.getT0fee());

                                            //判断有没有FeeListBean
                                            if (saveMap.containsKey(mKey)) {
                                                // When values were saved earlier under this key, the
                                                // entry whose event number matches this row fills
                                                // the fields and turns the light on, so reopening
                                                // the screen shows the earlier input.
                                                ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(j);
                                                    // Matching is by event number, not by list position,
                                                    // so the saved order need not follow the response
                                                    // order.
                                                    if (parentFeeListBean.getEventnum().equals(responseBean.getEventnum())) {
                                                        iv_light.setImageResource(R.drawable.light_on);
                                                        jiejika_one.setText(parentFeeListBean.getT1debitcardfee());
                                                        jiejika_two.setText(parentFeeListBean.getT1debitcardfixed());
                                                        et_djk.setText(parentFeeListBean.getT1creditcardfee());
                                                        et_frbl.setText(parentFeeListBean.getProfitratio());
                                                        tv_t0.setText(parentFeeListBean.getT0fee());
                                                    }
                                                }
                                            }
                                            // Resets this row: the inputs are emptied, T0 goes
                                            // back to the server value, the panel closes and the
                                            // saved entry for this event is dropped.
                                            bt_delete.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //移除
                                                    jiejika_one.setText("");
                                                    jiejika_two.setText("");
                                                    et_djk.setText("");
                                                    et_frbl.setText("");
                                                    // T0 is restored to the response's value rather than
                                                    // cleared, so the field keeps its default after a
                                                    // delete.
                                                    tv_t0.setText(responseBean.getT0fee() + "");

                                                    ll_child.setVisibility(View.GONE);


                                                    // Only entries under the current key with this row's
                                                    // event number are removed, and the light switches
                                                    // off only when such an entry is found.
                                                    if (saveMap.containsKey(mKey)) {
                                                        ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans1 = saveMap.get(mKey);
                                                        for (int i = 0; i < parentFeeListBeans1.size(); i++) {
                                                            NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean feeListBean = parentFeeListBeans1.get(i);
                                                            if (feeListBean.getEventnum().equals(responseBean.getEventnum())) {
                                                                parentFeeListBeans1.remove(i);
                                                                iv_light.setImageResource(R.drawable.light_off);
                                                            }
                                                        }
                                                    }

                                                    iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                    // Closes the keyboard, since the panel holding the
                                                    // focused field has just been hidden.
                                                    hideSoftKey();
                                                }
                                            });
                                            // Checks run in a fixed order and stop at the first
                                            // failure with one toast: empty fields first, then
                                            // each bound, and only then is the entry saved.
                                            bt_submit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // Emptiness is tested after trimming, so input made
                                                    // only of spaces counts as empty; the T0 field is
                                                    // not among these checks.
                                                    if (TextUtils.isEmpty(jiejika_one.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4e3a\u7a7a");
                                                    } else if (TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u5c01\u9876\u4e0d\u80fd\u4e3a\u7a7a");
                                                    } else if (TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4e3a\u7a7a");
                                                    } else if (TextUtils.isEmpty(et_djk.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "\u8d37\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4e3a\u7a7a");
                                                    } else if (TextUtils.isEmpty(et_frbl.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "\u6536\u76ca\u6bd4\u4f8b\u4e0d\u80fd\u4e3a\u7a7a");
                                                    } else {
                                                        // Any entry, or any bound from the response, that
                                                        // Double.parseDouble cannot read ends in the catch
                                                        // below with a single format toast, and nothing is
                                                        // saved.
                                                        try {
                                                        String jiejika_one_fee = jiejika_one.getText().toString().trim();
                                                        double debitFee = Double.parseDouble(jiejika_one_fee);
                                                        // Example: with a minimum debit fee of 0.5, the
                                                        // input 0.45 is rejected with a toast naming 0.5,
                                                        // while 0.5 itself passes because the test is
                                                        // strictly less than.
                                                        if (debitFee < Double.parseDouble(responseBean.getT1debitcardfee())) {
                                                            //这表示输入的值要大于等于
                                                            ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4f4e\u4e8e" + responseBean.getT1debitcardfee() + "%");

                                                        } else {
                                                            String jiejika_two_fee = jiejika_two.getText().toString().trim();
                                                            double debitFixed = Double.parseDouble(jiejika_two_fee);
                                                            // The debit cap is also a minimum: an input below
                                                            // the server's fixed amount is rejected with a toast
                                                            // naming that amount.
                                                            if (debitFixed < Double.parseDouble(responseBean.getT1debitcardfixed())) {
                                                                //这表示输入的值要大于等于
                                                                ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u5c01\u9876\u4e0d\u80fd\u4f4e\u4e8e" + responseBean.getT1debitcardfixed() + "\u5143");

                                                            } else {

                                                                String djk_fee = et_djk.getText().toString().trim();
                                                                double creditFee = Double.parseDouble(djk_fee);
                                                                // The credit fee follows the same rule: anything
                                                                // below the server minimum is rejected.
                                                                if (creditFee < Double.parseDouble(responseBean.getT1creditcardfee())) {
                                                                    //这表示输入的值要大于等于
                                                                    ToastUtil.ToastShort(mContext, "\u8d37\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4f4e\u4e8e" + responseBean.getT1creditcardfee() + "%");

                                                                } else {
                                                                    String frbl_fee = et_frbl.getText().toString().trim();
                                                                    double profitRatio = Double.parseDouble(frbl_fee);
                                                                    // The profit ratio is the only upper bound: with a
                                                                    // limit of 80, 80 passes and 85 is rejected.
                                                                    if (profitRatio > Double.parseDouble(responseBean.getProfitratio())) {
                                                                        //这表示输入的值要小于等于
                                                                        ToastUtil.ToastShort(mContext, "\u6536\u76ca\u6bd4\u4f8b\u4e0d\u80fd\u9ad8\u4e8e" + responseBean.getProfitratio() + "%");
                                                                    } else {
                                                                        //保存数据
                                                                        NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean e = new NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean();
                                                                        // The saved entry keeps the trimmed text as typed
                                                                        // rather than the parsed doubles, so 0.50 stays
                                                                        // 0.50.
                                                                        e.setT1debitcardfee(jiejika_one_fee);
                                                                        e.setT1debitcardfixed(jiejika_two_fee);
                                                                        e.setT1creditcardfee(djk_fee);
                                                                        e.setProfitratio(frbl_fee);
                                                                        // T0 is copied as entered, with no bound applied to
                                                                        // it here.
                                                                        e.setT0fee(tv_t0.getText().toString().trim());
                                                                        e.setEventnum(responseBean.getEventnum());
                                                                        // The list for this key is fetched or, if absent,
                                                                        // created; the put below is what stores a newly
                                                                        // created list in saveMap.
                                                                        ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                                        if (parentFeeListBeans == null) {
                                                                            parentFeeListBeans = new ArrayList<>();
                                                                        }
                                                                        if (parentFeeListBeans.size() == 0) {
                                                                            parentFeeListBeans.add(e);
                                                                        } else {
                                                                            // Any entry with the same event number is removed
                                                                            // before the new one is appended, so resubmitting a
                                                                            // row replaces its values and moves it to the end of
                                                                            // the list.
                                                                            for (int i = 0; i < parentFeeListBeans.size(); i++) {
                                                                                NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean feeListBean = parentFeeListBeans.get(i);
                                                                                if (feeListBean.getEventnum().equals(e.getEventnum())) {
                                                                                    parentFeeListBeans.remove(i);
                                                                                }

                                                                            }
                                                                            parentFeeListBeans.add(e);
                                                                        }
                                                                        // Required for a list created above; for an existing
                                                                        // list it stores the same reference again.
                                                                        saveMap.put(mKey, parentFeeListBeans);

                                                                        // On success the panel closes, the light turns on
                                                                        // and the keyboard hides, matching the end of the
                                                                        // delete path.
                                                                        iv_light.setImageResource(R.drawable.light_on);
                                                                        ll_child.setVisibility(View.GONE);
                                                                        iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                                        hideSoftKey();

                                                                    }
                                                                }
                                                            }
                                                        }
                                                        } catch (NumberFormatException ex) {
                                                            // Covers non-numeric input and unreadable bounds
                                                            // alike, for any of the four parsed fields.
                                                            ToastUtil.ToastShort(mContext, "请输入正确的数字");
                                                        }
                                                    }
                                                }
                                            });

                                            // Tapping the header toggles the panel; the arrow icon
                                            // follows the visibility, and the keyboard is hidden
                                            // only when the panel closes.
                                            ll_parent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    if (ll_child.getVisibility() == View.VISIBLE) {
                                                        ll_child.setVisibility(View.GONE);
                                                        iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                        hideSoftKey();
                                                    } else {
                                                        ll_child.setVisibility(View.VISIBLE);
                                                        iv_arrow.setImageResource(R.drawable.arrow_bottom);

                                                    }
                                                }
                                            });
                                            // Appended after all listeners are set, so the row is
                                            // interactive as soon as it appears.
                                            mLlExband.addView(view);
                                        }
                                    } else {
                                        ToastUtil.ToastShort(mContext, "\u6570\u636e\u4e3a\u7a7a");
                                    }

                                } else {
                                    // Non-success codes show the server's message and leave the
                                    // container unchanged.
                                    ToastUtil.ToastShort(mContext, exbandFeeBean.getMsg());
                                }

                                LogUtils.d(data);
                            } catch (Exception e) {
                                // Any exception while parsing or building rows is only printed;
                                // rows added before the failure stay on screen.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Called on network or HTTP failure; the tip dialog opened before the
                            // request is passed on to showErr.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ExpandableListView keeps a single collapse listener, so the next call replaces this
        // empty one.
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // Hides the keyboard whenever a group collapses, so it does not stay open for an editor
        // that is no longer shown.
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                try {
                    hideSoftKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever field has
     * focus. Any exception is printed and ignored, so callers need no guard.
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(
                        getWindow().getDecorView().getWindowToken(), 0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null to the base class's dialog hook.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }


    /**
     * Both the back icon and its surrounding button close the activity.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
        }
    }

    /**
     * Expandable adapter giving each response entry one group with exactly one child editor.
     * setData must be called before the list asks for counts, because getGroupCount reads
     * data.size() directly.
     */
    public class FeeAdapter extends BaseExpandableListAdapter {
        private List<ExbandFeeBean.ResponseBean> data;
        /**
         * Shared across calls and overwritten on every getChildView, which is why the submit
         * listener captures finalHolder instead of reading this field when clicked.
         */
        ViewHolder holder = null;

        public void setData(List<ExbandFeeBean.ResponseBean> response1) {
            this.data = response1;
        }

        @Override
        public int getGroupCount() {
            return data.size();

        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // Each group has exactly one child, the fee editor.
            return 1;
        }

        /**
         * No items or ids are provided: getGroup and getChild return null and every id is 0,
         * consistent with hasStableIds returning false.
         */
        @Override
        public Object getGroup(int groupPosition) {

            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {

            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {

            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {

            return 0;
        }

        @Override
        public boolean hasStableIds() {

            return false;
        }

        /**
         * Inflates a new header on every call and ignores convertView, so header views are never
         * reused.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View inflate = View.inflate(mContext, R.layout.sd_fee_parent_item, null);
            TextView name = (TextView) inflate.findViewById(R.id.tv_name);
            name.setText(data.get(groupPosition).getEventname());
            return inflate;

        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            System.out.println("getChildView");


            // Views are recycled through the tag: a newly inflated child gets a ViewHolder with
            // its views looked up once, and a reused one gets its holder back from getTag.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.sd_fee_child_item, null);
                holder = new ViewHolder();
                holder.bt_delete = (Button) convertView.findViewById(R.id.bt_delete);
                holder.bt_submit = (Button) convertView.findViewById(R.id.bt_submit);

                holder.jiejika_one = (EditText) convertView.findViewById(R.id.jiejika_one);
                holder.jiejika_two = (EditText) convertView.findViewById(R.id.jiejika_two);
                holder.et_djk = (EditText) convertView.findViewById(R.id.et_djk);
                holder.et_frbl = (EditText) convertView.findViewById(R.id.et_frbl);
                holder.tv_t0 = (TextView) convertView.findViewById(R.id.tv_t0);

                convertView.setTag(holder);
                // The group and child positions are attached to the debit-fee field only at
                // inflation, so a recycled view keeps the positions it was first built for.
                mStringIntegerHashMap = new HashMap<>();
                mStringIntegerHashMap.put("g", groupPosition);
                mStringIntegerHashMap.put("c", childPosition);
                holder.jiejika_one.setTag(mStringIntegerHashMap);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Hints, T0 text and listeners are reapplied on every call, including for recycled
            // views, so they always reflect the current group.
            final ExbandFeeBean.ResponseBean responseBean = data.get(groupPosition);

            holder.jiejika_one.setHint("\u2265" + responseBean.getT1debitcardfee());
            holder.jiejika_two.setHint("\u2265" + responseBean.getT1debitcardfixed());
            holder.et_djk.setHint("\u2265" + responseBean.getT1creditcardfee());
            holder.et_frbl.setHint("\u2264" + responseBean.getProfitratio());
            // Unlike the row layout, T0 here is set as text rather than as a hint.
            holder.tv_t0.setText(responseBean.getT0fee() + "");
            holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // An anonymous listener can capture only an effectively final local, and the holder
            // field may already point elsewhere by the time the click happens.
            final ViewHolder finalHolder = holder;
            holder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same empty checks as the row handler, except that only the debit fee is then
                    // compared against its bound.
                    if (TextUtils.isEmpty(finalHolder.jiejika_one.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4e3a\u7a7a");
                    } else if (TextUtils.isEmpty(finalHolder.jiejika_two.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4e3a\u7a7a");
                    } else if (TextUtils.isEmpty(finalHolder.et_djk.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "\u8d37\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4e3a\u7a7a");
                    } else if (TextUtils.isEmpty(finalHolder.et_frbl.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "\u6536\u76ca\u6bd4\u4f8b\u4e0d\u80fd\u4e3a\u7a7a");
                    } else {
                        String jiejika_one_fee = finalHolder.jiejika_one.getText().toString().trim();
                        double debitFee = Double.parseDouble(jiejika_one_fee);
                        // Example: with a minimum of 0.5, the input 0.6 passes; a bean carrying
                        // only 0.6 as its debit fee is added to submitData and the group
                        // collapses, which runs the keyboard-hiding collapse listener.
                        if (debitFee < Double.parseDouble(responseBean.getT1debitcardfee())) {
                            //这表示输入的值要大于等于
                            ToastUtil.ToastShort(mContext, "\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4f4e\u4e8e" + responseBean.getT1debitcardfee() + "%");

                        } else {
                            ExbandFeeBean.ResponseBean e = new ExbandFeeBean.ResponseBean();
                            e.setT1debitcardfee(jiejika_one_fee);
                            submitData.add(e);
                            mFeeList.collapseGroup(groupPosition);
                        }
                    }
                }
            });

            return convertView;
        }

        /**
         * These overrides only call through to the base adapter.
         */
        @Override
        public void onGroupExpanded(int groupPosition) {
            super.onGroupExpanded(groupPosition);
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            super.onGroupCollapsed(groupPosition);
        }

        /**
         * Holds the child editor's views so a recycled view skips the findViewById lookups.
         */
        class ViewHolder {
            EditText jiejika_one;
            EditText jiejika_two;
            EditText et_djk;
            EditText et_frbl;
            TextView tv_t0;
            Button bt_delete;
            Button bt_submit;
        }

        /**
         * Returning true lets the list treat the child editor row as selectable.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
