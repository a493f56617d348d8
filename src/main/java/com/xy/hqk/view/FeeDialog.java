package com.xy.hqk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xy.hqk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 费率选择框：标题与一列费率，点选即返回，取消则 No()
 */
public class FeeDialog extends Dialog {

    private MessageListener messageListener;
    private CharSequence title;
    private List<String> data = new ArrayList<>();
    private boolean low;

    public FeeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        findViewById(R.id.dialog_positive).setVisibility(View.GONE);
        findViewById(R.id.dialog_negative).setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (messageListener != null) messageListener.No();
            }
        });
        ListView list = (ListView) findViewById(R.id.dialog_list);
        list.setVisibility(View.VISIBLE);
        if (low) {
            list.getLayoutParams().height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (messageListener != null) messageListener.Yes(data.get(position), position);
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /** A short list: the dialog is only as high as its rows. */
    public void setHeight() {
        low = true;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void Yes(String value, int position);

        void No();
    }
}
