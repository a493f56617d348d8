/*
 * Looks up a POS terminal by the serial number typed into the search box, shows its details, and
 * lets the user confirm a cancellation of its stock-out. The search action calls requestData,
 * which posts the agent number and trimmed serial number, encoded by Des3Util, to the search
 * endpoint. A successful reply fills the detail views and is kept in mStockCancelBean. The submit
 * button is gated by the checkbox flag CAN_SUBMIT and opens a confirm dialog. Its positive action
 * posts identifiers taken from that stored bean to the cancel endpoint, so a successful search has
 * to come before submitting.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xy.hqk.entity.StockCancelBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:出库撤销
 */
public class StockCancelActivity extends BaseActivity {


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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_in_time)
    TextView mTvInTime;
    @BindView(R.id.tv_frim)
    TextView mTvFrim;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_active)
    TextView mTvActive;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.stock_check)
    CheckBox mStockCheck;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.rl_huodong)
    RelativeLayout mRlHuodong;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    /**
     * Mirrors the checkbox: the checkbox listener writes it and the submit click reads it to
     * decide between a toast and the confirm dialog.
     */
    private boolean CAN_SUBMIT = true;
    /**
     * Result of the last search whose code was "0000"; the cancel request reads its posSingleNum
     * and posNum.
     */
    private StockCancelBean mStockCancelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_cancel);
        // Binding must happen before initView, because initView calls methods on the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("出库撤销");
        // Fires only when the checked state actually changes, including the setChecked calls made
        // while showing a search result, so those calls also update CAN_SUBMIT and the button
        // background.
        mStockCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CAN_SUBMIT = true;
                    mBtSubmit.setBackgroundResource(R.drawable.round_blue_bg);
                } else {
                    CAN_SUBMIT = false;
                    mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a lookup; an empty or whitespace-only serial number
                // stops at a toast. Returning false leaves the editor's default handling of the
                // action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        try {
                            // The id and url arguments are not read by requestData.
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

    @Override
    public void processBusinessWork(Activity activity, JSONObject response, int id, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Builds the request from current state rather than from its arguments: the agent number comes
     * from BaseApplication with an empty default, and posNum is the trimmed search text.
     */
    @Override
    public void requestData(int id, String... url) throws IOException {
        getTipDialog().show();
        Map map = new HashMap<String, String>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("posNum", mEtSearch.getText().toString().trim());

        Gson gson = new Gson();
        // The map becomes a JSON object with exactly the two keys agentNum and posNum.
        String jsonObjectStr = gson.toJson(map);
        try {

            // The JSON string is encoded and sent as the single form parameter requestData.
            PostRequest postRequest = OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/cxPosSearch.action")
                    .params("requestData", Des3Util.encode(jsonObjectStr));

            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The progress dialog is dismissed before parsing, so it also closes when
                    // parsing later throws.
                    getTipDialog().dismiss();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The reply's responseData field holds an encoded JSON string, which is
                        // decoded and then parsed again.
                        String decodeStr1 = Des3Util.decode(jsonObject.getString("responseData"));
                        System.out.println(decodeStr1);

                        JSONObject daoshujuObject1 = new JSONObject(decodeStr1);
                        // Any code other than "0000" shows the server msg in an error dialog and
                        // leaves the previously shown terminal on screen.
                        if (!daoshujuObject1.getString("code").equals("0000")) {
                            ErrorDialogUtil.showAlertDialog(mContext, daoshujuObject1.getString("msg"));
                        } else {
                            mStockCancelBean = new Gson().fromJson(decodeStr1, StockCancelBean.class);
                            if (mStockCancelBean.getCode().equals("0000")) {
                                mLlContent.setVisibility(View.VISIBLE);
                                StockCancelBean.ResponseBean response1 = mStockCancelBean.getResponse();
                                mTvInTime.setText(response1.getCxPosDate());
                                mTvFrim.setText(response1.getPosVendorName());
                                mTvModel.setText(response1.getPosModel());
                                mTvSn.setText(response1.getPosNum());
                                mTvAgent.setText(response1.getAGENTNAME());
                                String posType = response1.getPosMold();
                                mTvType.setText(posType);
                                // The activity row is shown only for this exact type string; every
                                // other type hides it.
                                if (posType.equals("自投活动机")) {
                                    mRlHuodong.setVisibility(View.VISIBLE);
                                    mTvActive.setText(response1.getEventName());
                                } else {
                                    mRlHuodong.setVisibility(View.GONE);
                                }
                                String status = response1.getUseStatus();
                                if (status.equals("已使用")) {
                                    // A used terminal cannot be cancelled, so submitting is disabled
                                    mTvHint.setVisibility(View.VISIBLE);
                                    mTvHint.setText("该终端已使用，无法进行出库撤销。");
                                    // Checking the box can run the listener, which sets CAN_SUBMIT
                                    // and a blue background. The gray background and
                                    // setClickable(false) come afterwards so that the final state
                                    // still blocks submitting.
                                    mStockCheck.setChecked(true);
                                    mStockCheck.setEnabled(false);
                                    mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                                    mBtSubmit.setClickable(false);
                                } else {
                                    mTvHint.setVisibility(View.GONE);
                                    // Re-enables the checkbox and button in case an earlier search
                                    // showed a used terminal and locked them.
                                    mStockCheck.setChecked(true);
                                    mStockCheck.setEnabled(true);
                                    mBtSubmit.setBackgroundResource(R.drawable.round_blue_bg);
                                    mBtSubmit.setClickable(true);
                                }
                                mTvStatus.setText(status);
                            } else {
                                ToastUtil.ToastShort(mContext, mStockCancelBean.getMsg());
                                mLlContent.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse error or missing field, including a null response object, ends
                        // in this generic toast.
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    try {
                        // Failures inside showErr are only logged, so the error path never throws
                        // out of the callback.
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


    /**
     * Both back views finish the activity; only submit sends a request.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                if (!CAN_SUBMIT) {
                    ToastUtil.ToastShort(mContext, "请勾选");
                } else {
                    // Only the positive button sends the cancel request; the negative button just
                    // closes the dialog.
                    final ColorDialog mDialog = new ColorDialog(mContext);
                    mDialog.setTitle("出库撤销");
                    mDialog.setContentText("确定要出库撤销吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(StockCancelActivity.this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(final ColorDialog dialog) {
                            // The confirm dialog closes before the progress dialog opens, so the
                            // two are never shown together.
                            dialog.dismiss();
                            getTipDialog().show();
                            Map map = new HashMap<String, String>();
                            map.put("agentNum", BaseApplication.get("num", ""));
                            // Both identifiers come from the stored search result, not the text
                            // box, so editing the box after a search still cancels the terminal
                            // that was searched.
                            map.put("posSingleNum", mStockCancelBean.getResponse().getPosSingleNum());
                            map.put("posNum", mStockCancelBean.getResponse().getPosNum());

                            Gson gson = new Gson();
                            String jsonObjectStr = gson.toJson(map);
                            System.out.println(jsonObjectStr);
                            try {

                                PostRequest postRequest = OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/cxPos.action")
                                        .params("requestData", Des3Util.encode(jsonObjectStr));

                                postRequest.execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        getTipDialog().dismiss();
                                        LogUtils.d(s);
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            String decodeStr1 = Des3Util.decode(jsonObject.getString("responseData"));

                                            JSONObject daoshujuObject1 = new JSONObject(decodeStr1);
                                            // On "0000" the search box is cleared and the details
                                            // are hidden, so another cancel needs a new search.
                                            // The server msg is toasted whatever the code is.
                                            if (daoshujuObject1.getString("code").equals("0000")) {
                                                mEtSearch.setText("");
                                                mLlContent.setVisibility(View.GONE);
                                            }
                                            ToastUtil.ToastShort(mContext, daoshujuObject1.getString("msg"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(mContext, "数据异常");
                                        }

                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        try {
                                            // Handles network failure the same way as the search
                                            // request.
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
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();

                }
                break;
        }
    }
}
