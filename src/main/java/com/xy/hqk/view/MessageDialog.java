package com.xy.hqk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xy.hqk.R;

//输入框：标题、一行输入与确定/取消
public class MessageDialog extends Dialog {

    private MessageListener messageListener;
    private CharSequence title;

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        final EditText edit = (EditText) findViewById(R.id.dialog_edit);
        edit.setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_negative).setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                messageListener.No();
            }
        });
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageListener.Yes(edit.getText().toString().trim(), MessageDialog.this);
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void Yes(String text, MessageDialog dialog);

        void No();
    }
}
