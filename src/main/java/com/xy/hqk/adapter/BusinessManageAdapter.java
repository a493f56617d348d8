/*
 * Shows an expandable list with two fixed groups, all users and dormant users, and the same
 * merchant list as the children of each group. setList must supply that list before the
 * ExpandableListView asks for children; it also picks which group's rows get merchant text. Group
 * and child rows are inflated anew on every call. Child rows show a count header, dial the
 * merchant's phone, or open ManageBusinessDetailActivity. getDockingState uses the list view's
 * expanded state to report a state for a pinned group header. The nested ChildAdapter is a
 * separate RecyclerView adapter with a fixed row count.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.ManageBusinessDetailActivity;
import com.xy.hqk.entity.AddBean;
import com.xy.hqk.entity.ManageListBean;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.IDockingController;

import java.util.List;

public class BusinessManageAdapter extends BaseExpandableListAdapter implements
        IDockingController {

    /**
     * One list backs both groups, so both report the same child count and the same merchants.
     */
    private List<ManageListBean.ResponseBean> list;
    /**
     * Group index whose child rows get merchant number and name; starts at 0 and is changed only
     * by setList.
     */
    private int groupPosition=0;
    private Context context;
    private String businessType;
    /**
     * Kept so getDockingState can ask whether a group is currently expanded.
     */
    private final ExpandableListView listView;

    public BusinessManageAdapter(Context context, ExpandableListView businessList) {
        this.context = context;
        listView=businessList;
    }

    /**
     * Only swaps the reference; no notifyDataSetChanged is called here, so the list view redraws
     * only when something else triggers it.
     */
    public void setList(List<ManageListBean.ResponseBean> list, int p) {
        this.list = list;
        groupPosition=p;
    }

    @Override
    public int getGroupCount() {
        // Matches the two cases handled in getGroupView.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Ignores the group index and dereferences list, so a null list here throws.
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated, so no state from a recycled row
        // carries over.
        convertView=View.inflate(context, R.layout.manage_parent_item, null);
        ImageView manage_parent=convertView.findViewById(R.id.manage_parent);
        TextView title=convertView.findViewById(R.id.title);
        TextView hint=convertView.findViewById(R.id.hint);
        ImageView iv_arrow=convertView.findViewById(R.id.iv_arrow);
        // Only positions 0 and 1 are filled; any other position would keep the layout's default
        // texts and image.
        switch (groupPosition) {
            case 0:
                manage_parent.setImageResource(R.drawable.iv_manage_all);
                title.setText("全部用户");
                hint.setText("发展的所有用户");
                break;
            case 1:
                manage_parent.setImageResource(R.drawable.iv_manage_sleep);
                title.setText("休眠用户");
                hint.setText("入网≥30天，连续无交易＞30天");
                break;
        }
        if (isExpanded) {
            iv_arrow.setImageResource(R.drawable.arrow_bottom_space);
        } else {
            iv_arrow.setImageResource(R.drawable.arrow_right);
        }
        return convertView;
    }

    @Override
    public int getDockingState(int firstVisibleGroup, int firstVisibleChild) {
        // Returns 1 when no child is visible and the first visible group is collapsed, 2 when the
        // first visible child is the last one (with 5 children, index 4 gives 2), and 3 otherwise.
        return firstVisibleChild == -1 && !listView.isGroupExpanded(firstVisibleGroup) ?
                1 : firstVisibleChild == getChildrenCount(firstVisibleGroup) - 1 ? 2 :
                3;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView=View.inflate(context, R.layout.manage_child_item, null);
        LinearLayout ll_content = convertView.findViewById(R.id.ll_content);
        final LinearLayout ll_phone = convertView.findViewById(R.id.ll_phone);
        LinearLayout ll_none = convertView.findViewById(R.id.ll_none);
        TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
        TextView merc_num = (TextView) convertView.findViewById(R.id.merc_num);
        TextView merc_name = (TextView) convertView.findViewById(R.id.merc_name);
        RelativeLayout rl_square =  convertView.findViewById(R.id.rl_square);
        RelativeLayout rl_item =  convertView.findViewById(R.id.rl_item);

        // The same list element serves whichever group is being drawn.
        ManageListBean.ResponseBean responseBean = list.get(childPosition);
        // Rows of the other group skip this and keep the layout's default texts.
        if (this.groupPosition==groupPosition) {
            merc_num.setText(responseBean.getMercNum()+"");
            String shortName = responseBean.getShortName();
            if (shortName == null) {
                merc_name.setText("");
            } else {
                merc_name.setText(shortName);
            }
        }
        // Example: a list of one item with number "0000" shows "共计：0户" and hides the row; any
        // other list shows the real count.
        if (list.size() == 1 && list.get(0).getMercNum().equals("0000")) {
            { //商户号为0000时不显示这个商户
                tv_all.setText("共计：0户");
                rl_square.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                rl_item.setVisibility(View.GONE);
                rl_item.setBackground(ContextCompat.getDrawable(context,R.drawable.ll_border));
            }
        } else {
            rl_item.setBackground(ContextCompat.getDrawable(context,R.drawable.manage_border_profit));
            // The count header sits only above the first child: with 3 merchants, child 0 shows
            // "共计：3户" and children 1 and 2 hide it.
            if (childPosition==0) {
                ll_content.setVisibility(View.VISIBLE);
                rl_square.setVisibility(View.VISIBLE);
            }else {
                ll_content.setVisibility(View.GONE);
                rl_square.setVisibility(View.GONE);
            }
            tv_all.setText("共计：" + list.size() +"户");
            rl_item.setVisibility(View.VISIBLE);
            ll_none.setVisibility(View.GONE);
        }
        // Runs after both branches above, so this decides the final background: the last child
        // gets border_bottom and every other child gets sec_keyboard.
        if (childPosition==list.size()-1){
            rl_item.setBackground(ContextCompat.getDrawable(context,R.drawable.border_bottom));
        }else {
            rl_item.setBackground(ContextCompat.getDrawable(context,R.drawable.sec_keyboard));
        }
        // businessType becomes "直营用户" when the merchant's parentNum equals the stored "user"
        // value; if the lookup throws, the exception is printed and the previous value stays.
        try {
            String parentNum = responseBean.getParentNum();
            if (parentNum.equals(BaseApplication.get("user",""))){
                businessType="直营用户";
            }else {
                businessType="全部用户";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The listeners read list at click time by childPosition, so they see whatever list is set
        // when the tap happens.
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(list.get(childPosition).getPhone().isEmpty()){
                    ToastUtil.ToastShort(context, "号码有误");
                }else{
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+list.get(childPosition).getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets merchant number, name, id as a string, merchant type as
                // rootType, and always "全部用户" as businessType.
                Intent intent = new Intent(context, ManageBusinessDetailActivity.class);
                intent.putExtra("mercNum", list.get(childPosition).getMercNum());
                intent.putExtra("mercName",list.get(childPosition).getMercName());
                intent.putExtra("mercId",""+list.get(childPosition).getMercId());
                intent.putExtra("rootType",list.get(childPosition).getMercType());
                intent.putExtra("businessType", "全部用户");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * RecyclerView adapter whose rows only carry a click handler; the response list passed in is
     * stored but not used to fill rows.
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {

        Context context;
        private AddAdapter.ReloadData reloadData;
        private List<AddBean.Response1Bean> response;
        private QMUITipDialog tipDialog;


        ChildAdapter(Context context, List<AddBean.Response1Bean> response) {
            this.context = context;
            this.response = response;
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row root's layout_ attributes are not
            // applied.
            MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.manage_child_list_item, null, false));
            return holder;
        }
        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            // position is captured when the row is bound; a tap shows it in a toast and opens the
            // detail screen with no extras.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.ToastShort(context, "" + position);
                    context.startActivity(new Intent(context, ManageBusinessDetailActivity.class));
                }
            });
        }
        @Override
        public int getItemCount() {
            // Always reports 20 rows, whatever response holds.
            return 20;
        }
        /**
         * rl_item is filled by ButterKnife.bind through the matching binding class and cleared by
         * its unbind.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_item)
            RelativeLayout rl_item;

            MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
