package com.xy.hqk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

//分组列表：展开的组滚出顶部时，其组头悬停在列表顶部（状态由适配器 IDockingController 给出），
//点悬停的组头收起该组
public class DockingExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private View mDockingHeader;
    private IDockingHeaderUpdateListener mListener;
    private boolean mDockingHeaderVisible;
    private int mDockingGroup = -1;

    public DockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setDockingHeader(View header, IDockingHeaderUpdateListener listener) {
        mDockingHeader = header;
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDockingHeader != null) {
            measureChild(mDockingHeader, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDockingHeaderVisible) {
            drawChild(canvas, mDockingHeader, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        long position = getExpandableListPosition(firstVisibleItem);
        updateDockingHeader(getPackedPositionGroup(position), getPackedPositionChild(position));
    }

    private void updateDockingHeader(int group, int child) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (mDockingHeader == null || group < 0 || !(adapter instanceof IDockingController)) {
            return;
        }
        int state = ((IDockingController) adapter).getDockingState(group, child);
        mDockingHeaderVisible = state != IDockingController.DOCKING_HEADER_HIDDEN;
        if (!mDockingHeaderVisible) {
            return;
        }
        mDockingGroup = group;
        mListener.onUpdate(mDockingHeader, group, isGroupExpanded(group));
        int height = mDockingHeader.getMeasuredHeight();
        int offset = 0;
        View first = getChildAt(0);
        if (state == IDockingController.DOCKING_HEADER_DOCKING && first != null && first.getBottom() < height) {
            offset = first.getBottom() - height;
        }
        mDockingHeader.layout(0, offset, mDockingHeader.getMeasuredWidth(), height + offset);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDockingHeaderVisible && ev.getY() <= mDockingHeader.getBottom()) {
            if (ev.getAction() == MotionEvent.ACTION_UP && mDockingGroup >= 0) {
                collapseGroup(mDockingGroup);
                setSelectedGroup(mDockingGroup);
                mDockingHeaderVisible = false;
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
