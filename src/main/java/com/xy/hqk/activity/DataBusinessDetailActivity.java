/*
 * Shows one merchant's details: the name passed in the launching Intent, plus a transaction amount
 * and a list of POS terminals fetched from the server. initView wires the back button and builds a
 * JSON request from the merchant number and a stored user value. It sends that request
 * Des3-encoded, then decodes the Des3 response, parses it with Gson and hands the terminal list to
 * the inner DataAdapter, which fills each row through MyViewHolder. The dialog from getTipDialog
 * is shown before the request and handled in both callbacks.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.DataBusinessDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBusinessDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    /**
     * Stays null until the first non-empty terminal list arrives, and is then reused for later
     * results.
     */
    private DataAdapter mDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_business_detail);
        // Binding must come after setContentView so the ids resolve in the inflated layout, and
        // before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        mTopTitle.setText("用户详情");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRlList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The caller supplies mercNum and name as Intent extras; mercNum goes into the request and
        // name is shown as it is.
        final String mercNum = getIntent().getStringExtra("mercNum");
        String name = getIntent().getStringExtra("name");
        mTvName.setText(name);

        // The dialog stays up for the whole round trip: onSuccess dismisses it and onError passes
        // it to showErr.
        getTipDialog().show();
        HashMap<String, String> paramMap = new HashMap<>();
        // agentNum is read from application storage under the key "user", with an empty string as
        // the fallback argument.
        paramMap.put("agentNum", BaseApplication.get("user", ""));
        paramMap.put("mercNum", mercNum);
        Gson gson = new Gson();
        String jsonData = gson.toJson(paramMap);
        LogUtils.d(jsonData);
        try {
            // The map, for example {"agentNum":"…","mercNum":"…"}, is sent Des3-encoded as the
            // single form field requestData; the reply carries its payload Des3-encoded in
            // responseData.
            OkGo.post(URLManager.BASE_URL + "datamanager/merchantDetails.action")
                    .params("requestData", Des3Util.encode(jsonData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            // Dismissed before parsing, so a failure in the steps below cannot
                            // leave the dialog showing.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String responseData = jsonObject.getString("responseData");
                                String decodeMsg = Des3Util.decode(responseData);
                                System.out.println(decodeMsg);
                                Gson gson = new Gson();
                                DataBusinessDetailBean dataBusinessDetailBean = gson.fromJson(decodeMsg, DataBusinessDetailBean.class);
                                // Only the code "0000" counts as success; any other code shows the
                                // server's msg as a short toast.
                                if (dataBusinessDetailBean.getCode().equals("0000")) {
                                    mTvMoney.setText(dataBusinessDetailBean.getResponse().getMercTransAmount());
                                    List<DataBusinessDetailBean.ResponseBean.PosListBean> posList = dataBusinessDetailBean.getResponse().getPosList();
                                    // An empty list shows a "no data" toast and leaves any
                                    // existing adapter and rows untouched.
                                    if (posList.size() != 0) {
                                        // The first result builds the adapter around posList;
                                        // after that, the existing adapter is only told to redraw.
                                        if (mDataAdapter == null) {
                                            mDataAdapter = new DataAdapter(DataBusinessDetailActivity.this, posList);
                                            mRlList.setAdapter(mDataAdapter);
                                        } else {
                                            mDataAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        ToastUtil.ToastShort(DataBusinessDetailActivity.this, "没有查询到数据");
                                    }
                                } else {
                                    ToastUtil.ToastShort(DataBusinessDetailActivity.this, dataBusinessDetailBean.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network or HTTP failure the dialog is handed to showErr from
                            // the base class.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


        LineChart lineChart = new LineChart(this);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });


    }

    /**
     * Left empty on purpose: this screen makes its only request directly in initView.
     */
    @Override
    public void requestData(int type, String... args) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mActivity, JSONObject json, int whichPage, String... args) throws IOException, JSONException {

    }

    /**
     * Returns false unconditionally; how the flag is used is decided in BaseActivity.
     */
    @Override
    public boolean filter() {
        return false;
    }


    /**
     * Returns null; this screen's progress dialog comes from getTipDialog instead.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Shows the terminal list in order, one databusidess_detail_item row per entry.
     */
    class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<DataBusinessDetailBean.ResponseBean.PosListBean> newData;
        public Context mContext;

        /**
         * Holds the list passed to the constructor by reference; the rows and the count are read
         * from this object.
         */
        private List<DataBusinessDetailBean.ResponseBean.PosListBean> data;

        DataAdapter(Context mContext, List<DataBusinessDetailBean.ResponseBean.PosListBean> response) {
            this.mContext = mContext;
            this.data = response;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.databusidess_detail_item, parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder as a MyViewHolder; the check guards the
            // casts below.
            if (holder instanceof MyViewHolder) {
                // An empty activeDate shows 无 (none) in place of a date. Vendor name and model are
                // joined with no separator, so "X" plus "M1" shows "XM1".
                DataBusinessDetailBean.ResponseBean.PosListBean responseBean = data.get(position);
                ((MyViewHolder) holder).mTvTime.setText("激活时间：" + (responseBean.getActiveDate().equals("") ? "无" : responseBean.getActiveDate()));
                ((MyViewHolder) holder).mTvNumber.setText("SN：" + responseBean.getPosNum());
                ((MyViewHolder) holder).tv_name.setText(responseBean.getPosVendorName() + responseBean.getPosModel());
                String activeState = responseBean.getActiveState();
                // A null or empty activeState hides the label with INVISIBLE, which keeps its
                // layout space.
                if (TextUtils.isEmpty(activeState)) {
                    ((MyViewHolder) holder).tv_state.setVisibility(View.INVISIBLE);
                } else {
                    ((MyViewHolder) holder).tv_state.setVisibility(View.VISIBLE);
                    // Only the exact string "yes" shows 已激活 (activated); any other non-empty value
                    // shows 未激活 (not activated).
                    if (activeState.equals("yes")) {
                        ((MyViewHolder) holder).tv_state.setText("已激活");
                    } else {
                        ((MyViewHolder) holder).tv_state.setText("未激活");
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the size of the held list, so it changes only when that same
            // list object changes.
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_number)
            TextView mTvNumber;
            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_state)
            TextView tv_state;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills the four TextViews from itemView; this must happen before onBindViewHolder
                // reads them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
