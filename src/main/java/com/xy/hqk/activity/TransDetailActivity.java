/*
 * Shows the detail screen for one transaction. onCreate inflates the layout, binds its views
 * through ButterKnife and then calls initView, which reads the transaction passed as a JSON string
 * in the "data" intent extra and parses it with Gson. Clicks on the back button and on the delete
 * icon both arrive at onViewClicked.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.entity.TransDetailBean;
import com.xy.hqk.entity.TransListBusinessBean;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易明细
 */
public class TransDetailActivity extends BaseActivity {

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
    @BindView(R.id.business_lic_name_tag)
    TextView mBusinessLicNameTag;
    @BindView(R.id.et_business_reg_name)
    TextView mEtBusinessRegName;
    @BindView(R.id.business_lic_num_tag)
    TextView mBusinessLicNumTag;
    @BindView(R.id.et_business_reg_number)
    TextView mEtBusinessRegNumber;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_count)
    TextView mTopCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_empty)
    LinearLayout mTv_empty;

    private List<TransDetailBean.ResponseBean.ListBean> mList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // id in the window and throws if one is absent.
        setContentView(R.layout.activity_trans_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // If the extra is missing, the string is null, and Gson's fromJson returns null for a null
        // string rather than throwing.
        String data = getIntent().getStringExtra("data");//TransListBusinessBean.ResponseBean.TransListBean
        TransListBusinessBean.ResponseBean.TransListBean transListBean = new Gson().fromJson(data, TransListBusinessBean.ResponseBean.TransListBean.class);
    }

    @Override
    public void requestData(int requestCode, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity mActivity, JSONObject json, int requestCode, String... params) throws IOException, JSONException {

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
     * The binding class routes both ids here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.top_back_btn,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                // Tapping the delete icon only empties the search field; the count, amount and
                // empty-state views are left as they are.
                mEtSearch.setText("");
                break;
        }
    }
}
