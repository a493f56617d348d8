/*
 * Fetches the acquiring-fee rules for each event type from the server, then builds one collapsible
 * form row per event inside mLlExband. The request body is a Gson-built map encoded with Des3Util,
 * and the reply's responseData is decoded with Des3Util before Gson parses it into ExbandFeeBean.
 * Each row validates four user-entered values against that event's server limits. Accepted entries
 * go into the static saveMap under mKey, and later screens read them back to prefill rows and
 * light their indicators. FeeAdapter is a separate ExpandableListAdapter form of the same
 * per-event form, which collects debit-fee entries into submitData.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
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

/**
 * Screen for entering per-event acquiring fees. ButterKnife binds the views in onCreate, and
 * initView then drives the whole flow from the network callback.
 */
public class AgentExbandFeeActivity extends BaseActivity {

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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fee_list)
    ExpandableListView mFeeList;
    private FeeAdapter mAdapter;
    /**
     * Rebuilt each time getChildView inflates a new child view. It holds that view's group
     * position under "g" and child position under "c", and is stored as the tag of the first input
     * field.
     */
    private HashMap<String, Integer> mStringIntegerHashMap;
    /**
     * Selects which list in saveMap this screen reads and writes. initView sets it to "stand"
     * before the request, where it is also sent as mercType, so every row callback uses that same
     * key.
     */
    private String mKey;
    /**
     * Container that receives one inflated exband_fee_item row per event, in the order the server
     * returned them.
     */
    @BindView(R.id.ll_exband)
    LinearLayout mLlExband;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_exband_fee);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Filled only by FeeAdapter's submit button, with beans that carry just the debit-card fee the
     * user typed.
     */
    List<ExbandFeeBean.ResponseBean> submitData = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void processBusinessWork(final Activity context, JSONObject json, int requsetType, String... values) throws IOException, JSONException {

    }

    @Override
    public void requestData(int type, String... values) throws Exception {

    }

    @Override
    public Dialog getDialog() {
        // No dialog is provided through this hook; initView shows and dismisses getTipDialog()
        // around its own request.
        return null;
    }

    @Override
    public void initView() {
        mTopTitle.setText("收单费率");
        mKey = "stand";
        // The agent chosen on the previous screen; it is sent as checkAgent, while agentNum is the
        // logged-in agent read from BaseApplication with "" as the fallback.
        String selectAgentNum = getIntent().getStringExtra("selectAgentNum");
        HashMap<String, String> strings = new HashMap<>();
        strings.put("agentNum", BaseApplication.get("num", ""));
        strings.put("mercType", mKey);
        strings.put("type", "insert");
        strings.put("checkAgent", selectAgentNum);
        String requestJson = new Gson().toJson(strings);
        LogUtils.d(requestJson);
        // The tip dialog stays up until onSuccess dismisses it or onError hands it to showErr.
        getTipDialog().show();
        try {
            // The JSON is sent as a single form parameter named requestData after Des3Util.encode.
            // An exception thrown while encoding lands in the outer catch, and in that case no
            // request is sent.
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selectAgentEventTypeAndEFee.action")
                    .params("requestData", Des3Util.encode(requestJson))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                JSONObject js1 = new JSONObject(s);
                                String responseJson = js1.getString("responseData");
                                String json = Des3Util.decode(responseJson);
                                ExbandFeeBean exbandFeeBean = new Gson().fromJson(json, ExbandFeeBean.class);
                                if (exbandFeeBean.getCode().equals("0000")) {
                                    final List<ExbandFeeBean.ResponseBean> response1 = exbandFeeBean.getResponse();
                                    // An empty response list builds no rows and shows a "data
                                    // empty" toast instead.
                                    if (response1.size() != 0) {
                                        for (int i = 0; i < response1.size(); i++) {
                                            // A fresh row is inflated for every event with no
                                            // parent, then attached to mLlExband at the end of the
                                            // loop. Each row's views are local finals, so its
                                            // listeners act only on that row.
                                            LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.exband_fee_item, null);
                                            //初始化
                                            LinearLayout ll_child = (LinearLayout) view.findViewById(R.id.ll_child);
                                            LinearLayout ll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
                                            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                                            view.findViewById(R.id.t0_tag);
                                            final ImageView iv_light = (ImageView) view.findViewById(R.id.iv_light);
                                            final ImageView iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
                                            Button bt_del = (Button) view.findViewById(R.id.bt_delete);
                                            Button bt_submit = (Button) view.findViewById(R.id.bt_submit);
                                            final EditText jiejika_one = (EditText) view.findViewById(R.id.jiejika_one);
                                            final EditText jiejika_two = (EditText) view.findViewById(R.id.jiejika_two);
                                            final EditText et_djk = (EditText) view.findViewById(R.id.et_djk);
                                            final EditText et_frbl = (EditText) view.findViewById(R.id.et_frbl);
                                            // Captured by this row's listeners, so each submit
                                            // checks against its own event's limits rather than
                                            // the last one in the loop.
                                            final ExbandFeeBean.ResponseBean responseBean = response1.get(i);
                                            //绑定数据
                                            tv_name.setText(responseBean.getEventname());
                                            // The hints show the server limits. For example, a
                                            // T1debitcardfee of "0.5" gives the hint "≥0.5", and a
                                            // profitratio of "80" gives "≤80" followed by a note
                                            // asking for a positive number.
                                            jiejika_one.setHint("≥" + responseBean.getT1debitcardfee());
                                            jiejika_two.setHint("≥" + responseBean.getT1debitcardfixed());
                                            et_djk.setHint("≥" + responseBean.getT1creditcardfee());
                                            et_frbl.setHint("≤" + responseBean.getProfitratio() + "且为正数");
                                            //回显数据
                                            if (saveMap.containsKey(mKey)) {
                                                //证明有数据可以回显
                                                ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(j);
                                                    if (parentFeeListBean.getEventnum().equals(responseBean.getEventnum())) {
                                                        //数据一样
                                                        iv_light.setImageResource(R.drawable.light_on);
                                                        jiejika_one.setText(parentFeeListBean.getT1debitcardfee());
                                                        jiejika_two.setText(parentFeeListBean.getT1debitcardfixed());
                                                        et_djk.setText(parentFeeListBean.getT1creditcardfee());
                                                        et_frbl.setText(parentFeeListBean.getProfitratio());
                                                    }
                                                }
                                            }
                                            //绑定点击事件
                                            //清除按钮
                                            bt_del.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    jiejika_one.setText("");
                                                    jiejika_two.setText("");
                                                    et_djk.setText("");
                                                    et_frbl.setText("");
                                                    ll_child.setVisibility(View.GONE);
                                                    if (saveMap.containsKey(mKey)) {
                                                        //证明有值
                                                        ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                        for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                            NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(j);
                                                            if (parentFeeListBean.getEventnum().equals(responseBean.getEventnum())) {
                                                                //值一样移除掉
                                                                parentFeeListBeans.remove(j);
                                                                iv_light.setImageResource(R.drawable.light_off);
                                                            }
                                                        }
                                                    }
                                                    iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                    hideSoftKey();
                                                }
                                            });
                                            // Checks run in order and stop at the first failure
                                            // with a toast: non-empty fields, numeric fields, then
                                            // the server bounds. Nothing is saved unless every
                                            // check passes.
                                            bt_submit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    //hqk约束:
                                                    //1.借记卡费率 ≥ hqk费率(借记卡)
                                                    //2.借记卡封顶≥ hqk封顶(借记卡)
                                                    //3.贷记卡费率≥hqk费率(贷记卡);
                                                    //4.收益比例 ≤ hqk收益比且为正数;
                                                    if (TextUtils.isEmpty(jiejika_one.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡封顶不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(et_djk.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(et_frbl.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "收益比例不能为空");
                                                        return;
                                                    }
                                                    // After this check the four inputs parse without
                                                    // error. The server strings are parsed separately
                                                    // below, one per bound.
                                                    if (!isNumber(jiejika_one) || !isNumber(jiejika_two) || !isNumber(et_djk) || !isNumber(et_frbl)) {
                                                        ToastUtil.ToastShort(mContext, "请输入正确的数字");
                                                        return;
                                                    }
                                                    String jcString_one = jiejika_one.getText().toString().trim();
                                                    double jcd_one = Double.parseDouble(jcString_one);
                                                    double jieijk_1_fee = Double.parseDouble(responseBean.getT1debitcardfee());
                                                    // For example, with a server debit fee of "0.5", an
                                                    // input of "0.45" fails because 0.45 < 0.5, while an
                                                    // input of "0.5" passes because the bound is
                                                    // inclusive.
                                                    if (jcd_one < jieijk_1_fee) {
                                                        ToastUtil.ToastShort(mContext, "借记卡费率不能低于" + responseBean.getT1debitcardfee() + "%");
                                                        return;
                                                    }
                                                    //2.借记卡封顶≥ hqk封顶(借记卡)
                                                    String jiejikaOne = jiejika_two.getText().toString().trim();
                                                    double jcd_two = Double.parseDouble(jiejikaOne);
                                                    double jc2 = Double.parseDouble(responseBean.getT1debitcardfixed());
                                                    // The debit-card cap uses the same inclusive
                                                    // minimum. With a server cap of "20", the input
                                                    // "19.9" is rejected and "20" is accepted.
                                                    if (jcd_two < jc2) {
                                                        ToastUtil.ToastShort(mContext, "借记卡封顶不能低于" + responseBean.getT1debitcardfixed() + "元");
                                                        return;
                                                    }
                                                    //3.贷记卡费率≥hqk费率(贷记卡)
                                                    String djkString = et_djk.getText().toString().trim();
                                                    double djkd = Double.parseDouble(djkString);
                                                    double djk_hqk = Double.parseDouble(responseBean.getT1creditcardfee());
                                                    if (djkd < djk_hqk) {
                                                        ToastUtil.ToastShort(mContext, "贷记卡费率不能低于" + responseBean.getT1creditcardfee() + "%");
                                                        return;
                                                    }
                                                    //4.收益比例 ≤ hqk收益比且为正数;
                                                    String frblString = et_frbl.getText().toString().trim();
                                                    double frbl = Double.parseDouble(frblString);
                                                    double frblHqk = Double.parseDouble(responseBean.getProfitratio());
                                                    // The profit ratio is an upper bound. With a server
                                                    // value of "80", "80" passes and "80.1" is rejected.
                                                    // No other range check is applied to this field
                                                    // here.
                                                    if (frbl > frblHqk) {
                                                        ToastUtil.ToastShort(mContext, "收益比例不能高于" + responseBean.getProfitratio() + "%");
                                                        return;
                                                    }
                                                    //收单费率正确
                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = new NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean();
                                                    parentFeeListBean.setT1debitcardfee(jcString_one);
                                                    parentFeeListBean.setT1debitcardfixed(jiejikaOne);
                                                    parentFeeListBean.setT1creditcardfee(djkString);
                                                    parentFeeListBean.setProfitratio(frblString);
                                                    parentFeeListBean.setEventnum(responseBean.getEventnum());
                                                    // Creates a list when saveMap has none for mKey. Any
                                                    // earlier entry with the same eventnum is removed
                                                    // before the new one is appended, so a resubmit
                                                    // replaces rather than duplicates.
                                                    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                    if (parentFeeListBeans == null) {
                                                        parentFeeListBeans = new ArrayList<>();
                                                    }
                                                    if (parentFeeListBeans.size() == 0) {
                                                        parentFeeListBeans.add(parentFeeListBean);
                                                    } else {
                                                        for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                            NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean1 = parentFeeListBeans.get(j);
                                                            if (parentFeeListBean1.getEventnum().equals(parentFeeListBean.getEventnum())) {
                                                                //相等
                                                                parentFeeListBeans.remove(j);
                                                            }
                                                        }
                                                        parentFeeListBeans.add(parentFeeListBean);
                                                    }
                                                    //更新数据
                                                    saveMap.put(mKey, parentFeeListBeans);
                                                    // A lit indicator marks this event as saved. The
                                                    // form then collapses back to its header.
                                                    iv_light.setImageResource(R.drawable.light_on);
                                                    ll_child.setVisibility(View.GONE);
                                                    iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                    hideSoftKey();
                                                }
                                            });
                                            // The header toggles the details area. Collapsing also
                                            // hides the keyboard, which may have been opened by
                                            // one of the fields inside.
                                            ll_parent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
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

                                            mLlExband.addView(view);
                                        }
                                    } else {
                                        // Reached when the code is "0000" but the response list
                                        // has no entries.
                                        ToastUtil.ToastShort(mContext, "数据为空");
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, exbandFeeBean.getMsg());
                                }
                                LogUtils.d(json);
                            } catch (Exception e) {
                                e.printStackTrace();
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
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        // setOnGroupCollapseListener keeps a single listener, so this one replaces the empty
        // listener above. Collapsing any group of mFeeList then hides the keyboard.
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
     * Uses the decor view's window token, so the keyboard closes no matter which field has focus.
     * Any exception is printed and otherwise ignored.
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when Double.parseDouble accepts the trimmed text. For example, "12.5", "-1" and "1e3"
     * pass, while "abc" and "" fail.
     */
    private boolean isNumber(EditText et) {
        try {
            Double.parseDouble(et.getText().toString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Static, so it is shared by every instance of this screen and lasts as long as the process.
     * This is why entries saved on one visit prefill rows on the next. Each key maps to the list
     * of saved per-event entries.
     */
    public static HashMap<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> saveMap = new HashMap<>();

    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> saveData = new ArrayList<>();


    @Override
    public boolean filter() {
        return false;
    }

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

    /**
     * Adapter in which each group is one event from data and each group has a single form child.
     * setData must be called before the list asks for counts or views, because getGroupCount
     * dereferences data.
     */
    public class FeeAdapter extends BaseExpandableListAdapter {


        private List<ExbandFeeBean.ResponseBean> data;
        /**
         * Shared across getChildView calls and reassigned on every call. Listeners capture a final
         * copy so they keep the holder of the view they were bound to.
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
            // Each event expands to exactly one child, the input form.
            return 1;
        }

        /**
         * Views are built straight from data by position, so these item and id lookups are not
         * used by this adapter's own code.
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

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View inflate = View.inflate(mContext, R.layout.sd_fee_parent_item, null);
            TextView name = (TextView) inflate.findViewById(R.id.tv_name);
            name.setText(data.get(groupPosition).getEventname());
            return inflate;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            System.out.println("getChildView");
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
                // tag the first input with its group/child position
                mStringIntegerHashMap = new HashMap<String, Integer>();
                mStringIntegerHashMap.put("g", groupPosition);
                mStringIntegerHashMap.put("c", childPosition);
                holder.jiejika_one.setTag(mStringIntegerHashMap);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final ExbandFeeBean.ResponseBean responseBean = data.get(groupPosition);
            //设置显示数据
            holder.jiejika_one.setHint("≥" + responseBean.getT1debitcardfee());
            holder.jiejika_two.setHint("≥" + responseBean.getT1debitcardfixed());
            holder.et_djk.setHint("≥" + responseBean.getT1creditcardfee());
            holder.et_frbl.setHint("≤" + responseBean.getProfitratio());
            // Appending "" turns the T0 fee value into text for display.
            holder.tv_t0.setText(responseBean.getT0fee() + "");

            //设置事件监听
            holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            final ViewHolder finalHolder = holder;
            // Checks for empty fields in order, then applies the inclusive debit-fee minimum. For
            // example, with a minimum of "0.5", the input "0.4" shows a toast and returns. On
            // success, a bean holding only the debit fee is appended to submitData and this group
            // collapses.
            holder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(finalHolder.jiejika_one.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                    } else if (TextUtils.isEmpty(finalHolder.jiejika_two.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                    } else if (TextUtils.isEmpty(finalHolder.et_djk.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                    } else if (TextUtils.isEmpty(finalHolder.et_frbl.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "收益比例不能为空");
                    } else {
                        String s = finalHolder.jiejika_one.getText().toString().trim();
                        double jiejika = Double.parseDouble(s);
                        double hqkJcf = Double.parseDouble(responseBean.getT1debitcardfee());
                        if (jiejika < hqkJcf) {
                            ToastUtil.ToastShort(mContext, "借记卡费率不能低于" + responseBean.getT1debitcardfee() + "%");
                            return;
                        }
                        ExbandFeeBean.ResponseBean dataBean = new ExbandFeeBean.ResponseBean();
                        dataBean.setT1debitcardfee(s);
                        submitData.add(dataBean);
                        mFeeList.collapseGroup(groupPosition);
                    }
                }
            });

            return convertView;
        }

        //展开
        @Override
        public void onGroupExpanded(int groupPosition) {
            super.onGroupExpanded(groupPosition);
        }

        //收起
        @Override
        public void onGroupCollapsed(int groupPosition) {
            super.onGroupCollapsed(groupPosition);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Caches the child form's views so a recycled convertView avoids repeated findViewById
         * lookups.
         */
        class ViewHolder {
            Button bt_delete, bt_submit;
            EditText jiejika_one;
            EditText jiejika_two;
            EditText et_djk;
            EditText et_frbl;
            TextView tv_t0;
        }
    }
}
