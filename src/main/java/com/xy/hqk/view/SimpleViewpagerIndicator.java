package com.xy.hqk.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个标签（页的标题），点标签翻到那一页，选中的标签换色
 */
public class SimpleViewpagerIndicator extends LinearLayout {

    private int tabTextSize = 14;
    private int selectedTabTextSize = 14;
    private int tabTextColor;
    private int selectedTabTextColor;
    private ViewPager viewPager;

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public SimpleViewpagerIndicator setExpand(boolean expand) {
        return this;
    }

    public SimpleViewpagerIndicator setTabTextSize(int size) {
        tabTextSize = size;
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorWrapText(boolean wrap) {
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextSize(int size) {
        selectedTabTextSize = size;
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorColor(int color) {
        return this;
    }

    public SimpleViewpagerIndicator setTabTextColor(int color) {
        tabTextColor = color;
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextColor(int color) {
        selectedTabTextColor = color;
        return this;
    }

    public SimpleViewpagerIndicator setScrollOffset(int offset) {
        return this;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? selectedTabTextColor : tabTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedTabTextSize : tabTextSize);
        }
    }
}
