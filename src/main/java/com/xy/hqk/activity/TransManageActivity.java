/*
 * Builds the transaction statistics screen as a two-page ViewPager with a matching QMUI tab bar.
 * The day page is a TransByDFragment and the month page is a TransByMFragment, and both get the
 * agent number from the "selectAgentNum" intent extra. initView runs from onCreate after
 * ButterKnife binding; it sets the title and back action, creates the fragments, installs the
 * adapter and then links the tabs to the pager. The list order fixes the index mapping: index 0 is
 * the day view and index 1 is the month view.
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

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.TransByDFragment;
import com.xy.hqk.fragment.TransByMFragment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易统计,按日/按月两个标签页
 */
public class TransManageActivity extends BaseActivity {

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

    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_manage);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("交易统计");
        // The back button gets a plain listener here because the binding class attaches no click
        // method to it.
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mList = new ArrayList<>();
        // This is null when the extra is absent, and that null is passed to both fragments
        // unchanged.
        String selectAgentNum = getIntent().getStringExtra("selectAgentNum");
        System.out.println(selectAgentNum);
        TransByDFragment transFragment = new TransByDFragment();
        transFragment.setSelectAgentNum(selectAgentNum);

        TransByMFragment metricFragment = new TransByMFragment();
        metricFragment.setSelectAgentNum(selectAgentNum);
        mList.add(transFragment);
        mList.add(metricFragment);

        final MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);

        mMinusList.setAdapter(mainFragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so swiping between them
        // recreates neither.
        mMinusList.setOffscreenPageLimit(2);
        mMinusList.setAdapter(mainFragmentAdapter);
        // 将tab和viewpager 关联起来
        QMUITabSegment.Tab tabDay = new QMUITabSegment.Tab("按日");
        tabDay.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        QMUITabSegment.Tab tabMonth = new QMUITabSegment.Tab("按月");
        tabMonth.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        // Tabs are added in the same order as mList, so each tab index equals its page index.
        mTabs.addTab(tabDay);
        mTabs.addTab(tabMonth);
        // Passing false keeps the two tabs added above instead of building tabs from adapter
        // titles.
        mTabs.setupWithViewPager(mMinusList, false);

        mTabs.setIndicatorWidthAdjustContent(true);
        mTabs.setIndicatorPosition(false);
        mTabs.setHasIndicator(true);
        // A tab click scrolls the pager, with animation, to the page at the same index. For
        // example, tapping the month tab (index 1) shows the TransByMFragment.
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // 选中事件的监听
                mMinusList.setCurrentItem(index, true);
            }
        });
    }

    @Override
    public void requestData(int requestCode, String... params) throws Exception {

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
}
