package com.xy.hqk.utils;

import android.content.Context;

public class DensityUtil {

    //dp 转为本屏的像素
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
