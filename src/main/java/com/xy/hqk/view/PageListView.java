package com.xy.hqk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

//分页列表：末尾带加载状态
public class PageListView extends ListView {

    private final LoadingFooter footer;

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadingFooter(context);
        addFooterView(footer, null, false);
    }

    public void setState(LoadingFooter.State state) {
        footer.setState(state);
    }
}
