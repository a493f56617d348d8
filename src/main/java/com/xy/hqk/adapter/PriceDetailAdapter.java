/*
 * Feeds an expandable list with exactly two fixed groups: group 0 summarizes direct users with the
 * count in mercAc, and group 1 holds sub-agents from list. Tapping the group 0 row opens
 * ActiveDetailActivity for the stored user, and tapping a sub-agent row opens it for that agent's
 * number. The type and withdrawType values are passed through unchanged as the "type" and
 * "position" extras. A list entry whose agent number is "暂无下级代理明细" stands for "no sub-agents": it
 * renders the empty layout and makes the group 1 count show 0.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.ActiveDetailActivity;
import com.xy.hqk.entity.PriceDetailBean;

import java.util.List;

public class PriceDetailAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<PriceDetailBean.ResponseBean.ListBean> list;
    private String mercAc;
    private boolean ARROWSTATUS=true;
    private String type;
    /**
     * Sub-agent device count shown in the group 1 header; it is kept separate from list.size().
     */
    private final int listSize;
    private String withdrawType;
    /**
     * Callback set through setonParentItemClick.
     */
    onParentItemClick mOnParentItemClick;
    public PriceDetailAdapter(Context context, List<PriceDetailBean.ResponseBean.ListBean> list, String mercAc,
                              String type, String withdrawType, int listSize) {
        this.context=context;
        this.list=list;
        this.mercAc=mercAc;
        this.type=type;
        this.listSize=listSize;
        this.withdrawType=withdrawType;
    }

    @Override
    public int getGroupCount() {
        // Group 0 is direct users and group 1 is sub-agents.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Both groups report list.size() children, and getChildView ignores groupPosition, so any
        // expanded group draws the same agent rows.
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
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
        View inflate = View.inflate(context, R.layout.credit_parent_item, null);
        TextView parent_title = (TextView) inflate.findViewById(R.id.parent_title);
        LinearLayout root = (LinearLayout) inflate.findViewById(R.id.parent_root);
        TextView parent_money = (TextView) inflate.findViewById(R.id.parent_money);
        View parent_left = inflate.findViewById(R.id.parent_left);
        // The amount text is forced to black, overriding whatever color the shared parent layout
        // sets.
        parent_money.setTextColor(Color.BLACK);
        ImageView iv_right = (ImageView) inflate.findViewById(R.id.iv_right);
        LinearLayout ll_arrlow = (LinearLayout) inflate.findViewById(R.id.ll_arrlow);
        // Both groups hide ll_arrlow and use iv_right as their arrow instead.
        ll_arrlow.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);

        if(groupPosition==0){
            iv_right.setImageResource(R.drawable.price_arrow_right);
            // For example, mercAc "15" shows as "15台".
            parent_money.setText(mercAc+"台");
            parent_title.setText("直营用户");
        }else if(groupPosition==1){

            // An empty list leaves the layout's default amount text. A placeholder first entry
            // shows "0台"; otherwise listSize is shown, e.g. 8 gives "8台".
            if(list.size()!=0){
                if(list.get(0).getAgentNum().equals("暂无下级代理明细")){
                    parent_money.setText("0台");
                }else{
                    parent_money.setText(listSize+"台");
                }
            }
            // The group 1 stripe gets a fixed opaque ARGB color instead of the layout default.
            parent_left.setBackgroundColor(0xff3e90ff);
            iv_right.setImageResource(R.drawable.arrow_bottom);
            parent_title.setText("下级代理");
        }
        // This overrides the icon set above, so group 1 shows arrow_bottom while expanded and
        // arrow_up while collapsed.
        if(groupPosition==1){
            if(isExpanded){
                iv_right.setImageResource(R.drawable.arrow_bottom);
            }else{
                iv_right.setImageResource(R.drawable.arrow_up);
            }
        }

        // Only group 0 gets its own click listener; group 1 has none, so its clicks are left to
        // the list's normal group handling.
        if(groupPosition==0){
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActiveDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("position", withdrawType);
                    // The agent number comes from BaseApplication's stored "user" value, with ""
                    // as the default.
                    intent.putExtra("agentNum", BaseApplication.get("user",""));
                    context.startActivity(intent);

                }
            });
        }
        return inflate;
    }

    /**
     * Callback for a parent-row click that carries a boolean flag.
     */
    public interface onParentItemClick{
        public void onLicick(boolean b);
    }

    public void setonParentItemClick(onParentItemClick onParentItemClick) {
        mOnParentItemClick = onParentItemClick;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View inflate = View.inflate(context, R.layout.price_child_item, null);
        TextView name = (TextView) inflate.findViewById(R.id.agent_name);
        TextView num = (TextView) inflate.findViewById(R.id.agent_num);
        TextView tai = (TextView) inflate.findViewById(R.id.tai);
        RelativeLayout ll_empty = (RelativeLayout) inflate.findViewById(R.id.ll_empty);
        RelativeLayout rl_item = (RelativeLayout) inflate.findViewById(R.id.rl_item);
        View footer = inflate.findViewById(R.id.footer);
        // A placeholder entry swaps rl_item for the empty layout and gets no click listener, so
        // tapping it does nothing.
        if(list.get(childPosition).getAgentNum().equals("暂无下级代理明细")){
            rl_item.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }else{
            rl_item.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // childPosition is final so the listener can capture it and open the detail for that
            // agent's own number.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActiveDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("position", withdrawType);
                    intent.putExtra("agentNum", list.get(childPosition).getAgentNum());
                    context.startActivity(intent);

                }
            });
        }
        // Name and number are set even for the placeholder, but there they sit inside the hidden
        // rl_item.
        name.setText(list.get(childPosition).getAgentName());
        num.setText(list.get(childPosition).getAgentNum());
        String activateTotal = list.get(childPosition).getActivateTotal();
        // An empty activation total shows blank text; otherwise the count gets a "台" suffix, e.g.
        // "3" becomes "3台".
        if(TextUtils.isEmpty(activateTotal)){
            tai.setText("");
        }else{
            tai.setText(activateTotal+"台");
        }
        // Only the last child hides its footer separator; both branches set visibility explicitly.
        if(childPosition==list.size()-1){
            footer.setVisibility(View.GONE);
        }else{
            footer.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
