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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AgentListAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentAllBean;
import com.xy.hqk.entity.NewAgentShowBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//代理活动查询（按活动）：选一个代理，看它在该活动下的入库、激活、激活率与达标用户数
public class NewAgentShowActivity extends BaseActivity implements AgentListAdapter.ItemClickListener {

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
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.tv_rksl_tai)
    TextView mTvRkslTai;
    @BindView(R.id.tv_jhsl_tai)
    TextView mTvJhslTai;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_3m)
    TextView mTv3m;
    @BindView(R.id.tv_12m)
    TextView mTv12m;
    @BindView(R.id.tv_16m)
    TextView mTv16m;
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    @BindView(R.id.tv_yz_yuan)
    TextView mTvYzYuan;
    @BindView(R.id.tv_tj_yuan)
    TextView mTvTjYuan;
    @BindView(R.id.rl_three)
    RelativeLayout mRlThree;
    @BindView(R.id.rl_twelve)
    RelativeLayout mRlTwelve;
    @BindView(R.id.rl_sixteen)
    RelativeLayout mRlSixteen;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    private List<AgentAllBean.ResponseBean> mList;
    private AgentListAdapter mAgentListAdapter;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_agent_show);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理活动查询");
        mType = getIntent().getStringExtra("type");
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mIvDelete.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
                if (mList != null && mAgentListAdapter != null) {
                    List<AgentAllBean.ResponseBean> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getAgentNum().contains(editable.toString())) {
                            list.add(mList.get(i));
                        }
                    }
                    mAgentListAdapter.setData(list);
                    mAgentListAdapter.notifyDataSetChanged();
                    mAgentList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(int pos, List<AgentAllBean.ResponseBean> list) {
        mEtSearch.setText(list.get(pos).getAgentNum());
        mAgentList.setVisibility(View.GONE);
        getAgentData();
    }

    //本代理及其下级代理，供选择
    private void getData() {
        getTipDialog().show();
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selAgentInfo.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response response1) {
                        getTipDialog().dismiss();
                        if (!JsonUtil.checkCode(response)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(response));
                            return;
                        }
                        mList = new Gson().fromJson(response, AgentAllBean.class).getResponse();
                        mAgentListAdapter = new AgentListAdapter(mContext);
                        mAgentListAdapter.setItemClickListener(NewAgentShowActivity.this);
                        mAgentListAdapter.setData(mList);
                        mAgentList.setAdapter(mAgentListAdapter);
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    private void getAgentData() {
        getTipDialog().show();
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/agentActivityShow.action")
                .params("agentNum", mEtSearch.getText().toString().trim())
                .params("type", mType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response response1) {
                        getTipDialog().dismiss();
                        if (!JsonUtil.checkCode(response)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(response));
                            return;
                        }
                        NewAgentShowBean.ResponseBean responseBean = new Gson().fromJson(response, NewAgentShowBean.class).getResponse();
                        mLlItem.setVisibility(View.VISIBLE);
                        mTvRkslTai.setText(responseBean.getStoraged());
                        mTvJhslTai.setText(responseBean.getActivation());
                        mTvRate.setText(responseBean.getRate() + "%");
                        mTv3m.setText(responseBean.getTriMercStandarded());
                        mTv12m.setText(responseBean.getTwelveMercStandarded());
                        mTv16m.setText(responseBean.getSixteenMercStandarded());
                        mTvTjYuan.setText(responseBean.getMonAverage());
                        mTvYzYuan.setText(responseBean.getTotalMon());
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    @Override
    public void requestData(int what, String... param) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject rs, int msgId, String... param) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
        }
    }
}
