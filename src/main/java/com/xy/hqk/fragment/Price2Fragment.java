/*
 * Shows a reward summary for one event type and lets the user withdraw it. Once the activity
 * exists, getFee fetches a fee text and getData fetches the counts and withdrawable amount, and
 * both repeat the next time the page becomes visible. getData stores the withdrawable amount in
 * mWithdrawal, which decides the button colour and whether onViewClicked opens the confirm dialog.
 * A confirmed withdrawal posts that amount and, on a "0000" code, calls getData again to refresh
 * the figures. The data requests send a Gson-built JSON map encoded with Des3Util.encode and
 * decode the "responseData" field of the reply.
 */
package com.xy.hqk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.PriceDetailActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.PriceBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Price2Fragment extends Fragment {
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.moneyed)
    TextView mMoneyed;
    @BindView(R.id.counted)
    TextView mCounted;
    @BindView(R.id.moneyti)
    TextView mMoneyti;
    @BindView(R.id.tv_itle)
    TextView tv_itle;
    @BindView(R.id.countti)
    TextView mCountti;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.bt_out)
    Button mBtOut;
    @BindView(R.id.ll_bg)
    RelativeLayout mLlBg;
    Unbinder unbinder;
    private QMUITipDialog tipDialog;
    /**
     * Event key set through setType; it is sent as eventNum, forms the msgType prefix in getFee,
     * and is passed to the detail screen, so it must be set before onActivityCreated fires the
     * first requests.
     */
    private String type;
    /**
     * Set true in onActivityCreated and cleared in setUserVisibleHint, so only the first time the
     * page becomes visible after its views exist triggers a second fetch.
     */
    public boolean isViewCreated = false;
    /**
     * Last withdrawable amount as text from getData; "0" both greys the button and blocks the
     * withdrawal dialog, and the same string is posted as "money" on withdrawal.
     */
    private String mWithdrawal = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_price1, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: the hint can arrive before onActivityCreated, when the bound
        // views would still be null.
        if (isVisibleToUser && isViewCreated) {
            isViewCreated = false;
            getFee();
            getData();
        }
    }

    private void getFee() {
        // msgType joins the event key with "-2", so for type "event" the server receives
        // "event-2"; the reply is plain JSON, not Des3Util-encoded.
        OkGo.post(URLManager.BASE_URL + "PosActivation/agentFeeShow.action")
                .params("msgType", type + "-2")
                .params("msgFrom", "app_hxagent")
                .params("telephone", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d(s);
                        try {
                            // An empty body skips parsing and shows the failure text directly.
                            if (!TextUtils.isEmpty(s)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // On code "0000" the fee text comes from "response", otherwise
                                    // the server's "msg" is shown instead; a missing key throws
                                    // JSONException and falls to the failure text.
                                    if (jsonObject.getString("code").equals("0000")) {
                                        tv_fee.setText(jsonObject.getString("response"));
                                    } else {
                                        tv_fee.setText(jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    tv_fee.setText("获取失败");
                                }
                            } else {
                                tv_fee.setText("获取失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        try {
                            tv_fee.setText("获取失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Picks the matching background pair for the three known event keys; any other value leaves
     * both backgrounds unchanged, and a null type would throw in the switch.
     */
    private void setBg() {
        switch (type) {
            case "event":
                mLlBg.setBackgroundResource(R.drawable.order1_bg);
                mBtOut.setBackgroundResource(R.drawable.bt_order1_bg);
                break;
            case "cusComm":
                mLlBg.setBackgroundResource(R.drawable.order2_bg);
                mBtOut.setBackgroundResource(R.drawable.bt_order2_bg);
                break;
            case "elecSign":
                mLlBg.setBackgroundResource(R.drawable.order3_bg);
                mBtOut.setBackgroundResource(R.drawable.bt_order3_bg);
                break;
        }
    }

    private void getData() {
        // The loading dialog is dismissed in both onSuccess and onError.
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("eventNum", type);
        params.put("withdrawType", "standard");
        // Parameters are serialised to a JSON object and then encoded, so the server receives one
        // "requestData" field rather than separate form fields.
        String s = new Gson().toJson(params);
        LogUtils.d(s);
        try {
            OkGo.post(URLManager.BASE_URL + "PosActivation/selectActivationward.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            System.out.println(s);
                            getTipDialog().dismiss();
                            try {
                                // The reply is an envelope whose "responseData" holds the encoded
                                // payload; it is decoded before any code check.
                                JSONObject j = new JSONObject(s);
                                String str = j.getString("responseData");
                                String data = Des3Util.decode(str);
                                LogUtils.d(data);
                                // A failed code check shows the server message in an error dialog
                                // and greys the button, leaving the previous figures on screen.
                                if (!JsonUtil.checkCode(data)) {
                                    ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(data));
                                    mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                } else {
                                    PriceBean priceBean = new Gson().fromJson(data, PriceBean.class);
                                    if (priceBean.getCode().equals("0000")) {
                                        try {
                                            PriceBean.ResponseBean responseBean = priceBean.getResponse();
                                            mCount.setText(responseBean.getActivateTotal());
                                            mMoney.setText(responseBean.getCashStandard());
                                            mMoneyed.setText("¥ " + responseBean.getCashBackM() + " 元");
                                            mCounted.setText(responseBean.getCashBackT() + " 台");
                                            // Withdrawal is read into the shared field before the
                                            // colour check so the click handler sees the same
                                            // value the button reflects.
                                            mWithdrawal = responseBean.getWithdrawal();
                                            if (mWithdrawal.equals("0")) {
                                                mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                            } else {
                                                mBtOut.setBackgroundResource(R.drawable.round_blue_bg);
                                            }
                                            mMoneyti.setText("¥ " + mWithdrawal + " 元");
                                            mCountti.setText(responseBean.getWithdrawalT() + " 台");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                        }
                                    } else {
                                        mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                        ToastUtil.ToastShort(getContext(), priceBean.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                            getTipDialog().dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Labels are set here because this layout is reused; the flag must be set before the
        // fetches so the first visibility change can refresh once more.
        tv_itle.setText("达标总数量");
        mTvDetail.setText("达标明细");
        isViewCreated = true;
        getFee();
        getData();
    }

    public QMUITipDialog getTipDialog() {
        // Created lazily and reused, so getData and the withdrawal flow share one loading dialog.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; any callback arriving after this touches null fields and
        // relies on the surrounding catch blocks.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_detail, R.id.bt_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                Intent intent = new Intent(getContext(), PriceDetailActivity.class);
                intent.putExtra("type", type);
                // Both type and eventNum carry the same event key, with posi fixed at "1" and
                // withdrawType at "standard".
                intent.putExtra("posi", "1");
                intent.putExtra("eventNum", type);
                intent.putExtra("withdrawType", "standard");
                startActivity(intent);
                break;
            case R.id.bt_out:
                // Compares against the exact string "0"; a value such as "0.00" would still open
                // the dialog.
                if (mWithdrawal.equals("0")) {
                    ToastUtil.ToastShort(getContext(), "没有可提现金额");
                } else {
                    final ColorDialog mDialog = new ColorDialog(getContext());
                    mDialog.setTitle("提现");
                    mDialog.setContentText("确定要提现吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(getContext(), R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            getTipDialog().show();
                            Map<String, String> params = new HashMap<>();
                            params.put("agentNum", BaseApplication.get("user", ""));
                            params.put("eventNum", type);
                            params.put("withdrawType", "standard");
                            // The amount posted is whatever the last getData stored, not a value
                            // read from the screen.
                            params.put("money", mWithdrawal);
                            String s = new Gson().toJson(params);
                            LogUtils.d(s);
                            try {
                                OkGo.post(URLManager.BASE_URL + "PosActivation/withdraw.action")
                                        .params("requestData", Des3Util.encode(s))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                getTipDialog().dismiss();
                                                try {
                                                    JSONObject j = new JSONObject(s);
                                                    String str = j.getString("responseData");
                                                    String result = Des3Util.decode(str);
                                                    LogUtils.d(result);
                                                    JSONObject jsonObject = new JSONObject(result);
                                                    ToastUtil.ToastShort(getContext(), jsonObject.getString("msg"));
                                                    // The message is shown for every code; only "0000"
                                                    // greys the button and reloads the figures, which
                                                    // sets the colour again from the new withdrawable
                                                    // amount.
                                                    if (jsonObject.getString("code").equals("0000")) {
                                                        mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                                        getData();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // Dismiss is repeated here because a parse or decode
                                                    // failure skips the normal path after the first
                                                    // dismiss.
                                                    getTipDialog().dismiss();
                                                    ToastUtil.ToastShort(getContext(), "操作失败");
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                getTipDialog().dismiss();
                                                ToastUtil.ToastShort(getContext(), "服务器异常");
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                            .setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                                @Override
                                public void onClick(ColorDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
