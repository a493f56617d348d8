package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.fragment.ManageTerminalFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户详情：一个商户的终端（可解绑）。
 * 信息页 ManageDetailInfoFragment 需要省/市/银行选择器，随其所在的商户一组进来。
 */
public class ManageBusinessDetailActivity extends BaseActivity {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    private ManageTerminalFragment mManageTerminalFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_business_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("用户详情");
        String mercNum = getIntent().getStringExtra("mercNum");
        String businessType = getIntent().getStringExtra("businessType");
        mManageTerminalFragment = new ManageTerminalFragment();
        mManageTerminalFragment.setInfo(mercNum == null ? "" : mercNum, businessType == null ? "" : businessType);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mManageTerminalFragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // the terminal page loads when it is shown
        mManageTerminalFragment.setUserVisibleHint(true);
    }

    @Override
    public void requestData(int requestCode, String... data) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject obj, int requestCode, String... payMethod) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
        }
    }
}
