/*
 * Shows a screen with a fixed title and three swipeable pages, each an AllSearchFragmet given type
 * 1, 2 or 3. A tab indicator is linked to the pager. The back icon and the back area close the
 * activity. The data-request hooks of the base class are left empty, so this screen sends no
 * requests of its own.
 */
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
import com.xy.hqk.adapter.AllSearchFragmentAdapter;
import com.xy.hqk.fragment.AllSearchFragmet;
import com.xy.hqk.view.SimpleViewpagerIndicator;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectSearchActivity extends BaseActivity {

  @BindView(R.id.top_back_tv)
  ImageView mTopBackTv;
  @BindView(R.id.top_back_btn)
  LinearLayout mTopBackBtn;
  @BindView(R.id.top_title)
  TextView mTopTitle;
  @BindView(R.id.stock_pager)
  ViewPager mStockPager;
  @BindView(R.id.indicator)
  SimpleViewpagerIndicator mIndicator;

  private ArrayList<Fragment> mList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_collect_search);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * The fragments are built in page order. Each setType value is set before the fragment is handed
   * to the adapter, so page index 0 holds type 1, index 1 holds type 2 and index 2 holds type 3.
   */
  @Override
  public void initView() {
    mTopTitle.setText("聚合用户查询");
    mList = new ArrayList<>();

    AllSearchFragmet item1 = new AllSearchFragmet();
    item1.setType(1);
    mList.add(item1);
    AllSearchFragmet item2 = new AllSearchFragmet();
    item2.setType(2);
    mList.add(item2);
    AllSearchFragmet item3 = new AllSearchFragmet();
    item3.setType(3);
    mList.add(item3);

    AllSearchFragmentAdapter adapter = new AllSearchFragmentAdapter(getSupportFragmentManager(), mList);
    mStockPager.setAdapter(adapter);
    // With three pages and a limit of 3, each page has at most two neighbours, so every fragment
    // stays attached while the user swipes instead of being rebuilt.
    mStockPager.setOffscreenPageLimit(3);

    mStockPager.setAdapter(adapter);
    // Styling is chained on the indicator before setViewPager, and setViewPager is called only
    // after the pager has its adapter, so the indicator can read the page count when it is linked.
    mIndicator.setExpand(true)
        .setTabTextSize(14)
        .setIndicatorWrapText(true)
        .setSelectedTabTextSize(16)
        .setIndicatorColor(Color.parseColor("#ffffffff"))
        .setTabTextColor(Color.parseColor("#82ffffff"))
        .setSelectedTabTextColor(Color.parseColor("#ffffffff"))
        .setScrollOffset(0);
    mIndicator.setViewPager(mStockPager);

  }

  @Override
  public void requestData(int whichOne, String... urls) throws Exception {

  }

  @Override
  public void processBusinessWork(Activity context, JSONObject jo, int whichOne, String... urls) throws IOException, JSONException {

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
        finish();
        break;
      case R.id.top_back_btn:
        finish();
        break;
    }
  }
}
