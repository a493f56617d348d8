package com.xy.hqk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

//ViewPager 上的一排标签，每页一个标题；选中的变色并加下划线
public class SimpleViewpagerIndicator extends LinearLayout {
    private final Paint paint = new Paint();
    private ViewPager viewPager;
    private boolean expand;
    private int tabTextSize = 14;
    private int selectedTabTextSize = 16;
    private int tabTextColor = Color.DKGRAY;
    private int selectedTabTextColor = Color.BLUE;
    private int selected;

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(selectedTabTextColor);
    }

    public SimpleViewpagerIndicator setExpand(boolean expand) {
        this.expand = expand;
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
        paint.setColor(color);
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
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            addView(tab, expand ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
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
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedTabTextSize : tabTextSize);
            tab.setTextColor(i == position ? selectedTabTextColor : tabTextColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(selected);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - 4, tab.getRight(), getHeight(), paint);
        }
    }
}
