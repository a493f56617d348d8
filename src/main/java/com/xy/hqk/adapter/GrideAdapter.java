/*
 * Feeds a grid of shortcut cells, each pairing a title from the string list with an icon from the
 * parallel id array, and turns a tap into launching the screen fixed for that cell's position.
 * Callers must supply the titles through setData and the icons through setImg before the grid asks
 * for views, and the icon array needs at least as many entries as there are titles. The count
 * passed to setnumber drives a badge that only the cell at position 10 can show. Views are
 * recycled through a holder stored in each view's tag.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.AgentInActivity;
import com.xy.hqk.activity.AgentJoinActivity;
import com.xy.hqk.activity.AgentOutActivity;
import com.xy.hqk.activity.MerchantAddActivity;
import com.xy.hqk.activity.CollectJoinActivity;
import com.xy.hqk.activity.OrderActivity;
import com.xy.hqk.activity.PayFailedActivity;
import com.xy.hqk.activity.SearchOrderActivity;
import com.xy.hqk.activity.SearchProfitActivity;
import com.xy.hqk.activity.SignActivity;
import com.xy.hqk.activity.VideoAuthenticationActivity;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;

public class GrideAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Cell titles; the list size is the cell count, and index i is shown with icon img[i].
     */
    private ArrayList<String> data;
    private int[] img;
    /**
     * Badge text for cell 10; null, empty or "0" hides the badge.
     */
    private String number;

    public GrideAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<String> strings) {
        this.data = strings;
    }

    @Override
    public int getCount() {
        // Throws if setData was never called, since data starts out null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // A fresh view is inflated and its children looked up once; a recycled view reuses the
        // holder kept in its tag, saving the findViewById calls.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.gride_item,null);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.mess_num = (TextView) convertView.findViewById(R.id.mess_num);
            holder.rl_dot = (RelativeLayout) convertView.findViewById(R.id.rl_dot);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        holder.title.setText(data.get(position));
        holder.icon.setImageResource(img[position]);
        // Every branch sets the badge visibility because a recycled view keeps the state of the
        // cell it showed before; for example, number "3" shows the badge with 3, while "0" or an
        // empty string hides it.
        if (position == 10){
            holder.rl_dot.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(number)){
                if (!number.equals("0")){
                    holder.mess_num.setText(number);
                }else {
                    holder.rl_dot.setVisibility(View.GONE);
                }

            }else {
                holder.rl_dot.setVisibility(View.GONE);
            }
        }else {
            holder.rl_dot.setVisibility(View.GONE);
        }


        // A new listener is attached on every bind so it captures the current position rather than
        // the one the recycled view had before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        // Cell 0 reads the stored flag, defaulting to "close", and when it is
                        // closed shows a toast and returns before any launch.
                        if (BaseApplication.get("isOpenAggregation", "close").equals("close")) {
                            ToastUtil.ToastShort(context, "该功能维护中");
                            return;
                        }
                        intent.setClass(context,CollectJoinActivity.class);   //商户进件
                        break;
                    case 1:
                        intent.setClass(context,AgentJoinActivity.class);   //代理商进件
                        break;
                    case 2:
                        intent.setClass(context,AgentInActivity.class);     //代理商入网
                        break;
                    case 3:
                        intent.setClass(context,AgentOutActivity.class);     //代理商出网
                        break;
                    case 4:
                        intent.setClass(context,SearchProfitActivity.class);		//推广明细
                        break;
                    case 5:
                        intent.setClass(context, OrderActivity.class);		//任务
                        break;
                    case 6:
                        intent.setClass(context,VideoAuthenticationActivity.class);//视频认证
                        break;
                    case 7:
                        intent.setClass(context,PayFailedActivity.class);		//支付失败
                        break;
                    case 8:
                        intent.setClass(context,SignActivity.class);//签到
                        break;
                    case 9:
                        intent.setClass(context, MerchantAddActivity.class);//商户入网
                        break;
                 case 10:
                        intent.setClass(context,SearchOrderActivity.class);//商户入网审查
                        break;

                }
                // Position 11 never launches; for any other position without a case the intent has
                // no target class, and any exception from startActivity is caught and printed.
                if (position != 11){
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        return convertView;
    }

    public void setImg(int[] img) {
        this.img = img;
    }

    /**
     * Takes the badge count as text; it appears only after the grid rebinds its views.
     */
    public void setnumber(String response) {
        this.number = response;
    }

    class Holder{
        private TextView title;
        private ImageView icon;
        private TextView mess_num;
        private RelativeLayout rl_dot;

    }
}
