/*
 * Feeds an expandable list in which each group is a Forget_Bean showing its card and money, and
 * its children are SearchBean list rows showing merchant, agent, date and batch details. Before
 * the list draws, the caller must pass both the map through setParent and the ordered key list
 * through setList. The map's size gives the group count, the list's order turns a group position
 * into its key, and a map lookup with that key gives the children. Every row view is inflated new,
 * and each group's left bar gets a random tint.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.entity.Forget_Bean;
import com.xy.hqk.entity.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SearchAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Child rows per group key; its size is used as the group count while childlist supplies
     * positions, so the two are expected to cover the same keys.
     */
    private HashMap<Forget_Bean, List<SearchBean.ResponseBean.ListBean>> datastes;
    private ArrayList<Forget_Bean> childlist;
    /**
     * Four tint resources; getColor picks an index from 0 to 3.
     */
    int[] colors = {R.color.bluefail, R.color.gold, R.color.redfail, R.color.greenfail};

    public SearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return datastes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Turns the position into its key through childlist, then counts that key's rows in the
        // map.
        return datastes.get(childlist.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself rather than a data object; with every id 0 and hasStableIds
        // false, the list cannot tell rows apart by id.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new view is inflated on every call.
        View view = View.inflate(context, R.layout.credit_parent_item, null);
        final TextView parent_title = view.findViewById(R.id.parent_title);
        final TextView parent_money = view.findViewById(R.id.parent_money);
        final View parent_left = view.findViewById(R.id.parent_left);
        final View lines = view.findViewById(R.id.lines_foot);
        final LinearLayout ll_arrlow = view.findViewById(R.id.ll_arrlow);
        ll_arrlow.setVisibility(View.GONE);
        parent_title.setText(childlist.get(groupPosition).getCard());
        parent_money.setText(childlist.get(groupPosition).getMoney());
        Drawable left = parent_left.getBackground();
        // SRC_IN replaces the bar's colours with a tint picked again on every call, so a group's
        // bar can change colour each time it is redrawn.
        left.setColorFilter(ContextCompat.getColor(context, getColor()), PorterDuff.Mode.SRC_IN);
        return view;
    }

    private int getColor() {
        Random mRandom = new Random();
        return colors[mRandom.nextInt(4)];
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.search_child_item, null);
        TextView merc_name=view.findViewById(R.id.merc_name);
        TextView merc_num=view.findViewById(R.id.merc_num);
        TextView order_time=view.findViewById(R.id.order_time);
        TextView end_time=view.findViewById(R.id.end_time);
        TextView agent_num=view.findViewById(R.id.agent_num);
        TextView pici=view.findViewById(R.id.pici);
        TextView agent_name=view.findViewById(R.id.agent_name);

        // Same lookup as getChildrenCount: the position gives the key through childlist, the key
        // gives the rows through the map, and childPosition picks the row.
        SearchBean.ResponseBean.ListBean bean = datastes.get(childlist.get(groupPosition)).get(childPosition);
        agent_name.setText(bean.getAgentName());
        agent_num.setText(bean.getAgentNum());
        end_time.setText(bean.getEndDate());
        order_time.setText(bean.getTransDate());
        merc_name.setText(bean.getMercName());
        merc_num.setText(bean.getMercNum());
        // Concatenating with an empty string hands setText the batch number's text form, whatever
        // its type.
        pici.setText(""+bean.getBatchNum());

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Keeps the map reference as given and triggers no refresh; the caller decides when the list
     * redraws.
     */
    public void setParent(HashMap<Forget_Bean, List<SearchBean.ResponseBean.ListBean>> data) {
        this.datastes = data;
    }

    public void setList(ArrayList<Forget_Bean> list) {
        this.childlist = list;
    }
}
