package com.xy.hqk.view;

import android.view.View;

//悬停组头换组或展开状态变化时更新其内容
public interface IDockingHeaderUpdateListener {
    void onUpdate(View headerView, int groupPosition, boolean isExpanded);
}
