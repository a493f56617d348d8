/*
 * Shows a three-page swipeable screen with three tab labels above the pager, one fragment per
 * page. Page swipes and tab taps both lead into changeSate, which repaints the labels so that the
 * label for the current page gets its own highlighted background and white text while the other
 * two turn grey. Tapping a label also moves the pager, so the highlight and the visible page stay
 * in step however the user navigates. The request, processing, filter and dialog hooks this class
 * overrides are empty or return fixed values here.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.Activity1Fragment;
import com.xy.hqk.fragment.Activity2Fragment;
import com.xy.hqk.fragment.Activity3Fragment;
import com.xy.hqk.utils.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.order_tv_1)
    TextView mOrderTv1;
    @BindView(R.id.order_tv_2)
    TextView mOrderTv2;
    @BindView(R.id.order_tv_3)
    TextView mOrderTv3;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    /**
     * Pages in pager order; an index here must match the position that changeSate and
     * onViewClicked use for the same tab.
     */
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        mTopTitle.setText("活动收益");
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // default status bar icons and colour.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体为深色
            StatusBarUtil.setStatusBarColor(OrderActivity.this, R.color.transparent);
        }
        // The order in which fragments are added fixes page indexes: Activity1Fragment is page 0,
        // Activity2Fragment is page 1 and Activity3Fragment is page 2.
        mList = new ArrayList<>();
        mList.add(new Activity1Fragment());
        mList.add(new Activity2Fragment());
        mList.add(new Activity3Fragment());
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mOrderPager.setAdapter(adapter);
        // With a limit of 3 and only three pages, every page stays within the limit of the current
        // one, so the pager keeps all three fragments alive once they are created.
        mOrderPager.setOffscreenPageLimit(3);
        mOrderPager.setAdapter(adapter);
        // Only onPageSelected does work: a swipe to a new page repaints the tabs for that
        // position.
        mOrderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeSate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData(int nWhat, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject data, int nWhat, String... params) throws IOException, JSONException {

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
     * The three tab cases repaint the labels and then switch the page; the change of page also
     * reaches onPageSelected, which repeats changeSate with the same position and leaves the same
     * result.
     */
    @OnClick({R.id.back, R.id.order_tv_1, R.id.order_tv_2, R.id.order_tv_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_tv_1:
                changeSate(0);
                mOrderPager.setCurrentItem(0);
                break;
            case R.id.order_tv_2:
                changeSate(1);
                mOrderPager.setCurrentItem(1);
                break;
            case R.id.order_tv_3:
                changeSate(2);
                mOrderPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Each case sets the background and text colour of all three labels, so the result does not
     * depend on the previous state; a position outside 0 to 2 matches no case and leaves the
     * labels unchanged.
     */
    public void changeSate(int postion) {
        switch (postion) {
            case 0:
                mOrderTv1.setBackgroundResource(R.drawable.order1_tv_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mOrderTv2.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv3.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                break;
            case 1:
                mOrderTv1.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv2.setBackgroundResource(R.drawable.order2_tv_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mOrderTv3.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                break;
            case 2:
                mOrderTv1.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv2.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv3.setBackgroundResource(R.drawable.order3_tv_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
        }
    }
}
