package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.ManageDetailInfoFragment;
import com.xy.hqk.fragment.ManageTerminalFragment;
import com.xy.hqk.view.SimpleViewpagerIndicator;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//用户详情：两页，用户信息（可变更结算信息、费率与照片，右上角“提交”送审）与用户的终端（可解绑）。
public class ManageBusinessDetailActivity extends BaseActivity {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    @BindView(R.id.vp_detail)
    ViewPager mVpDetail;
    private ManageDetailInfoFragment mManageDetailInfoFragment;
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
        mTopRightTv.setText("提交");
        mManageDetailInfoFragment = new ManageDetailInfoFragment();
        mManageDetailInfoFragment.setInfo(mercNum == null ? "" : mercNum, getIntent().getStringExtra("rootType"),
                getIntent().getStringExtra("mercId"), businessType == null ? "" : businessType);
        mManageTerminalFragment = new ManageTerminalFragment();
        mManageTerminalFragment.setInfo(mercNum == null ? "" : mercNum, businessType == null ? "" : businessType);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mManageDetailInfoFragment);
        fragments.add(mManageTerminalFragment);
        mVpDetail.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "用户信息" : "终端信息";
            }
        });
        mIndicator.setExpand(true)
                .setTabTextSize(14)
                .setIndicatorWrapText(true)
                .setSelectedTabTextSize(16)
                .setIndicatorColor(Color.parseColor("#2982EF"))
                .setTabTextColor(Color.parseColor("#282828"))
                .setSelectedTabTextColor(Color.parseColor("#2982EF"))
                .setScrollOffset(0);
        mIndicator.setViewPager(mVpDetail);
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right_tv:
                mManageDetailInfoFragment.uploadData();
                break;
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
        }
    }
}
