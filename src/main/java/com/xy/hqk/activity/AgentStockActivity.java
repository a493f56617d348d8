package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.StockPutFragmet;
import com.xy.hqk.fragment.StockSaleFragmet;
import com.xy.hqk.fragment.StockSelfFragmet;
import com.xy.hqk.fragment.StockSelfTwoFragmet;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//终端出库：代理的终端按类型列出，出库给下级代理
public class AgentStockActivity extends BaseActivity {
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.stock_pager)
    ViewPager mStockPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_stock);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端出库");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new StockSelfTwoFragmet());
        list.add(new StockSelfFragmet());
        list.add(new StockPutFragmet());
        list.add(new StockSaleFragmet());
        mStockPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), list));
        mStockPager.setOffscreenPageLimit(4);
        for (String title : new String[]{"自备活动机", "自备机", "自投活动机", "自投售卖机"}) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(title);
            tab.setTextColor(getResources().getColor(R.color.cen_white), Color.WHITE);
            mTabs.addTab(tab);
        }
        mTabs.setupWithViewPager(mStockPager, false);
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int i) {
                mStockPager.setCurrentItem(i, true);
            }
        });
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

    @OnClick(R.id.top_back_btn)
    public void onViewClicked(View view) {
        finish();
    }
}
