/*
 * Hosts the wallet detail screen: three tab fragments in a ViewPager, driven by a
 * SimpleViewpagerIndicator. initView builds the fragment list and tags each fragment with a type
 * string, "1", "2" or "3". It then attaches the adapter and calls setInditer. setInditer runs
 * last, so the pager it hands to the indicator already has its adapter. The back button finishes
 * the activity.
 */
package com.xy.hqk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.R;
import com.xy.hqk.adapter.TransDetailFragmentAdapter;
import com.xy.hqk.fragment.TransDetailFragment;
import com.xy.hqk.fragment.TransPathFragment;
import com.xy.hqk.fragment.TransRepayFragment;
import com.xy.hqk.view.SimpleViewpagerIndicator;

import java.util.ArrayList;

public class NewTransActivity extends AppCompatActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    @BindView(R.id.detail_pager)
    ViewPager mDetailPager;
    /**
     * The order of this list is the tab order. It is filled in initView and handed to the adapter.
     */
    public ArrayList<Fragment> mList;
    private Unbinder unbinder;
    private TransDetailFragmentAdapter mManageDetailFragmentAdapter;
    private TransDetailFragment mManageDetailInfoFragmet;

    private int mType;
    private boolean isViewCreated = false;
    /**
     * Guards setInditer so that indicator styling and setViewPager run only once per activity
     * instance.
     */
    public boolean isInditerSet = false;

    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_trans_fragment);
        ButterKnife.bind(this);

        // Makes the status bar translucent, then turns on light mode so its icons stay readable
        // over a light title bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
    }

    private void setInditer() {
        if (!isInditerSet) {
            // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
            // swiping does not destroy and rebuild fragments.
            mDetailPager.setOffscreenPageLimit(2);
            mIndicator.setExpand(true)
                    .setTabTextSize(14)
                    .setIndicatorWrapText(true)
                    .setSelectedTabTextSize(16)
                    .setIndicatorColor(Color.parseColor("#6788EB"))
                    .setTabTextColor(Color.parseColor("#282828"))
                    .setSelectedTabTextColor(Color.parseColor("#6788EB"))
                    .setScrollOffset(0);
            // This runs only after initView has set the adapter, so the pager given to the
            // indicator already holds all three pages.
            mIndicator.setViewPager(mDetailPager);
        }
        isInditerSet = true;
    }

    public void initView() {
        mTopTitle.setText("钱包明细");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mList = new ArrayList<>();
        TransDetailFragment fenrun = new TransDetailFragment();
        fenrun.setType("1");
        mList.add(fenrun);
        TransRepayFragment repay = new TransRepayFragment();
        repay.setType("2");
        mList.add(repay);
        TransPathFragment patch = new TransPathFragment();
        patch.setType("3");
        mList.add(patch);
        // The adapter is created and attached only once; any later call keeps the existing one.
        if (mManageDetailFragmentAdapter == null) {
            mManageDetailFragmentAdapter = new TransDetailFragmentAdapter(getSupportFragmentManager(), mList);
            mDetailPager.setAdapter(mManageDetailFragmentAdapter);
        }
        // All three callbacks are empty, so page changes trigger no extra work here.
        mDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setInditer();
    }

    /**
     * Builds the loading dialog lazily, once, as a dialog that back presses and outside touches
     * cannot dismiss; later calls return the same instance.
     */
    private QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }
        return tipDialog;
    }
}
