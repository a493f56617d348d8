/*
 * Looks up one merchant by the number typed in the search box and shows the server's reply.
 * Pressing the keyboard's search action calls requestData, which checks the input and posts it
 * together with the stored "user" value. On a "0000" reply it fills the header views from the
 * first response entry and hands the whole list to SignAdapter. On the empty, filled and error
 * paths, ll_content and ll_empty are switched as a pair so that only one of them shows. A
 * TextWatcher keeps the delete icon visible only while the box holds text, and that icon clears
 * the box.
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
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.SignAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.SignBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SignActivity extends BaseActivity {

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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.buniss_num)
    TextView mBunissNum;
    @BindView(R.id.mercname)
    TextView mercname;
    @BindView(R.id.agent_name)
    TextView mAgentName;
    @BindView(R.id.agent_num)
    TextView mAgentNum;
    @BindView(R.id.sign_list)
    RecyclerView mSignList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // ButterKnife.bind must run after setContentView because it looks the ids up in the
        // inflated layout; every @BindView field is null before it, and both the title line and
        // initView use bound fields.
        ButterKnife.bind(this);
        mTopTitle.setText("小票同步");
        initView();
    }

    @Override
    public void initView() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request; any other editor action
                // falls through to the return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        requestData(0, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Returning false reports the action as not consumed, so the default handling for
                // it still runs.
                return false;
            }

        });
    }

    @OnClick({R.id.top_back_btn, R.id.bt_search, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_search:

                break;
            // Clearing the text fires the TextWatcher above, which hides this icon again.
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
        }
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData(int postion, String... msg) throws IOException {
        // The trimmed text is sent as "number"; input made only of spaces counts as empty and
        // stops here with a toast, before any dialog or request.
        String mEtSearchStr = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(mEtSearchStr)) {
            ToastUtil.ToastShort(mContext, "用户号不能为空");
            return;
        }
        // The tip dialog opens before the asynchronous post; onSuccess dismisses it and onError
        // passes it to showErr.
        getTipDialog().show();
        // Form parameters: "agentNum" is the value saved under "user" in BaseApplication, or ""
        // when nothing is saved, and "telephone" is always "android".
        PostRequest request = OkGo.post(URLManager.BASE_URL + "pmsposparameter/openingFields.action")
                .params("number", mEtSearchStr)
                .params("agentNum", BaseApplication.get("user", ""))
                .params("telephone", "android");
        // execute returns at once; the views change only inside the callbacks below.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d(TAG, "onSuccess: " + s);
                getTipDialog().dismiss();
                // Two gates: JsonUtil.checkCode must pass before Gson parses the body, then the
                // parsed code must equal "0000". Failing the first shows JsonUtil.getMsg(s) in an
                // alert, and failing the second shows the bean's msg.
                if (JsonUtil.checkCode(s)) {
                    SignBean signBean = new Gson().fromJson(s, SignBean.class);
                    if (signBean.getCode().equals("0000")) {
                        // An empty response list switches to the empty layout and returns before
                        // get(0) could throw IndexOutOfBoundsException.
                        if (signBean.getResponse().isEmpty()) {
                            mLlContent.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The header fields come from the first entry only; with a three-entry
                        // list, entry 0's merchant and agent data sit above all three rows.
                        SignBean.ResponseBean objectJson = signBean.getResponse().get(0);
                        mLlContent.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                        mBunissNum.setText(objectJson.getMercNum());
                        mAgentNum.setText(objectJson.getAgent_num());
                        mAgentName.setText(objectJson.getAgent_name());
                        mercname.setText(objectJson.getMercName());
                        // Each successful search sets a new layout manager and adapter, replacing
                        // the rows of any earlier search.
                        mSignList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        mSignList.setAdapter(new SignAdapter(mContext, signBean.getResponse()));
                        // With nested scrolling off, the list does not pass nested scroll events
                        // to an enclosing scrolling parent.
                        mSignList.setNestedScrollingEnabled(false);
                    } else {
                        ErrorDialogUtil.showDialog(mContext, signBean.getMsg());
                    }
                } else {
                    ErrorDialogUtil.showAlertDialog(mContext, JsonUtil.getMsg(s));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a failed request, the previous result is hidden and the empty layout shown,
                // so data from an earlier search does not stay on screen.
                super.onError(call, response, e);
                showErr(getTipDialog());
                mLlContent.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int request_code, String... str) throws IOException, JSONException {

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
