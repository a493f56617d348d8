/*
 * A search screen that looks up one user's activity records. The number typed into the search box
 * is posted to the server along with the logged-in agent number and the "type" extra taken from
 * the launching intent, and the parsed list is shown in a RecyclerView. Pressing the search button
 * or the keyboard's search action starts the same request path in onViewClicked. A text watcher
 * keeps the clear icon visible only while the box holds text. The BaseActivity request hooks stay
 * empty, so all network work starts from the click handler.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.xy.hqk.adapter.BunissShowAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BunissShowBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessShowActivity extends BaseActivity {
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
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.buniss_list)
    RecyclerView mBunissList;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    /**
     * Read once from the launching intent's "type" extra and sent unchanged with every search; it
     * is null when the intent carries no such extra.
     */
    private String mType;
    /**
     * A new adapter is created on each successful search, so this always refers to the latest
     * result list.
     */
    private BunissShowAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buniss_show);
        // Binding must come after setContentView and before initView, because initView uses the
        // bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("用户活动查询");
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // Turns off nested scrolling so the list does not take part in nested scrolling with a
        // scrolling parent.
        mBunissList.setNestedScrollingEnabled(false);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including setText("") from the clear icon, so
                // clearing the box also hides the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // The keyboard's search action goes through the button's own click listener, so both paths
        // share the empty check and the request. Returning false leaves the action's default
        // handling in place.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mBtSearch.callOnClick();
                }
                return false;
            }
        });
    }

    /**
     * Left empty because the search request is built and sent directly in onViewClicked.
     */
    @Override
    public void requestData(int requestCode, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int requestCode, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_btn, R.id.bt_search,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_search:
                // The text is trimmed before the check, so input that is only spaces is rejected
                // with a toast and no request is sent. The same trimmed value is sent as mercNum.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "用户号不能为空");
                    return;
                }
                // The progress dialog is shown before posting. The success callback dismisses it,
                // and the error path passes it to showErr.
                getTipDialog().show();
                PostRequest request = OkGo.post(URLManager.BASE_URL + "merController/findActivitySubByMercNum.action")
                        .params("agentNum", BaseApplication.get("user", ""))
                        .params("type", mType)
                        .params("mercNum",mEtSearch.getText().toString().trim());

                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "onSuccess: " + s);
                        // The raw response is parsed straight into the bean. Code "0000" fills the
                        // list, and any other code shows the server's message in an alert dialog.
                        BunissShowBean activityBean = new Gson().fromJson(s, BunissShowBean.class);
                        if (activityBean.getCode().equals("0000")) {
                            // The layout manager and adapter are set again on each success, so a
                            // new search replaces the earlier results instead of adding to them.
                            mBunissList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            mAdapter = new BunissShowAdapter(mContext, activityBean.getResponse1());
                            mBunissList.setAdapter(mAdapter);
                        } else {
                            ErrorDialogUtil.showAlertDialog(mContext, activityBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The progress dialog is handed to the base class helper, which deals with
                        // it on failure.
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
        }
    }
}
