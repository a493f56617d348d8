/*
 * Searches a merchant by the number typed in the box and shows its details with a list of entries
 * below. The keyboard search action and the search button both reject blank input, then call
 * requestData. requestData posts the trimmed number, the value stored under "user" and the fixed
 * "android" to findMercInfoByMercNum.action. A reply with code "0000" fills the header from the
 * first entry of response1 and hands the whole list to an AddAdapter, which gets this activity as
 * its ReloadData callback. Other codes open an error dialog, and a network failure hides the
 * content panel.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AddAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AddBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.HideNumberUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户增机
 */
public class MerchantAddActivity extends BaseActivity implements AddAdapter.ReloadData {


    @BindView(R.id.add_list)
    RecyclerView mAddList;
    @BindView(R.id.agent_num)
    TextView mAgentNum;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.buniss_num)
    TextView mBunissNum;
    /**
     * Search box; its text is read directly by requestData each time a request is sent.
     */
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * Clear icon, visible only while the search box holds text.
     */
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    /**
     * Panel with the merchant details, shown after a "0000" reply and hidden again on a network
     * error.
     */
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.mercname)
    TextView mMercname;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.settle_name)
    TextView mSettleName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_add);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(MerchantAddActivity.this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("用户增机");
        // Keeps the clear icon in step with the text: any empty text hides it, including the ""
        // set when the icon itself is tapped.
        mEtSearch.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {
                                                 if (TextUtils.isEmpty(s.toString())) {
                                                     mIvDelete.setVisibility(View.GONE);
                                                 } else {
                                                     mIvDelete.setVisibility(View.VISIBLE);
                                                 }
                                             }
                                         }
        );
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action runs the query. Returning false leaves the event
                // unconsumed, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input that is empty or only whitespace is stopped here with a toast, as in
                    // the search-button branch, so no request goes out.
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "用户编号不能为空");
                    } else {
                        try {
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
    public void requestData(final int type, String... strings) throws IOException {

        // The tip dialog is shown before posting; onSuccess dismisses it and onError passes it to
        // showErr.
        getTipDialog().show();
        // Sends three form fields: the trimmed search text as mercNum, the value read from
        // BaseApplication under "user" (default "") as agentNum, and the constant "android" as
        // telephone.
        OkGo.post(URLManager.BASE_URL + "pmsposmodel/findMercInfoByMercNum.action")
                .params("mercNum", mEtSearch.getText().toString().trim())
                .params("agentNum", BaseApplication.get("user", ""))
                .params("telephone", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "onSuccess:  " + s);
                        // JsonUtil.checkCode screens the raw reply first. On failure its message
                        // appears in an alert, and views from an earlier search stay as they were.
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showAlertDialog(mContext, JsonUtil.getMsg(s));
                        } else {
                            // Layout manager and nested-scrolling setting are applied again on
                            // every reply that passes the first check.
                            mAddList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            mAddList.setNestedScrollingEnabled(false);
                            AddBean addBean = new Gson().fromJson(s, AddBean.class);
                            // Second check on the parsed code: only "0000" fills the screen, and
                            // any other code shows msg through ErrorDialogUtil.showDialog.
                            if (addBean.getCode().equals("0000")) {
                                mLlContent.setVisibility(View.VISIBLE);
                                mAddList.setVisibility(View.VISIBLE);
                                // The header uses only the first entry of response1, while the
                                // adapter further down receives the full list.
                                AddBean.Response1Bean bean = addBean.getResponse1().get(0);
                                mMercname.setText(bean.getMercName());
                                mBunissNum.setText(bean.getMercNum());
                                mAgentNum.setText(bean.getAgentNum());
                                mSettleName.setText(HideNumberUtil.hideCardNo(1, 0, bean.getCorporationName()));
                                try {
                                    // The phone value goes through Des3Util.decode before
                                    // HideNumberUtil.hideCardNo. If either call throws, the
                                    // exception is only printed and mPhone keeps its previous
                                    // text.
                                    mPhone.setText(HideNumberUtil.hideCardNo(3, 4, Des3Util.decode(bean.getCorporationPhone())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                List<AddBean.Response1Bean> response1 = addBean.getResponse1();
                                AddAdapter addAdapter = new AddAdapter(mContext, response1);
                                // Registering the activity as ReloadData lets the adapter trigger
                                // onReload, which repeats this request.
                                addAdapter.setReloadData(MerchantAddActivity.this);
                                mAddList.setAdapter(addAdapter);

                            } else {
                                ErrorDialogUtil.showDialog(mContext, addBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a network error the detail panel is hidden, so the previous merchant
                        // is no longer displayed.
                        showErr(getTipDialog());
                        mLlContent.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Left empty; replies are handled inline in requestData's callbacks.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int errorCode, String... params) throws IOException, JSONException {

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
     * Back closes the screen, search repeats the blank check from the keyboard path, and delete
     * clears the text, which also hides the icon through the watcher.
     */
    @OnClick({R.id.top_back_btn, R.id.bt_search, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_search:
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "用户编号不能为空");
                } else {
                    try {
                        requestData(0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
        }
    }

    @Override
    public void onReload() {
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
