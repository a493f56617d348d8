package com.xy.hqk.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可回弹的 ScrollView
 */
public class ReboundScrollView extends ScrollView {

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothScrollBySlow(int dx, int dy, int duration) {
        smoothScrollBy(dx, dy);
    }
}
