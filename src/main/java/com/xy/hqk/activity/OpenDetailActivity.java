/*
 * Lets the user switch two settings on or off for a selected agent: activity withdrawal on sc1 and
 * advance funding on sc2. onCreate reads the current statuses and the selected agent number from
 * the intent. initView sets both switches from those values before attaching the listeners.
 * Toggling sc1, or turning sc2 off, calls changeStatus directly. Turning sc2 on first fetches the
 * fee products and lets the user pick a ratio in a FeeDialog; only then is changeStatus called
 * with that ratio. changeStatus posts to one of four endpoints and flips the switch back when the
 * server rejects the change.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.raltedex.lib.switchbutton.SwitchButton;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.FeeModelBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.FeeDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDetailActivity extends BaseActivity {
    @BindView(R.id.sc1)
    FSwitchButton sc1;
    @BindView(R.id.sc2)
    FSwitchButton sc2;
    /**
     * The agent whose settings change. It is sent as "selectAgentNum" in every request, next to
     * the logged-in agent stored under "user".
     */
    private String selectAgentNum;

    /**
     * Raw status strings passed in through the intent; initView reads them once to set the
     * starting switch positions.
     */
    private String withdrawActivityStatus;
    private String advanceStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_detail);
        ButterKnife.bind(this);

        withdrawActivityStatus = getIntent().getStringExtra("withdrawActivityStatus");
        selectAgentNum = getIntent().getStringExtra("selectAgentNum");
        advanceStatus = getIntent().getStringExtra("advanceStatus");
        initView();
    }

    @Override
    public void initView() {
        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both "0" and "1" count as on; any other string shows the switch off. The listeners are
        // attached only after these calls, so setting the starting positions cannot reach
        // changeStatus.
        sc1.setChecked(withdrawActivityStatus.equals("1") || withdrawActivityStatus.equals("0"), true, false);
        sc2.setChecked(advanceStatus.equals("1") || advanceStatus.equals("0"), true, false);
        sc1.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton sb) {
                // On maps to type 2 (open) and off to type 1 (close). This setting uses no ratio,
                // so an empty string is passed.
                if (isChecked) {
                    System.out.println("打开活动提现");
                    changeStatus(2, "");
                } else {
                    System.out.println("关闭活动提现");
                    changeStatus(1, "");
                }
            }
        });
        sc2.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton sb) {
                // Turning advance funding on needs a fee ratio, so the product list is fetched
                // first. changeStatus(4, value) runs only after the user confirms a choice in the
                // dialog.
                if (isChecked) {
                    getTipDialog().show();
                    Map<String, String> maps = new HashMap<>();
                    String user = BaseApplication.get("user", "");
                    maps.put("agentNum", user);
                    maps.put("selectAgentNum", selectAgentNum);
                    // Requests the products for the "advance" fee type, using the same encoded
                    // "requestData" field as changeStatus.
                    maps.put("feeType", "advance");
                    String jsonmap = new Gson().toJson(maps);
                    LogUtils.d(jsonmap);
                    try {
                        PostRequest dingbasepath = OkGo.post(URLManager.BASE_URL + "datamanager/getFeeProductList.action").params("requestData", Des3Util.encode(jsonmap));
                        dingbasepath.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String result = jsonObject.getString("responseData");
                                    result = Des3Util.decode(result);
                                    System.out.println(result);
                                    JSONObject jsonObject1 = new JSONObject(result);
                                    if (jsonObject1.getString("code").equals("0000")) {
                                        //请求成功
                                        FeeDialog feeDialog = new FeeDialog(mContext);
                                        feeDialog.setTitle("费率模型");
                                        FeeModelBean dingFeeBean = new Gson().fromJson(result, FeeModelBean.class);
                                        List<String> debitCardFixed = new ArrayList<>();
                                        // Collects each product's withRatio string in the order
                                        // the server sent them; these strings are the data handed
                                        // to the fee dialog.
                                        for (FeeModelBean.ResponseBean responseBean : dingFeeBean.getResponse()) {
                                            debitCardFixed.add(responseBean.getWithRatio());
                                        }
                                        // With fewer than four entries, setHeight is called before
                                        // the data is set. With none, an error dialog is shown
                                        // instead and the fee dialog never appears.
                                        if (debitCardFixed.size() < 4) {
                                            feeDialog.setHeight();
                                        }
                                        if (debitCardFixed.size() == 0) {
                                            ErrorDialogUtil.showDialog(mContext, "没有查询到费率模型！");
                                            return;
                                        }
                                        feeDialog.setData(debitCardFixed);
                                        // The dialog cannot be dismissed by the back key or an
                                        // outside touch, so the user must answer through Yes or
                                        // No.
                                        feeDialog.setCancelable(false);
                                        feeDialog.setCanceledOnTouchOutside(false);
                                        feeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {

                                            }
                                        });
                                        feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                                            @Override
                                            public void Yes(String value, int position) {
                                                // The value from the dialog is forwarded as the
                                                // withRatio of an advance-open request.
                                                changeStatus(4, value);
                                                System.out.println(value);
                                            }

                                            @Override
                                            public void No() {
                                                // Declining turns sc2 back off, since the user had
                                                // already switched it on.
                                                sc2.setChecked(false, true, false);
                                            }
                                        });
                                        feeDialog.show();
                                    } else {
                                        ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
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
                                // The loading dialog is dismissed here too, so a failed product
                                // request does not leave it on screen.
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    changeStatus(3, "");
                }
            }
        });
    }

    /**
     * //1 关闭活动提现 2 打开活动提现 3 关闭垫资 4 打开垫资
     *
     * @param type
     * @param value
     */
    private void changeStatus(final int type, String value) {
        // The request runs asynchronously, so this method returns before the result arrives; both
        // callbacks dismiss the dialog shown here.
        getTipDialog().show();
        String urlType = "";
        // The type picks the endpoint; for example, changeStatus(4, ratio) posts to
        // advanceOpen.action. A type outside 1 to 4 leaves urlType empty, and the post goes to
        // BASE_URL itself.
        switch (type) {
            case 1:
                urlType = "datamanager/withdrawActivityClose.action";
                break;
            case 2:
                urlType = "datamanager/withdrawActivityOpen.action";
                break;
            case 3:
                urlType = "datamanager/advanceClose.action";
                break;
            case 4:
                urlType = "datamanager/advanceOpen.action";
                break;
        }


        Map<String, String> maps = new HashMap<>();
        String user = BaseApplication.get("user", "");
        maps.put("agentNum", user);
        maps.put("selectAgentNum", selectAgentNum);
        // withRatio holds a chosen ratio only for type 4; the other callers pass an empty string,
        // which is still sent.
        maps.put("withRatio", value);
        String jsonmap = new Gson().toJson(maps);
        LogUtils.d(jsonmap);
        try {
            PostRequest dingbasepath = OkGo.post(URLManager.BASE_URL + urlType).params("requestData", Des3Util.encode(jsonmap));
            dingbasepath.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String result = jsonObject.getString("responseData");
                        result = Des3Util.decode(result);
                        System.out.println(result);
                        JSONObject jsonObject1 = new JSONObject(result);
                        // On any code other than "0000", the switch tied to this type is flipped
                        // back, because the user moved it before the request was sent. For
                        // example, a rejected type 2 turns sc1 from on back to off.
                        if (!jsonObject1.getString("code").equals("0000")) {
                            //不成功，返回之前状态
                            switch (type) {
                                case 1:
                                case 2:
                                    sc1.setChecked(!sc1.isChecked(), true, false);
                                    break;
                                case 3:
                                case 4:
                                    sc2.setChecked(!sc2.isChecked(), true, false);
                                    break;
                            }
                        }
                        // The server's message is shown whether the change succeeded or not.
                        ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * requestData and processBusinessWork are empty; this screen sends its requests from the
     * switch listeners instead.
     */
    @Override
    public void requestData(int order, String... args) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int order, String... args) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
