/*
 * Builds an expandable list of failed payments in which each group row is one FailBean, taken by
 * position from child, showing its merchant name and amount. Each group has a single child row
 * whose detail ListBean is looked up in parent using that same FailBean as the key. The group
 * count comes from parent.size() while rows are read from child, so the two are expected to hold
 * the same beans. Both row views are inflated fresh on every call and convertView is ignored.
 */
package com.xy.hqk.adapter;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.activity.PayFailedActivity;
import com.xy.hqk.entity.FailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PayFailedAdapter extends BaseExpandableListAdapter {
    /**
     * Group data by position; each element is also the key used to find its detail in parent.
     */
    private final ArrayList<FailBean> child;
    /**
     * Maps each group's FailBean to its detail record; its size sets how many groups are shown.
     */
    private final HashMap<FailBean, FailBean.ResponseBean.ListBean> parent;
    private PayFailedActivity context;

    public PayFailedAdapter(PayFailedActivity payFailedActivity, ArrayList<FailBean> child, HashMap<FailBean, FailBean.ResponseBean.ListBean> parent) {
        this.child=child;
        this.parent = parent;
        this.context=payFailedActivity;
    }

    /**
     * Four color resources; getColor picks one at random each time a group row is drawn, so a
     * row's stripe color can differ between redraws.
     */
    int[] colors={R.color.bluefail,R.color.gold,R.color.redfail,R.color.greenfail};
    @Override
    public int getGroupCount() {
        return parent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child: the ListBean mapped to that group's FailBean.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Rows are built straight from child and parent in the view methods, so no item object or
        // id is exposed here.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view per call means settings such as the hidden foot line never carry over from
        // another row.
        View inflate = View.inflate(context, R.layout.credit_parent_item, null);
        TextView parent_title = (TextView) inflate.findViewById(R.id.parent_title);
        TextView parent_money = (TextView) inflate.findViewById(R.id.parent_money);
        View parent_left = inflate.findViewById(R.id.parent_left);
        View lines_foot = inflate.findViewById(R.id.lines_foot);
        LinearLayout ll_arrlow = (LinearLayout) inflate.findViewById(R.id.ll_arrlow);
        FailBean failBean = child.get(groupPosition);
        parent_title.setText(failBean.getMercName());
        String moneySum = failBean.getMoney();
        // SRC_IN keeps the stripe drawable's shape and replaces its color with the randomly picked
        // one.
        parent_left.getBackground().setColorFilter(ContextCompat.getColor(context, getColor()), PorterDuff.Mode.SRC_IN);
        // A null or empty amount shows "0"; otherwise a "+" is prefixed, e.g. "12.50" becomes
        // "+12.50".
        if(TextUtils.isEmpty(moneySum)){
            parent_money.setText("0");
        }else{
            parent_money.setText("+"+moneySum);
        }
        if(isExpanded){
            ll_arrlow.setVisibility(View.VISIBLE);
        }else{
            ll_arrlow.setVisibility(View.GONE);
        }
        // Only the last group hides its bottom separator; the other rows keep the layout's default
        // visibility.
        if(groupPosition==child.size()-1){
            lines_foot.setVisibility(View.GONE);
        }
        return inflate;
    }

    private int getColor() {
        // nextInt(4) yields 0 to 3, which covers the four entries of colors.
        int i = new Random().nextInt(4);
        return colors[i];
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View inflate = View.inflate(context, R.layout.credit_child_item, null);
        TextView name = (TextView) inflate.findViewById(R.id.merc_name);
        TextView time = (TextView) inflate.findViewById(R.id.order_time);
        TextView order_number = (TextView) inflate.findViewById(R.id.order_number);
        TextView error = (TextView) inflate.findViewById(R.id.error);
        // The lookup depends on FailBean's equals and hashCode, since the group bean itself is the
        // map key.
        FailBean.ResponseBean.ListBean listBean = this.parent.get(child.get(groupPosition));
        name.setText(listBean.getMercNum());
        time.setText(""+listBean.getSendDate());
        order_number.setText(""+listBean.getMercSysno());
        // The result code and its description are joined with a single space.
        error.setText(listBean.getItfacRes()+" "+listBean.getItfacDesr());
        return inflate;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
