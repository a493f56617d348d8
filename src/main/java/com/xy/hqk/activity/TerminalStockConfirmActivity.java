/*
 * Shows one terminal's details, passed in by the launching Intent, and lets the user move that
 * terminal out to another agent. The first tap on the agent field calls requestData(0), which
 * posts the current agent number, decodes the reply and fills mResponse1 and the display strings
 * in mData; later taps only toggle the drop-down through setList. Picking a row stores the chosen
 * agent number in toAgentNum. requestData(1) needs that number before it shows a confirmation
 * dialog and posts the stock-out request for the single serial mSn. A successful stock-out closes
 * the screen, and back first closes an open drop-down.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.StockComfirmBean;
import com.xy.hqk.entity.StockConfirmBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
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
 * 终端出库确定 界面
 */

public class TerminalStockConfirmActivity extends BaseActivity {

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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.agent_list)
    ListView mAgentList;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_terminal_chang)
    TextView tvTerminalChang;
    @BindView(R.id.tv_terminal_type)
    TextView tvTerminalType;
    @BindView(R.id.tv_terminal_sn)
    TextView tvTerminalSn;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.rl_active)
    RelativeLayout rlActive;

    /**
     * Serial number from the Intent extra "sn"; it is shown on screen and sent as the only entry
     * of posNumList on stock-out.
     */
    private String mSn;
    /**
     * Row labels of the form "agentNum-agentName", built in the same order as mResponse1 so that a
     * clicked position indexes both lists alike.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Created on the first setList call and afterwards only notified, since it wraps mData
     * directly.
     */
    private ArrayAdapter<String> mAdapter;
    /**
     * Agent list from the last successful query; it stays null until then, and onViewClicked uses
     * that to decide whether to fetch or just toggle.
     */
    private List<StockConfirmBean.ResponseBean> mResponse1;
    /**
     * Agent number of the chosen row; it is empty until a row is picked, and requestData(1)
     * refuses to submit while it is empty.
     */
    private String toAgentNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_stock_confirm);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("确认出库");

        Intent intent = getIntent();
        String time = intent.getStringExtra("time");
        String chang = intent.getStringExtra("chang");
        String type = intent.getStringExtra("type");
        mSn = intent.getStringExtra("sn");
        String active = intent.getStringExtra("active");

        tvTime.setText(time);
        tvTerminalChang.setText(chang);
        tvTerminalType.setText(type);
        tvTerminalSn.setText(mSn);

        // The activity row appears only when the "active" extra is non-empty; null or "" hides it
        // with GONE.
        if (active == null || active.isEmpty()) {
            rlActive.setVisibility(View.GONE);
        } else {
            rlActive.setVisibility(View.VISIBLE);
            tvActiveType.setText(active);
        }

        mAgentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAgentList.setVisibility(View.GONE);
                mIvArrow.setImageResource(R.drawable.arrow_drop_top);
                mTvAgent.setText(mResponse1.get(position).getAgentName());
                toAgentNum = mResponse1.get(position).getAgentNum();
            }
        });
    }

    @Override
    public void requestData(int type, String... strings) throws Exception {
        // Type 0 loads the agents for the picker; every other type submits the stock-out.
        if (type == 0) {
            getTipDialog().show();
            Map<String, String> params = new HashMap<>();
            // The body is a JSON object holding this user's stored "num" under agentNum, passed
            // through Des3Util.encode and sent as the single form field requestData.
            params.put("agentNum", BaseApplication.get("num", ""));
            Gson gson = new Gson();
            String s = gson.toJson(params);
            PostRequest request = OkGo.post(URLManager.BASE_URL + "pmsposinfo/selectOutLibAgent.action")
                    .params("requestData", Des3Util.encode(s));
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismissed before parsing, so the progress dialog closes even when the reply
                    // cannot be parsed and the catch below only logs.
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The reply carries its payload in responseData, which is decoded here
                        // before Gson maps it.
                        String data = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(data);
                        Gson gson = new Gson();
                        StockConfirmBean stockConfirmBean = gson.fromJson(data, StockConfirmBean.class);
                        // Only a "0000" code fills the list; any other code shows the server's msg
                        // and leaves mResponse1 null, so the next tap queries again. If the
                        // returned list is null the loop throws, the catch logs it, and setList is
                        // not reached.
                        if (stockConfirmBean.getCode().equals("0000")) {
                            mResponse1 = stockConfirmBean.getResponse();
                            for (StockConfirmBean.ResponseBean responseBean : mResponse1) {
                                mData.add(responseBean.getAgentNum() + "-" + responseBean.getAgentName());
                            }
                            // setList toggles visibility, so this opens the list if it was hidden.
                            setList();
                        } else {
                            ToastUtil.ToastShort(mContext, stockConfirmBean.getMsg());
                        }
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
        } else {
            // Without a chosen agent only a toast is shown and nothing is sent.
            if (TextUtils.isEmpty(toAgentNum)) {
                ToastUtil.ToastShort(mContext, "请先选择代理");
                return;
            }
            // The stock-out request is sent only from the positive button of this confirmation
            // dialog; the negative button just closes it.
            final ColorDialog mDialog = new ColorDialog(this);
            mDialog.setTitle("终端出库");
            mDialog.setContentText("确定要终端出库吗？")
                    .setAnimationEnable(true)
                    .setColor(ContextCompat.getColor(this, R.color.white))
                    .setCancelable(false);
            mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                @Override
                public void onClick(ColorDialog dialog) {
                    dialog.dismiss();
                    getTipDialog().show();
                    // The body holds the sender's stored "num", the chosen toAgentNum and a
                    // one-element posNumList with mSn; Gson serializes it and it is encoded like
                    // the agent query.
                    StockComfirmBean stockComfirmBean = new StockComfirmBean();
                    stockComfirmBean.setAgentNum(BaseApplication.get("num", ""));
                    stockComfirmBean.setToAgentNum(toAgentNum);
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(mSn);
                    stockComfirmBean.setPosNumList(strings);

                    Gson gson = new Gson();
                    String s = gson.toJson(stockComfirmBean);
                    LogUtils.d(s);
                    // If Des3Util.encode throws, the catch only logs it and no request is sent.
                    try {
                        PostRequest request = OkGo.post(URLManager.BASE_URL + "pmsposinfo/stackOut.action")
                                .params("requestData", Des3Util.encode(s));
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject1 = new JSONObject(s);
                                    String data = Des3Util.decode(jsonObject1.getString("responseData"));
                                    JSONObject jsonObject = new JSONObject(data);
                                    LogUtils.d(data);
                                    // A "0000" code shows the server message and finishes the
                                    // activity; other codes show msg in an error dialog and keep
                                    // the screen open for another try.
                                    if (jsonObject.getString("code").equals("0000")) {
                                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                        finish();
                                    } else {
                                        ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
                                    }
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
                }
            }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                @Override
                public void onClick(ColorDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }

    }

    /**
     * Toggles the drop-down: a visible list is hidden and gets the up arrow, a hidden one is shown
     * and gets the down arrow. Then the adapter is created once, or told on later calls that mData
     * has changed.
     */
    private void setList() {
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
        } else {
            mAgentList.setVisibility(View.VISIBLE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_down);
        }
        if (mAdapter == null) {
            mAdapter = new ArrayAdapter<String>(mContext, R.layout.simple_list_item_custom, mData);
            mAgentList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty; this screen handles replies inside the callbacks in requestData.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_btn, R.id.tv_agent, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            // With no agents loaded, a tap starts the query, which opens the list itself on
            // success; after that a tap only toggles the list.
            case R.id.tv_agent:
                if (mResponse1 == null) {
                    try {
                        requestData(0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                setList();
                break;
            case R.id.bt_submit:
                try {
                    requestData(1, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drop-down instead of leaving the screen.
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
            return;
        }
        super.onBackPressed();
    }
}
