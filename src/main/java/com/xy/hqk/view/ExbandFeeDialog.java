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
import com.xy.hqk.entity.ExbandBean;

import java.util.ArrayList;
import java.util.List;

//活动类型选择框：先选活动，再选它的子活动
public class ExbandFeeDialog extends Dialog {

    private MessageListener messageListener;
    private CharSequence title;
    private List<ExbandBean.ResponseBean> data = new ArrayList<>();
    private int parent = -1;

    public ExbandFeeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        findViewById(R.id.dialog_positive).setVisibility(View.GONE);
        final ListView list = (ListView) findViewById(R.id.dialog_list);
        list.setVisibility(View.VISIBLE);
        List<String> events = new ArrayList<>();
        for (ExbandBean.ResponseBean event : data) {
            events.add(event.getEventName());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, events));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (parent < 0) {
                    parent = position;
                    List<String> children = new ArrayList<>();
                    for (ExbandBean.ResponseBean.EventChildListBean child : data.get(position).getEventChildList()) {
                        children.add(child.getChildEventName());
                    }
                    list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, children));
                } else {
                    dismiss();
                    messageListener.onItemChoiced(parent, position);
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setData(List<ExbandBean.ResponseBean> data) {
        this.data = data;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void onItemChoiced(int parentPosition, int childPosition);
    }
}
