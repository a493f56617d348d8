/*
 * Shows the screen titled "负利润提醒" as two swipeable pages under a tab bar. initFragment builds two
 * MinusFragmet instances, type 0 then type 1. initView passes them to a MainFragmentAdapter on the
 * ViewPager and adds the tabs "代理" and "用户" in the same order, so each tab index matches its page
 * index. Tab taps and page swipes move between the same two pages. The activity itself requests no
 * data.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.MinusFragmet;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负利润提醒
 */
public class MinusProfitActivity extends BaseActivity {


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
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.minus_list)
    ViewPager mMinusList;
    /**
     * Pages for the ViewPager, filled by initFragment: index 0 holds the type 0 fragment and index
     * 1 the type 1 fragment.
     */
    private ArrayList<Fragment> mList;

    private void initFragment() {
        MinusFragmet agent = new MinusFragmet();
        MinusFragmet merchant = new MinusFragmet();
        mList = new ArrayList<Fragment>();
        // The type set here is the only difference between the two pages, so swapping the two
        // calls would swap what each tab shows.
        agent.setType(0);
        mList.add(agent);
        merchant.setType(1);
        mList.add(merchant);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus_profit);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(MinusProfitActivity.this);
        initView();

    }

    @Override
    public void initView() {
        mTopTitle.setText("负利润提醒");
        // Must run before the adapter is built, because mList is null until initFragment assigns
        // it.
        initFragment();
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mMinusList.setAdapter(mainFragmentAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        mMinusList.setOffscreenPageLimit(2);
        mMinusList.setAdapter(mainFragmentAdapter);
        QMUITabSegment.Tab agent = new QMUITabSegment.Tab("代理");
        // The first color applies while the tab is unselected, the second while it is selected.
        agent.setTextColor(getApplication().getResources().getColor(R.color.grey), getApplication().getResources().getColor(R.color.title));
        QMUITabSegment.Tab merchant = new QMUITabSegment.Tab("用户");
        merchant.setTextColor(getApplication().getResources().getColor(R.color.grey), getApplication().getResources().getColor(R.color.title));
        mTabs.addTab(agent);
        mTabs.addTab(merchant);
        // Passing false keeps the two tabs added above instead of rebuilding them from the
        // adapter.
        mTabs.setupWithViewPager(mMinusList, false);
        mTabs.setIndicatorWidthAdjustContent(true);
        mTabs.setIndicatorPosition(false);
        mTabs.setHasIndicator(true);
        // A tap scrolls the pager to the same index with animation; this relies on tab order
        // matching page order.
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mMinusList.setCurrentItem(index, true);
            }
        });
    }

    /**
     * Nothing to load at this level; the method body is empty.
     */
    @Override
    public void requestData(int type, String... strings) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int errorCode, String... params) throws IOException, JSONException {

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
     * Both the back icon and the button around it close the screen.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();

                break;
        }
    }
}
