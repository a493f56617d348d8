/*
 * Looks up a POS terminal by its SN for the logged-in agent, and lets the user cancel that
 * terminal's stock-in ("入库撤销"). Pressing the keyboard's search action calls requestData. It posts
 * the agent number and the typed SN as encrypted JSON to rxPosSearch, fills the detail panel from
 * the first result and keeps that result in mResponseBean. The reply also enables or disables the
 * submit button, depending on who created the record and whether it is bound. Confirming the
 * submit dialog posts the agent number with mResponseBean's SN to cancelStackIn. Both requests
 * show the shared tip dialog and dismiss it in their callbacks.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentCancelBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentCancelActivity extends BaseActivity {
    @BindView(R.id.tv_in_time)
    TextView mTvInTime;
    @BindView(R.id.tv_in_person)
    TextView mTvInPerson;
    @BindView(R.id.tv_frim)
    TextView mTvFrim;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private boolean CAN_SUBMIT = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_cancel);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void initView() {
        mTopTitle.setText("入库撤销");
        // Only the IME search action starts a lookup, and an SN that is blank after trimming shows
        // a toast and sends nothing. Returning false leaves the event unconsumed, so the editor's
        // default handling still runs.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        try {
                            // requestData does not read the request code or the extra arguments;
                            // it takes the SN straight from mEtSearch.
                            requestData(0, "");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Holds the first record of the last search that returned results. The submit confirmation
     * reads its posNum, and a later search with an empty list leaves it unchanged.
     */
    private AgentCancelBean.ResponseBean mResponseBean;

    @Override
    public void requestData(int requ, String... arr) throws IOException {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The agent number comes from the app-wide store and falls back to an empty string when
        // nothing has been saved.
        String num = BaseApplication.get("num", "");
        map.put("agentNum", num);
        map.put("posNum", mEtSearch.getText().toString().trim());
        String json = new Gson().toJson(map);
        try {
            // The map becomes JSON such as {"agentNum":"…","posNum":"…"}, which is encrypted with
            // Des3Util and sent as the single form field requestData. The reply is expected to be
            // JSON whose responseData field holds the encrypted result.
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/rxPosSearch.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    //隐藏进度对话框
                    getTipDialog().dismiss();
                    try {
                        // The reply is unwrapped in two layers: the outer JSON's responseData is
                        // decrypted, then parsed again as JSON before its code is checked.
                        s = new JSONObject(s).getString("responseData");
                        String res = Des3Util.decode(s);
                        LogUtils.d(res);
                        JSONObject jsonObject = new JSONObject(res);
                        // Only the code "0000" counts as success. Any other code shows the
                        // server's msg in an error dialog and leaves the panel as it was.
                        if (jsonObject.getString("code").equals("0000")) {
                            AgentCancelBean agentBean = new Gson().fromJson(res, AgentCancelBean.class);
                            List<AgentCancelBean.ResponseBean> list = agentBean.getResponse();
                            // A null or empty list only shows a "no data" toast, so panel contents
                            // and button state from an earlier lookup stay on screen.
                            if (list != null && list.size() != 0) {
                                mResponseBean = list.get(0);
                                mLlContent.setVisibility(View.VISIBLE);
                                mTvInTime.setText(mResponseBean.getCreationDate());
                                String creationName = mResponseBean.getCreationName();
                                mTvFrim.setText(mResponseBean.getPosVendorName());
                                mTvModel.setText(mResponseBean.getPosModel());
                                mTvType.setText(mResponseBean.getPosMold());
                                mTvSn.setText(mResponseBean.getPosNum());
                                String useStatus = mResponseBean.getUseStatus();
                                // With an empty creator name, neither branch runs: the hint and
                                // the button keep whatever state an earlier lookup gave them,
                                // while the name and status fields below are still updated.
                                if (!TextUtils.isEmpty(creationName)) {
                                    // The creator is compared with the "user" value saved in
                                    // BaseApplication, defaulting to an empty string.
                                    if (creationName.equals(BaseApplication.get("user",""))) {//当前账号是创建账号
                                        // The creator may cancel only a terminal that is not bound
                                        // ("已绑定"). A bound one gets the unbind-first hint and a
                                        // grey, disabled button. Any other status hides the hint
                                        // and enables the blue button.
                                        if (useStatus.equals("已绑定")) {
                                            mTvHint.setText("该终端已绑定，请先解绑后再进行入库撤销。");
                                            mTvHint.setVisibility(View.VISIBLE);
                                            mBtSubmit.setClickable(false);
                                            mBtSubmit.setEnabled(false);
                                            mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                                        } else {
                                            mTvHint.setVisibility(View.GONE);
                                            mBtSubmit.setClickable(true);
                                            mBtSubmit.setEnabled(true);
                                            mBtSubmit.setBackgroundResource(R.drawable.round_blue_bg);
                                        }
                                    } else {
                                        //非创建人
                                        mTvHint.setVisibility(View.VISIBLE);
                                        // A different creator disables the button whatever the
                                        // status, and the hint asks the user to switch to the
                                        // account that did the stock-in.
                                        mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                                        mBtSubmit.setClickable(false);
                                        mBtSubmit.setEnabled(false);
                                        mTvHint.setText("入库账号与当前账号不一致，请先切换到入库账号再进行入库撤销。");
                                    }
                                }
                                mTvInPerson.setText(creationName);
                                mTvStatus.setText(useStatus);
                            } else {
                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                            }
                        } else {
                            //失败
                            ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        // Any failure to unwrap, decrypt or parse the reply, including a missing
                        // key, ends here with a generic toast. The tip dialog was already
                        // dismissed at the start of onSuccess.
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    try {
                        // On a network failure, the progress dialog is handed to the base class's
                        // showErr; an exception from that call is only logged.
                        showErr(getTipDialog());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject object, int requ, String... arr) throws IOException, JSONException {

    }


    @Override
    public Dialog getDialog() {
        return null;
    }


    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.iv_delete, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                break;
            case R.id.bt_submit:
                // Submitting only opens a confirmation dialog, and the cancel request is sent from
                // its positive button alone.
                ColorDialog mDialog=new ColorDialog(mContext);
                mDialog.setTitle("入库撤销");
                mDialog.setContentText("确定要入库撤销吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this,R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        // The confirmation is closed before the progress dialog opens, so the two
                        // never sit on screen together.
                        dialog.dismiss();
                        getTipDialog().show();
                        Map<String, String> map = new HashMap<>();
                        String num = BaseApplication.get("num", "");
                        map.put("agentNum", num);
                        // The SN comes from the looked-up record, not from the text field, so
                        // editing the field after a search does not change which terminal is
                        // cancelled.
                        map.put("posNum", mResponseBean.getPosNum());
                        String json = new Gson().toJson(map);
                        LogUtils.d(json);
                        try {
                            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/cancelStackIn.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    //隐藏进度对话框
                                    getTipDialog().dismiss();
                                    try {
                                        s = new JSONObject(s).getString("responseData");
                                        String res = Des3Util.decode(s);
                                        LogUtils.d(res);
                                        JSONObject jsonObject = new JSONObject(res);
                                        // On success the search field is cleared and the detail
                                        // panel hidden, so a further cancel needs a new search.
                                        // The server's msg is shown as a toast for both success
                                        // and failure codes.
                                        if (jsonObject.getString("code").equals("0000")) {
                                            //成功

                                            mEtSearch.setText("");
                                            mLlContent.setVisibility(View.GONE);
                                        }
                                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.ToastShort(mContext, "数据异常");
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    try {
                                        showErr(getTipDialog());
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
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
                break;
            default:
                break;
        }
    }

}
