package com.xy.hqk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.xy.hqk.R;

//确认框：标题、内容与确定/取消两个按钮
public class ColorDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mPositive;
    private final TextView mNegative;

    public ColorDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tip_dialog);
        mTitle = (TextView) findViewById(R.id.dialog_title);
        mContent = (TextView) findViewById(R.id.dialog_content);
        mPositive = (TextView) findViewById(R.id.dialog_positive);
        mNegative = (TextView) findViewById(R.id.dialog_negative);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public ColorDialog setContentText(CharSequence text) {
        mContent.setText(text);
        mContent.setVisibility(View.VISIBLE);
        return this;
    }

    public ColorDialog setAnimationEnable(boolean enable) {
        return this;
    }

    public ColorDialog setColor(int color) {
        ((View) mTitle.getParent()).setBackgroundColor(color);
        return this;
    }

    public ColorDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
        mPositive.setText(text);
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    public ColorDialog setNegativeListener(CharSequence text, final OnNegativeListener listener) {
        mNegative.setText(text);
        mNegative.setVisibility(View.VISIBLE);
        mNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }
}
