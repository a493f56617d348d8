/* Stand-in for the drabetec SDK's adapter.OptionsAdapter (not in the tree): the log-in history under the name box;
 * a tap on a row sends its position to the handler (message what = position). */
package com.drabetec.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class OptionsAdapter extends BaseAdapter {
    private final Context mContext;
    private final Handler mHandler;
    private final List<String> mList;

    public OptionsAdapter(Context context, Handler handler, List<String> list) {
        mContext = context;
        mHandler = handler;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        text.setPadding(20, 20, 20, 20);
        text.setText(mList.get(position));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(position);
            }
        });
        return text;
    }
}
