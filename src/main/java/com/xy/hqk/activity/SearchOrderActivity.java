/*
 * Shows two swipeable pages, SearchFragmet first and DiaoDanFragmet second, under a QMUITabSegment
 * whose tab selection and page swipes are kept in step. onCreate sets the layout, binds the
 * annotated fields with ButterKnife and then builds the pager and tabs in initView. That order
 * matters because initView dereferences the bound views. In the top bar, the back control closes
 * the screen and the right-hand icon opens a bottom sheet showing a header layout.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.DiaoDanFragmet;
import com.xy.hqk.fragment.SearchFragmet;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.top_right_tv)
    ImageView mTopRightTv;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    /**
     * Pages in tab order: index 0 is SearchFragmet and index 1 is DiaoDanFragmet. The tabs added
     * below must keep the same order, because tab i selects pager item i.
     */
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Must come after setContentView. Binding earlier would find no views and throw.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        mList.add(new SearchFragmet());
        mList.add(new DiaoDanFragmet());
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mOrderPager.setAdapter(adapter);
        // A two-page pager never has more than one neighbour, so a limit of 2 keeps both fragments
        // created while switching instead of destroying and rebuilding them.
        mOrderPager.setOffscreenPageLimit(2);
        mOrderPager.setAdapter(adapter);
        QMUITabSegment.Tab search = new QMUITabSegment.Tab("查询");
        // The first colour applies to the unselected state and Color.WHITE to the selected one.
        search.setTextColor(getApplication().getResources().getColor(R.color.cen_white), Color.WHITE);
        QMUITabSegment.Tab order = new QMUITabSegment.Tab("调单");
        mTabs.setIndicatorWidthAdjustContent(false);
        order.setTextColor(getApplication().getResources().getColor(R.color.cen_white), Color.WHITE);
        mTabs.addTab(search);
        mTabs.addTab(order);
        // false keeps the two tabs added above instead of replacing them with the adapter's page
        // titles, while still linking tab selection to page swipes.
        mTabs.setupWithViewPager(mOrderPager, false);
        mTabs.setIndicatorWidthAdjustContent(false);
        // false places the indicator below the labels rather than above them.
        mTabs.setIndicatorPosition(false);
        mTabs.setHasIndicator(true);
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int i) {
                // true animates the scroll to the tapped page.
                mOrderPager.setCurrentItem(i, true);
            }
        });
    }

    @Override
    public void requestData(int type, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {

    }


    /**
     * Clicks from these two ids are the only ones routed here, so the switch needs no default
     * branch.
     */
    @OnClick({R.id.top_back_btn, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.top_right_tv:
                // No list items are added to the builder, so the sheet's content is the header
                // view inflated below.
                final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                // Inflated with no parent and attachToRoot false; the builder adds it as the
                // sheet's header.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.search_order_mation, null, false);
                builder.addHeaderView(inflate);
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // Any item tap only closes the sheet.
                        dialog.dismiss();
                    }
                }).build().show();
                break;
            case R.id.top_back_btn:
                // Ends this activity, returning to whatever screen started it.
                finish();
                break;
        }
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
