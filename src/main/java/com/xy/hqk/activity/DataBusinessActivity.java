package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.DataAgentBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//用户数据：团队的用户，按创建时段与直属/非直属 → DataBusinessDetailActivity
public class DataBusinessActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.cb_today)
    CheckBox mCbToday;
    @BindView(R.id.cb_week)
    CheckBox mCbWeek;
    @BindView(R.id.cb_month)
    CheckBox mCbMonth;
    @BindView(R.id.cb_year)
    CheckBox mCbYear;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.cb_zhishu)
    CheckBox mCbZhishu;
    @BindView(R.id.cb_suoshu)
    CheckBox mCbSuoshu;
    @BindView(R.id.line_empty)
    RelativeLayout line_empty;

    private BaseQuickAdapter<DataAgentBean.ResponseBean, BaseViewHolder> mAdapter;
    private int pageNum = 1;
    private String mercCreateDate = "";
    private String mercBelongTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_business);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    public void initView() {
        mTopTitle.setText("用户数据");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });
        mRlList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<DataAgentBean.ResponseBean, BaseViewHolder>(R.layout.data_business_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DataAgentBean.ResponseBean item) {
                helper.setText(R.id.tv_name, item.getMercName())
                        .setText(R.id.tv_num, "用户编号：" + item.getMercNum())
                        .setText(R.id.tv_time, "注册时间：" + item.getMercCreateDate())
                        .setText(R.id.tv_money, "交易额：" + item.getMercTransAmount() + "元");
                helper.addOnClickListener(R.id.ll_item);
            }
        };
        mAdapter.setOnLoadMoreListener(this, mRlList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DataAgentBean.ResponseBean bean = mAdapter.getData().get(position);
                startActivity(new Intent(mContext, DataBusinessDetailActivity.class)
                        .putExtra("mercNum", bean.getMercNum()).putExtra("name", bean.getMercName()));
            }
        });
        mRlList.setAdapter(mAdapter);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    getData();
                }
                return false;
            }
        });
        final CheckBox[] periods = {mCbToday, mCbWeek, mCbMonth, mCbYear};
        for (final CheckBox box : periods) {
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mercCreateDate = box.getText().toString();
                        for (CheckBox other : periods) {
                            if (other != box) other.setChecked(false);
                        }
                    } else if (!mCbToday.isChecked() && !mCbWeek.isChecked() && !mCbMonth.isChecked() && !mCbYear.isChecked()) {
                        mercCreateDate = "";
                    }
                }
            });
        }
        mCbZhishu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mercBelongTo = "directlyMerc";
                    mCbSuoshu.setChecked(false);
                } else if (!mCbSuoshu.isChecked()) {
                    mercBelongTo = "";
                }
            }
        });
        mCbSuoshu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mercBelongTo = "notDirectlyMerc";
                    mCbZhishu.setChecked(false);
                } else if (!mCbZhishu.isChecked()) {
                    mercBelongTo = "";
                }
            }
        });
    }

    private void getData() {
        if (pageNum == 1) {
            getTipDialog().show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("page", pageNum + "");
        map.put("mercName", mEtSearch.getText().toString().trim());
        map.put("mercCreateDate", mercCreateDate);
        map.put("mercBelongTo", mercBelongTo);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/merchantList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                DataAgentBean bean = new Gson().fromJson(decode, DataAgentBean.class);
                                if (bean.getCode().equals("0000")) {
                                    if (pageNum == 1) {
                                        mAdapter.setNewData(bean.getResponse());
                                    } else {
                                        mAdapter.addData(bean.getResponse());
                                        mAdapter.loadMoreComplete();
                                        if (bean.getResponse().isEmpty()) mAdapter.loadMoreEnd();
                                    }
                                    line_empty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                    if (pageNum > 1) {
                                        pageNum--;
                                        mAdapter.loadMoreFail();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                            if (pageNum > 1) {
                                pageNum--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        getData();
    }

    @Override
    public void requestData(int type, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {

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
