package com.xy.hqk.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

//状态栏颜色
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
        }
    }
}
