package com.xy.hqk.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

//跑马灯文字：总当作有焦点，文字过长时滚动
public class MarqueTextView extends TextView {

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
