package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.entity.ManageAgentMinusBean;
import com.xy.hqk.fragment.AgentMinusFragmet;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//负利润：代理改费率后会低于成本的下级代理与用户（extra "data"，checkAgentFee 的应答），分两页
public class AgentMinusProfitActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.minus_list)
    ViewPager mMinusList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus_profit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("负利润");
        ManageAgentMinusBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), ManageAgentMinusBean.class);
        AgentMinusFragmet agent = new AgentMinusFragmet();
        agent.setType(0);
        agent.setData(bean.getResponse().getAgent());
        AgentMinusFragmet merchant = new AgentMinusFragmet();
        merchant.setType(1);
        merchant.setData(bean.getResponse().getMerc());
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(agent);
        list.add(merchant);
        mMinusList.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), list));
        mMinusList.setOffscreenPageLimit(2);
        QMUITabSegment.Tab agentTab = new QMUITabSegment.Tab("代理");
        agentTab.setTextColor(getApplication().getResources().getColor(R.color.grey), getApplication().getResources().getColor(R.color.title));
        QMUITabSegment.Tab merchantTab = new QMUITabSegment.Tab("用户");
        merchantTab.setTextColor(getApplication().getResources().getColor(R.color.grey), getApplication().getResources().getColor(R.color.title));
        mTabs.addTab(agentTab);
        mTabs.addTab(merchantTab);
        mTabs.setupWithViewPager(mMinusList, false);
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mMinusList.setCurrentItem(index, true);
            }
        });
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked(View view) {
        finish();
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
