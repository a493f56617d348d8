package com.xy.hqk.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

//可回弹的ScrollView；smoothScrollBySlow 以给定时长平滑滚动
public class ReboundScrollView extends ScrollView {

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //在 duration 毫秒内平滑滚动 (dx, dy)
    public void smoothScrollBySlow(final int dx, final int dy, int duration) {
        final int steps = Math.max(1, duration / 16);
        for (int i = 1; i <= steps; i++) {
            final int step = i;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollBy(dx * step / steps - dx * (step - 1) / steps, dy * step / steps - dy * (step - 1) / steps);
                }
            }, (long) i * duration / steps);
        }
    }
}
