package com.xy.hqk.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

//分页列表的底部：加载中 / 已到底
public class LoadingFooter extends TextView {

    public enum State {
        Normal, TheEnd, Loading
    }

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setState(State.Normal);
    }

    public void setState(State state) {
        setText(state == State.Loading ? "正在加载..." : state == State.TheEnd ? "已经到底了" : "");
    }
}
