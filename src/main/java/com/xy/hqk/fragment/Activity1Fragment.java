/*
 * Shows four activation counts for the "event" type, plus a price row whose visibility the server
 * decides. When the activity is created, it posts once to selectActivate behind a loading dialog
 * and fills the four bound text views from the Gson-parsed reply. Every onResume posts to
 * actWithIdCheck to show or hide the price row. Both requests send the value BaseApplication
 * returns for "user" as agentNum. The three clickable rows open detail activities with the same
 * "type" extra, so the fetched data and the opened screens stay on one category.
 */
package com.xy.hqk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.xy.hqk.activity.AgentPriceActivity;
import com.xy.hqk.activity.AgentShowActivity;
import com.xy.hqk.activity.BusinessShowActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.OrderTopBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity1Fragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.today_num)
    TextView mTodayNum;
    @BindView(R.id.done_buniss)
    TextView mDoneBuniss;
    @BindView(R.id.yesterday_money)
    TextView mYesterdayMoney;
    @BindView(R.id.month_num)
    TextView mMonthNum;
    private RecyclerView mAgent_lv;
    private TextView mTv_empty;
    @BindView(R.id.rl_agent_show)
    RelativeLayout mRlAgentShow;
    @BindView(R.id.rl_buniss_show)
    RelativeLayout mRlBunissShow;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.rl_price_show)
    RelativeLayout mRlPriceShow;
    /**
     * Created lazily by getTipDialog and then reused, so both callbacks show and dismiss one and
     * the same loading dialog.
     */
    private QMUITipDialog tipDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params a container would supply are not applied. The
        // returned root is what ButterKnife binds against.
        View view = View.inflate(getContext(), R.layout.layout_activity1, null);
        unbinder = ButterKnife.bind(this,view);
        mAgent_lv=(RecyclerView)view.findViewById(R.id.agent_lv);
        mTv_empty=(TextView)view.findViewById(R.id.tv_empty);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once per activity creation, not on each resume. The dialog stays up until onSuccess
        // or onError dismisses it.
        getTipDialog().show();
        //数据
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selectActivate.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .params("type", "event")
                .params("telephone", "android")
                .execute(new StringCallback() {
                             // Two gates apply in order. First JsonUtil.checkCode runs on the raw
                             // string; if it fails, the error dialog shows JsonUtil.getMsg and
                             // nothing is parsed. Only after that is the body mapped to
                             // OrderTopBean and its own code compared with "0000".
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 getTipDialog().dismiss();
                                 LogUtils.d(s);
                                 if (!JsonUtil.checkCode(s)) {
                                     ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                                     return;
                                 }
                                 String code;
                                 Gson gson = new Gson();
                                 OrderTopBean orderTopBean = gson.fromJson(s, OrderTopBean.class);
                                 code = orderTopBean.getCode();
                                 if (code.equals("0000")) {
                                     try {
                                         // Any exception while reading the nested activate object
                                         // or setting text is printed and leaves the counts as
                                         // they were. One example is views already cleared by
                                         // onDestroyView.
                                         OrderTopBean.ResponseBean.ActivateBean activate = orderTopBean.getResponse().getActivate();
                                         mTodayNum.setText(activate.getStoraged());
                                         mDoneBuniss.setText(activate.getStandarded());
                                         mYesterdayMoney.setText(activate.getActivation());
                                         mMonthNum.setText(activate.getRate());
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }
                                 } else {
                                     // A body that passed checkCode but whose code is not "0000"
                                     // is reported through the same error dialog, using the bean's
                                     // msg.
                                     ErrorDialogUtil.showDialog(getContext(), orderTopBean.getMsg());
                                 }
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 // Failure also dismisses the dialog, so each request path closes
                                 // the loading dialog it opened.
                                 getTipDialog().dismiss();
                                 ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                             }
                         }

                );
    }

    /**
     * Runs on every resume, including returns from the activities opened in onViewClicked, so the
     * price row follows the server's current flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        //会员活动是否开启
        getState();
    }

    /**
     * Controls the price row only. With code "0000", response "1" shows it and any other response
     * hides it. A different code leaves it unchanged. A JSON failure hides it, and that includes a
     * missing "code" or "response" key, because getString throws. A network error also hides it.
     * Example: {"code":"0000","response":"0"} hides the row. This request sends no telephone
     * parameter.
     */
    private void getState() {
        OkGo.<String>post(URLManager.BASE_URL + "advance/actWithIdCheck.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .params("type", "event")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("活动1" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            String code = object.getString("code");
                            if (code.equals("0000")) {
                                String response1 = object.getString("response");
                                if (response1.equals("1")) {
                                    try {
                                        // Each setVisibility is wrapped on its own. A callback
                                        // that arrives after onDestroyView, when ButterKnife has
                                        // cleared the bound field, then only prints the exception.
                                        mRlPriceShow.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        mRlPriceShow.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            try {
                                mRlPriceShow.setVisibility(View.GONE);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        try {
                            mRlPriceShow.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @BindView fields. Late network callbacks rely on their try blocks to
        // get past this.
        unbinder.unbind();
    }



    /**
     * Only these three ids are bound, so the switch always sets a target class before
     * startActivity.
     */
    @OnClick({R.id.rl_agent_show, R.id.rl_buniss_show,R.id.rl_price_show})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Every branch puts the same "type" extra, "event", so the detail screens work on the same
        // category as this fragment.
        switch (view.getId()) {
            case R.id.rl_agent_show:
                //代理商展示
                intent.putExtra("type", "event");
                intent.setClass(getContext(), AgentShowActivity.class);
                break;
            case R.id.rl_buniss_show:
                intent.putExtra("type", "event");
                intent.setClass(getContext(), BusinessShowActivity.class);
                break;
            case R.id.rl_price_show:
                intent.putExtra("type", "event");
                intent.setClass(getContext(), AgentPriceActivity.class);
                break;
        }
        startActivity(intent);
    }
    /**
     * Builds the loading dialog on first call with the current context and returns that instance
     * on every later call.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog != null)
            return tipDialog;
        else {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();

        }
        return tipDialog;
    }
}
