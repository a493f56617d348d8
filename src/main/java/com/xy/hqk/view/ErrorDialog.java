package com.xy.hqk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.xy.hqk.R;

//提示框：标题、内容与确定按钮
public class ErrorDialog extends AlertDialog {

    private final Context context;
    private MessageListener messageListener;
    private TextView mTvContent;
    private String title, content;

    public ErrorDialog(Context context) {
        super(context, R.style.fee_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        mTvContent = (TextView) findViewById(R.id.dialog_content);
        mTvContent.setText(content);
        mTvContent.setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (messageListener != null) {
                    messageListener.Yes("");
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void checkLines() {
        mTvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mTvContent.getLineCount() == 2) {
                    mTvContent.setText(context.getApplicationContext().getResources().getString(R.string.kong) + content);
                    mTvContent.requestLayout();
                }
                return true;
            }
        });
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void Yes(String edit);

        void No();
    }
}
