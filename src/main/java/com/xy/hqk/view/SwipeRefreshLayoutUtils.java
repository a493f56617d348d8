package com.xy.hqk.view;

//下拉刷新的显示与收起
public class SwipeRefreshLayoutUtils {

    //首次加载前显示刷新
    public static void preAutoRefresh(AutoSwipeRefreshLayout layout) {
        layout.setRefreshing(true);
    }

    public static void setRefreshFalse(AutoSwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }
}
