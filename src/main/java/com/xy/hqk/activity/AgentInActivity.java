/*
 * Shows the terminal stock list for the logged-in agent and lets the user filter it by entry date.
 * onCreate binds views and calls initData, which posts an encoded request. The success callback
 * decodes the reply, and parseAgent keeps the full list in mResponse and hands it to AgentAdapter.
 * Text put into the search field by the date picker filters mResponse into a fresh list for the
 * adapter, leaving mResponse whole. The static isRefresh flag lets another screen trigger a reload
 * when this activity restarts.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.DialogUtils;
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

public class AgentInActivity extends BaseActivity {

    @ViewInject(R.id.lv_agent)
    ListView lv_agent;
    @ViewInject(R.id.top_title)
    TextView topTitle;
    @ViewInject(R.id.bt_in)
    Button bt_in;
    @ViewInject(R.id.top_right_tv)
    ImageView top_right_tv;
    /**
     * Found by hand in initView; shows the total count and is hidden when loading fails.
     */
    private TextView mAgent_num;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.search)
    TextView mSearch;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    @BindView(R.id.rl_in_time)
    RelativeLayout mRlInTime;

    /**
     * Full result of the last successful load; filtering never replaces it, so an empty query
     * restores every entry.
     */
    private List<AgentBean.ResponseBean> mResponse;
    /**
     * Created on the first non-empty load and reused by later loads.
     */
    private AgentAdapter mAdapter;
    /**
     * Static so other screens can set it; onRestart reloads once and clears it.
     */
    public static boolean isRefresh = false;
    private QMUITipDialog tipDialog;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_in);
        // Must run before initView, which uses the ButterKnife fields mSearch and mIvDelete.
        ButterKnife.bind(this);
        initView();
        initData();


    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.translucent(this);
        // Fills the xUtils fields; it must come before top_right_tv and topTitle are used below.
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);
        top_right_tv.setVisibility(View.VISIBLE);

        topTitle.setText("终端入库");
        mAgent_num = findViewById(R.id.agent_num);
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }

                // nothing loaded yet, nothing to filter
                if (mResponse == null) {
                    return;
                }
                // A new list is built on each change, so mResponse stays intact. The test is a
                // plain substring match on the entry date, so an empty query keeps every entry,
                // and a query of "05" keeps any date text that contains "05" anywhere.
                List<AgentBean.ResponseBean> agent = new ArrayList<>();
                for (int i = 0; i < mResponse.size(); i++) {
                    // The text written by getTime must share the format of getIndate's value, or
                    // nothing will match.
                    if(mResponse.get(i).getIndate().contains(s.toString()))
                        agent.add(mResponse.get(i));
                }
                // An empty result is still passed to the adapter, so the list shows empty along
                // with the toast.
                if(agent.size() == 0) ToastUtil.ToastShort(mContext, "暂无数据");
                // Scrolls back to the top so the filtered rows start in view.
                lv_agent.scrollTo(0, 0);
                // The adapter is still null if the first load returned no entries, and then
                // filtering changes nothing on screen.
                if (mAdapter != null) {
                    mAdapter.setData(agent);
                    mAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * BaseActivity hooks are left empty; this screen sends its own request in initData.
     */
    @Override
    public void requestData(int type, String... strings) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseJson, int type, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    private void initData() {
        // Dismissed in onSuccess, or through showErr in onError.
        getTipDialog().show();
        Map map = new HashMap<>();
        // The only parameter is the agent number stored under "user". Gson serializes the map, and
        // the JSON is sent as the requestData form field after Des3Util.encode.
        map.put("agentNum", BaseApplication.get("user", ""));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/posinfoData.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed before parsing so that an exception below cannot leave the
                            // dialog shown.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply's responseData field holds encoded text, and the
                                // decoded text is the AgentBean JSON.
                                String decode = Des3Util.decode(jsonObject.getString("responseData"));
                                LogUtils.d(decode);


                                parseAgent(decode);

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(AgentInActivity.this, "获取终端失败");
                                lv_agent.setVisibility(View.GONE);
                                mAgent_num.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());

                        }
                    });
        } catch (Exception e) {
            // Only the encode step can throw here, and the request is then never sent.
            e.printStackTrace();
        }
    }

    private void parseAgent(String json) {
        Gson gson = new Gson();
        AgentBean agentBean = gson.fromJson(json, AgentBean.class);
        // Only code "0000" counts as success; any other code toasts the server's msg and leaves
        // the shown list as it was.
        if (agentBean.getCode().equals("0000")) {
            mResponse = agentBean.getResponse();
            // A non-empty list shows the list and count and hides the empty placeholder. An empty
            // one shows the placeholder and sets the count text to zero.
            if (mResponse.size() != 0) {
                lv_agent.setVisibility(View.VISIBLE);
                mAgent_num.setVisibility(View.VISIBLE);
                mLlNone.setVisibility(View.GONE);
                // The first load creates and attaches the adapter; later loads swap its data and
                // notify it.
                if (mAdapter == null) {

                    mAdapter = new AgentAdapter();
                    mAdapter.setData(mResponse);
                    lv_agent.setAdapter(mAdapter);
                } else {
                    mAdapter.setData(mResponse);
                    mAdapter.notifyDataSetChanged();
                }
                // For example, 12 entries give a count text ending in 12.
                mAgent_num.setText("终端数量为 " + mResponse.size());
                LogUtils.d("数量" + mResponse.size());
            } else {
                mLlNone.setVisibility(View.VISIBLE);
                lv_agent.setVisibility(View.GONE);
                mAgent_num.setText("终端数量为 0");
            }


        } else {
            ToastUtil.ToastShort(AgentInActivity.this, agentBean.getMsg());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reset before reloading so that one request from another screen triggers exactly one
        // reload.
        if (isRefresh) {
            isRefresh = false;
            initData();

        }
    }

    @Override
    public Dialog getDialog() {
        // Built once and reused; back presses and outside touches cannot dismiss it.
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
            dialog.setCanceledOnTouchOutside(false);//点击外部不消失
            dialog.setCancelable(false);
        }
        return dialog;
    }


    /**
     * setData must be called before the adapter is attached to a ListView, because getCount reads
     * data.size().
     */
    private class AgentAdapter extends BaseAdapter {

        private List<AgentBean.ResponseBean> data;

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return 0;
        }

        @Override
        public long getItemId(int position) {
            // The row position is used as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // A recycled row reuses the Holder stored in its tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = View.inflate(AgentInActivity.this, R.layout.agent_item, null);
                holder = new Holder();

                holder.picihao = convertView.findViewById(R.id.picihao);
                holder.agent_chang = convertView.findViewById(R.id.agent_chang);
                holder.agent_type = convertView.findViewById(R.id.agent_type);
                holder.agent_sn = convertView.findViewById(R.id.agent_sn);
                holder.in_time = convertView.findViewById(R.id.in_time);
                holder.agent_belong = convertView.findViewById(R.id.agent_belong);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Each setter is guarded on its own so one failing field does not stop the others; the
            // "" + prefix turns a null value into the text "null".
            AgentBean.ResponseBean agentBean = data.get(position);
            try {
                holder.picihao.setText("" + agentBean.getPosSingleNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                holder.agent_chang.setText("" + agentBean.getVendorName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                holder.agent_type.setText(agentBean.getPosModel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                holder.agent_sn.setText("" + agentBean.getPosNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.agent_belong.setText(agentBean.getPosMold());

            try {
                holder.in_time.setText("入库时间 " + agentBean.getIndate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Keeps the caller's list reference, so the filter's new list and mResponse stay separate
         * objects.
         */
        public void setData(List<AgentBean.ResponseBean> responseBeanList) {
            data = responseBeanList;
        }

        class Holder {
            TextView picihao;
            TextView agent_chang;
            TextView agent_type;
            TextView agent_sn;
            TextView in_time;
            TextView agent_belong;

        }
    }

    /**
     * The right button opens InDialogActivity for a result with request code 0. The delete icon
     * and the date picker both work by changing the search text, which triggers the filter.
     */
    @OnClick({R.id.top_back_tv, R.id.top_right_tv, R.id.iv_delete, R.id.search})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_tv:
                Intent intent = new Intent(this, InDialogActivity.class);
                startActivityForResult(intent, 0);
                break;

            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged with an empty string, which hides the
                // icon and restores every entry.
                mSearch.setText("");
                break;

            case R.id.search://弹出时间选择器
                // The picker shows only year, month and day columns, and the chosen date's text
                // goes into mSearch, which runs the filter.
                TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        String time = getTime(date);
                        mSearch.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                // The picker opens on the current date.
                Calendar calendar = Calendar.getInstance();
                pvTimes.setDate(calendar);//给pvTimes设置系统时间
                pvTimes.show();
                break;
        }
    }
}
