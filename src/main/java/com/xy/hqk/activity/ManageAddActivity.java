/*
 * Shows one merchant's details and device list. The merchant number comes from the launching
 * intent's mercNum extra or from the search box, and requestData posts it with the stored agent
 * number to the findMercInfoByMercNum endpoint. On a successful reply, the first entry of
 * response1 fills the header fields, with the name and the decrypted phone masked through
 * HideNumberUtil, and the whole list is handed to a new AddAdapter. The adapter calls back through
 * onReload, which repeats the request with the current merchant number.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
 * Implementing ReloadData lets the adapter ask this screen to fetch the merchant again.
 */
public class ManageAddActivity extends BaseActivity implements AddAdapter.ReloadData {

    @BindView(R.id.top_title_tv_time)
    TextView mTopTitle;
    @BindView(R.id.add_list)
    RecyclerView mAddList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    /**
     * The merchant number used by every request. initView sets it from the intent and a search
     * replaces it, so later reloads use the last value searched.
     */
    private String mMercNum;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.agent_num)
    TextView mAgentNum;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.settle_name)
    TextView mSettleName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.mercname)
    TextView mMercname;
    @BindView(R.id.buniss_num)
    TextView mBunissNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_add);
        ButterKnife.bind(this);
        initView();


    }

    @Override
    public void initView() {
        mTopTitle.setText("用户增机");
        // The first request runs immediately with this extra's value.
        mMercNum = getIntent().getStringExtra("mercNum");
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData(int doPreocess, String... params) throws IOException {
        getTipDialog().show();
        // Sends the merchant number, the agent number saved as "user" at login, and a fixed
        // "android" marker.
        PostRequest addPost = OkGo.<String>post(URLManager.BASE_URL + "pmsposmodel/findMercInfoByMercNum.action")
                .params("mercNum", mMercNum)
                .params("agentNum", BaseApplication.get("user", ""))
                .params("telephone", "android");
        addPost.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                Log.d(TAG, "onSuccess:  " + s);
                // When JsonUtil rejects the code, only an alert with the server message appears;
                // the previous list and header stay on screen.
                if (!JsonUtil.checkCode(s)) {
                    ErrorDialogUtil.showAlertDialog(mContext, JsonUtil.getMsg(s));
                } else {
                    // The layout manager and adapter are rebuilt on every successful reply, so a
                    // reload replaces the list as a whole.
                    mAddList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    mAddList.setNestedScrollingEnabled(false);
                    Gson gson = new Gson();
                    AddBean addBean = gson.fromJson(s, AddBean.class);
                    // The code is checked again after the Gson parse. A non-"0000" value shows the
                    // message through ErrorDialogUtil.showDialog instead.
                    if (addBean.getCode().equals("0000")) {
                        mLlContent.setVisibility(View.VISIBLE);
                        mAddList.setVisibility(View.VISIBLE);
                        // Assumes response1 holds at least one entry; the first one supplies all
                        // the header fields.
                        AddBean.Response1Bean response1Bean = addBean.getResponse1().get(0);
                        mMercname.setText(response1Bean.getMercName());
                        mBunissNum.setText(response1Bean.getMercNum());
                        mAgentNum.setText(response1Bean.getAgentNum());
                        mSettleName.setText(HideNumberUtil.hideCardNo(1, 0, response1Bean.getCorporationName()));
                        // The phone arrives Des3Util-encoded and is decoded before masking. If
                        // decoding throws, the phone text keeps whatever it showed before.
                        try {
                            mPhone.setText(HideNumberUtil.hideCardNo(3, 4, Des3Util.decode(response1Bean.getCorporationPhone())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<AddBean.Response1Bean> listdata = addBean.getResponse1();
                        AddAdapter addAdapter = new AddAdapter(mContext, listdata);
                        addAdapter.setReloadData(ManageAddActivity.this);
                        mAddList.setAdapter(addAdapter);
                    } else {
                        ErrorDialogUtil.showDialog(mContext, addBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure goes to BaseActivity's showErr with the wait dialog, and the
                // content panel is hidden.
                showErr(getTipDialog());
                mLlContent.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void processBusinessWork(Activity uiObj, JSONObject object, int next_proess, String... params) throws IOException, JSONException {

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
     * Search needs non-empty trimmed text, which becomes the new mMercNum before the request. The
     * delete icon only empties the box, leaving mMercNum and the shown list unchanged.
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
                    mMercNum = mEtSearch.getText().toString().trim();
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
