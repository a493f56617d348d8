package com.xy.hqk.view;

import android.content.Context;
import android.widget.ExpandableListView;

//嵌在滚动视图里的分组列表：按全部内容的高度测量，不自己滚动
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
