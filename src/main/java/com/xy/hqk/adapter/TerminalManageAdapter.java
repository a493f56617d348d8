/*
 * Drives an expandable terminal list with three fixed groups: unbound, bound and activated. The
 * caller passes one terminal list through setList, together with the index of the group that list
 * belongs to. Every group reports that list's size as its child count, but only the matching
 * group's rows get SN and vendor/model text. getChildView builds each row anew, shows the group
 * total only on the first row, and wires the row's buttons to activities that receive its terminal
 * data.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.xy.hqk.activity.AgentOutConfirmActivity;
import com.xy.hqk.activity.ManageBusinessDetailActivity;
import com.xy.hqk.activity.ReboundActivity;
import com.xy.hqk.activity.TerminalStockConfirmActivity;
import com.xy.hqk.entity.AddBean;
import com.xy.hqk.entity.TerminalManageListBean;
import com.xy.hqk.utils.MarqueTextView;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.IDockingController;

import java.util.List;

public class TerminalManageAdapter extends BaseExpandableListAdapter implements IDockingController {
    /**
     * Kept so the docking state can ask whether the first visible group is expanded.
     */
    private final ExpandableListView listView;
    private Context context;
    /**
     * Shared by all three groups. It is null until setList runs, and getChildrenCount and
     * getChildView read it without a check, so setList must come before the list view asks for
     * children.
     */
    private List<TerminalManageListBean.ResponseBean.PosDetailsBean> list;
    /**
     * Index of the group the current list belongs to; getChildView compares it with the group
     * being drawn to decide whether to fill in the SN and vendor/model text.
     */
    private int groupPosition = 0;
    private String businessType;

    public TerminalManageAdapter(Context context, ExpandableListView businessList) {
        this.context = context;
        this.listView = businessList;
    }

    /**
     * Stores the reference only and does not notify the adapter, so the caller has to trigger a
     * refresh for the new rows to appear.
     */
    public void setList(List<TerminalManageListBean.ResponseBean.PosDetailsBean> list, int groupPosition) {
        this.list = list;
        this.groupPosition = groupPosition;
    }

    @Override
    public int getGroupCount() {
        return 3;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // Ignores the group index, so each group reports the size of the same list.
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
        // A new row is inflated on every call, and convertView is not reused.
        View inflate = View.inflate(context, R.layout.terminal_manage_parent_item, null);
        ImageView manage_parent = (ImageView) inflate.findViewById(R.id.manage_parent);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView hint = (TextView) inflate.findViewById(R.id.hint);
        ImageView iv_arrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
        switch (groupPosition) {
            case 0:
                manage_parent.setImageResource(R.drawable.iv_terminal_unband);
                title.setText("未绑定");
                hint.setText("未绑定用户的终端");
                break;
            case 1:
                manage_parent.setImageResource(R.drawable.iv_terminal_band);
                title.setText("已绑定");
                hint.setText("已绑定用户的终端");
                break;
            case 2:
                manage_parent.setImageResource(R.drawable.iv_terminal_active);
                title.setText("已激活(活动机)");
                hint.setText("已激活的活动机");
                break;
        }

        if (isExpanded) {
            iv_arrow.setImageResource(R.drawable.arrow_right);
        } else {
            iv_arrow.setImageResource(R.drawable.arrow_bottom_space);
        }
        return inflate;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getDockingState(int firstVisibleGroup, int firstVisibleChild) {
        // Returns 1 when no child is visible and the first visible group is collapsed. Returns 2
        // when the first visible child is the last of its group, for example child 4 of a
        // five-item list. Returns 3 otherwise, e.g. for an expanded group whose header is first
        // visible and whose list is not empty.
        if (firstVisibleChild == -1 && !listView.isGroupExpanded(firstVisibleGroup)) {
            return 1;
        } else if (firstVisibleChild == getChildrenCount(firstVisibleGroup) - 1) {
            return 2;
        } else {
            return 3;
        }

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             final ViewGroup parent) {
        View inflate = View.inflate(context, R.layout.terminal_manage_child_item, null);
        LinearLayout ll_content = (LinearLayout) inflate.findViewById(R.id.ll_content);
        LinearLayout ll_none = (LinearLayout) inflate.findViewById(R.id.ll_none);
        TextView tv_all = (TextView) inflate.findViewById(R.id.tv_all);
        MarqueTextView merc_num = (MarqueTextView) inflate.findViewById(R.id.merc_num);
        TextView merc_name = (TextView) inflate.findViewById(R.id.merc_name);
        TextView tv_type = (TextView) inflate.findViewById(R.id.tv_type);
        TextView tv_status = (TextView) inflate.findViewById(R.id.tv_status);
        TextView tv_ck = (TextView) inflate.findViewById(R.id.tv_ck);
        TextView tv_xz = (TextView) inflate.findViewById(R.id.tv_xz);
        TextView tv_jb = (TextView) inflate.findViewById(R.id.tv_jb);
        ImageView iv_type = (ImageView) inflate.findViewById(R.id.iv_type);
        RelativeLayout rl_square = (RelativeLayout) inflate.findViewById(R.id.rl_square);
        LinearLayout ll_item = (LinearLayout) inflate.findViewById(R.id.ll_item);

        // Every group indexes the same list by child position, so position 2 in any group reads
        // the third terminal.
        final TerminalManageListBean.ResponseBean.PosDetailsBean posDetailsBean = list.get(childPosition);
        String parentNum = posDetailsBean.getParentNum();
        if (groupPosition == 0) {
            tv_ck.setVisibility(View.VISIBLE);
            tv_xz.setVisibility(View.VISIBLE);
            tv_jb.setVisibility(View.GONE);
            // When an event name is present, the type text is posmold followed by the name in
            // brackets, for example A (B); without one it is posmold alone.
            if (posDetailsBean.getEventName() == null) {
                tv_type.setText(posDetailsBean.getPosmold());
            } else {
                tv_type.setText(posDetailsBean.getPosmold() + " (" + posDetailsBean.getEventName() + ")");
            }
            try {
                // A null posmold throws on equals, and the catch logs it and leaves the icon as
                // the layout sets it. Only the exact value 自备机 selects iv_jhsh.
                if (posDetailsBean.getPosmold().equals("自备机")) {
                    iv_type.setImageResource(R.drawable.iv_jhsh);
                } else {
                    iv_type.setImageResource(R.drawable.iv_ptsh);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null and empty messages both clear the status; otherwise the message is shown with
            // its digits in red through setNumColor.
            if (posDetailsBean.getMsg() == null || posDetailsBean.getMsg().length() == 0) {
                tv_status.setText("");
            } else {
                tv_status.setText(setNumColor(posDetailsBean.getMsg()));
            }
        } else if (groupPosition == 1) {
            tv_ck.setVisibility(View.GONE);
            tv_xz.setVisibility(View.GONE);
            tv_jb.setVisibility(View.VISIBLE);
            if (posDetailsBean.getEventName() == null) {
                tv_type.setText(posDetailsBean.getPosmold());
            } else {
                tv_type.setText(posDetailsBean.getPosmold() + " (" + posDetailsBean.getEventName() + ")");
            }
            try {
                if (posDetailsBean.getPosmold().equals("自备机")) {
                    iv_type.setImageResource(R.drawable.iv_jhsh);
                } else {
                    iv_type.setImageResource(R.drawable.iv_ptsh);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (posDetailsBean.getMsg() == null || posDetailsBean.getMsg().length() == 0) {
                tv_status.setText("");
            } else {
                tv_status.setText(setNumColor(posDetailsBean.getMsg()));
            }
        } else {
            // In the activated group only jb can show, and it hides when usestatus is exactly "7".
            // A null usestatus throws inside the try, and the catch then shows jb.
            tv_ck.setVisibility(View.GONE);
            tv_xz.setVisibility(View.GONE);
            try {
                if (posDetailsBean.getUsestatus().equals("7")) {
                    tv_jb.setVisibility(View.GONE);
                } else {
                    tv_jb.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_jb.setVisibility(View.VISIBLE);
            }
            // Here the type line is the event name alone, and the status line shows the start time
            // as the activation day.
            tv_type.setText(posDetailsBean.getEventName());
            try {
                if (posDetailsBean.getPosmold().equals("自备机")) {
                    iv_type.setImageResource(R.drawable.iv_jhsh);
                } else {
                    iv_type.setImageResource(R.drawable.iv_ptsh);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_status.setText("激活日(" + posDetailsBean.getStartTime() + ")");
        }

        // When the terminal has a parentNum that differs from the value stored under "user" in
        // BaseApplication, all three buttons hide, overriding what the group branch set above. A
        // null parentNum leaves them as they were set.
        if (parentNum != null && !parentNum.equals(BaseApplication.get("user", ""))) {
            tv_ck.setVisibility(View.GONE);
            tv_xz.setVisibility(View.GONE);
            tv_jb.setVisibility(View.GONE);
        }

        // Only rows of the group given to setList get SN and vendor/model text; rows in the other
        // groups keep the layout's text for these fields.
        if (this.groupPosition == groupPosition) {
            merc_num.setText("sn号：" + posDetailsBean.getPosNum());
            merc_name.setText(posDetailsBean.getPosVendorName() + "/" + posDetailsBean.getPosModel());
        }
        // A single entry whose posNum is "0000" is treated as no terminals: the header shows a
        // total of 0 and the row itself is hidden. A null posNum in that single entry throws here.
        if (list.size() == 1 && list.get(0).getPosNum().equals("0000")) {
            tv_all.setText("共计：0台");
            rl_square.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            ll_none.setVisibility(View.GONE);
            ll_item.setVisibility(View.GONE);
            ll_item.setBackground(ContextCompat.getDrawable(context, R.drawable.ll_border));
        } else {
            ll_item.setBackground(ContextCompat.getDrawable(context, R.drawable.manage_border_profit));
            // Only the first child shows the header area and the square, so the group total
            // appears once above its rows. For example, with 5 terminals row 0 shows 共计：5台 and
            // rows 1 to 4 hide it.
            if (childPosition == 0) {
                ll_content.setVisibility(View.VISIBLE);
                rl_square.setVisibility(View.VISIBLE);
            } else {
                ll_content.setVisibility(View.GONE);
                rl_square.setVisibility(View.GONE);
            }
            tv_all.setText("共计：" + list.size() + "台");
            ll_item.setVisibility(View.VISIBLE);
            ll_none.setVisibility(View.GONE);
        }

        // This runs after both branches above and replaces the background they set: the last child
        // gets border_bottom, and every other child gets sec_keyboard.
        if (childPosition == list.size() - 1) {
            ll_item.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
        } else {
            ll_item.setBackground(ContextCompat.getDrawable(context, R.drawable.sec_keyboard));
        }

        // Each listener captures this row's own bean, so a click acts on the terminal drawn in
        // this row. xz opens AgentOutConfirmActivity, passing the event number, vendor, model,
        // posmold, SN and vendor number as extras.
        tv_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AgentOutConfirmActivity.class);
                intent.putExtra("eventNum", posDetailsBean.getEventNum());
                intent.putExtra("chang", posDetailsBean.getPosVendorName());
                intent.putExtra("xzlx", posDetailsBean.getPosModel());
                intent.putExtra("sblx", posDetailsBean.getPosmold());
                intent.putExtra("sn", posDetailsBean.getPosNum());
                intent.putExtra("posVendorNum", posDetailsBean.getPosVendorNum());
                context.startActivity(intent);
            }
        });

        // ck opens TerminalStockConfirmActivity, passing the intake date, vendor, model, SN and
        // event name.
        tv_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TerminalStockConfirmActivity.class);
                intent.putExtra("time", posDetailsBean.getIntoDate());
                intent.putExtra("chang", posDetailsBean.getPosVendorName());
                intent.putExtra("type", posDetailsBean.getPosModel());
                intent.putExtra("sn", posDetailsBean.getPosNum());
                intent.putExtra("active", posDetailsBean.getEventName());
                context.startActivity(intent);
            }
        });

        // jb opens ReboundActivity for this SN with type set to "2".
        tv_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReboundActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("sn", posDetailsBean.getPosNum());
                context.startActivity(intent);
            }
        });

        return inflate;
    }

    //设置msg里的数字是红色字体
    public static SpannableStringBuilder setNumColor(String str) {

        // Marks each ASCII digit 0 to 9 with its own red span, while other characters, including
        // full-width digits, stay unstyled. For example, "剩余12天" gets spans on indices 2 and 3. An
        // empty string returns an empty builder, and a null str throws.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {

            char c = str.charAt(i);
            if (c >= 0x30 && c <= 0x39) {
                stringBuilder.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return stringBuilder;
    }

    /**
     * Inner, non-static RecyclerView adapter whose rows carry only a click handler on ll_item.
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {
        Context context;

        private List<AddBean.Response1Bean> response;
        private QMUITipDialog tipDialog;
        private AddAdapter.ReloadData reloadData;

        ChildAdapter(Context context, List<AddBean.Response1Bean> response) {
            this.context = context;
            this.response = response;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout params of the XML root are not applied
            // to the row.
            MyHolder holder = new MyHolder(LayoutInflater.from(context)
                    .inflate(R.layout.manage_child_list_item, null, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            // The click shows the bound position in a short toast and opens
            // ManageBusinessDetailActivity without extras.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.ToastShort(context, position + "");
                    context.startActivity(new Intent(context, ManageBusinessDetailActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return 20;
        }

        class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_item)
            RelativeLayout ll_item;

            MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
