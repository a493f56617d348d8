package com.xy.hqk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.xy.hqk.R;

//提示框：标题、内容与一个确定按钮
public class PromptDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mPositive;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tip_dialog);
        mTitle = (TextView) findViewById(R.id.dialog_title);
        mContent = (TextView) findViewById(R.id.dialog_content);
        mPositive = (TextView) findViewById(R.id.dialog_positive);
    }

    //提示类型（信息、帮助、错误、成功、警告）；各类型显示相同
    public PromptDialog setDialogType(int type) {
        return this;
    }

    public PromptDialog setAnimationEnable(boolean enable) {
        return this;
    }

    public PromptDialog setTitleText(CharSequence text) {
        mTitle.setText(text);
        return this;
    }

    public PromptDialog setContentText(CharSequence text) {
        mContent.setText(text);
        mContent.setVisibility(View.VISIBLE);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
        mPositive.setText(text);
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }
}
