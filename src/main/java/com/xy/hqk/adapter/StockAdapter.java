/*
 * Shows stock rows from a StockBean list in a RecyclerView, followed by one footer row, and tracks
 * a multi-selection through each row's check box. setData replaces the rows and records whether
 * the row count changed since the last call; the footer uses that to decide on its no-data panel.
 * Selected rows are kept as POS numbers in checkList, which changes through check box clicks,
 * select-all and cancel. Every change is reported as a count through the OnItemSelected callback,
 * which must be set before any of these run.
 */
package com.xy.hqk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.entity.StockBean;

import java.util.ArrayList;
import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<StockBean.ResponseBean> data;
    private ArrayList<String> checkList = new ArrayList<>();
    private boolean onBind;
    /**
     * Fixed at construction; 1 shows the event row in each item, and any other value hides it.
     */
    private final int type;
    /**
     * When true, each setData call selects every row of the new list.
     */
    public boolean IS_SELECT_ALL = false;
    private final int TYPE_NORMAL = 0;
    private final int TYPE_FOOTTER = 1;
    /**
     * True when the last setData left the row count unchanged; only the footer reads it.
     */
    public boolean NO_DATA = false;
    private int tempSize = 0;

    public StockAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder mViewHolder;
        View item;
        // viewType comes from getItemViewType: 0 for data rows, 1 for the trailing footer.
        if (viewType == TYPE_NORMAL) {
            item = View.inflate(context, R.layout.stock_item, null);
            mViewHolder = new MyHolder(item);
        } else {
            item = View.inflate(context, R.layout.stock_list_footer, null);
            mViewHolder = new FooterHolder(item);
        }
        return mViewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyHolder) {
            StockBean.ResponseBean mBean = data.get(position);
            ((MyHolder) holder).mTvInTime.setText(mBean.getInDate());
            ((MyHolder) holder).mTvAgent.setText(mBean.getAGENTNAMENOW());
            ((MyHolder) holder).mTvSn.setText(mBean.getPosNum());
            ((MyHolder) holder).mTvFrim.setText(mBean.getPosVendorName());
            ((MyHolder) holder).mTvModel.setText(mBean.getPosModel());
            if (type == 1) {
                ((MyHolder) holder).rl_huodong.setVisibility(View.VISIBLE);
                // Any exception while reading the event name leaves the field blank instead of
                // stopping the bind.
                try {
                    ((MyHolder) holder).mTvActive.setText(mBean.getEventName());
                } catch (Exception e) {
                    e.printStackTrace();
                    ((MyHolder) holder).mTvActive.setText("");
                }
            } else {
                ((MyHolder) holder).rl_huodong.setVisibility(View.GONE);
            }

            ((MyHolder) holder).mStockCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        String posNum = data.get(position).getPosNum();
                        // Keeps each POS number in the list once.
                        if (!checkList.contains(posNum)) {
                            checkList.add(posNum);
                        }
                    } else {
                        checkList.remove(data.get(position).getPosNum());
                    }
                    System.out.println(checkList.size());
                    mOnItemSelected.onSelected(checkList.size());
                }
            });
            // The listener is attached before the box is set, so setChecked can fire it on a
            // recycled view. Because the state it sets matches checkList, the add or remove leaves
            // checkList unchanged and only reports the current count again.
            if (checkList != null && checkList.contains(data.get(position).getPosNum())) {
                ((MyHolder) holder).mStockCheck.setChecked(true);
            } else {
                ((MyHolder) holder).mStockCheck.setChecked(false);
            }
        } else {
            // The no-data panel shows only when there are more than three rows and the last load
            // added none; with three rows or fewer, both the panel and the loading view are
            // hidden. Example: a second setData with the same 20 rows sets NO_DATA, so the panel
            // appears.
            if (data.size() > 3) {
                if (NO_DATA) {
                    ((FooterHolder) holder).mLlNoData.setVisibility(View.VISIBLE);
                } else {
                    ((FooterHolder) holder).mLlNoData.setVisibility(View.GONE);
                }
            } else {
                ((FooterHolder) holder).mLlNoData.setVisibility(View.GONE);
                ((FooterHolder) holder).mRlLoading.setVisibility(View.GONE);
            }
        }

    }


    class MyHolder extends ViewHolder {
        @BindView(R.id.tv_in_time)
        TextView mTvInTime;
        @BindView(R.id.tv_agent)
        TextView mTvAgent;
        @BindView(R.id.tv_frim)
        TextView mTvFrim;
        @BindView(R.id.tv_model)
        TextView mTvModel;
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_active)
        TextView mTvActive;
        @BindView(R.id.stock_check)
        CheckBox mStockCheck;
        @BindView(R.id.bottom_view)
        View mBottomView;
        @BindView(R.id.rl_huodong)
        RelativeLayout rl_huodong;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterHolder extends ViewHolder {

        @BindView(R.id.ll_no_data)
        LinearLayout mLlNoData;
        @BindView(R.id.rl_loading)
        RelativeLayout mRlLoading;

        FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelected {
        void onSelected(int count);
    }

    private OnItemSelected mOnItemSelected;

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.mOnItemSelected = onItemSelected;
    }

    public void setAllSelect() {
        checkList.clear();
        for (int i = 0; i < data.size(); i++) {
            checkList.add(data.get(i).getPosNum());
        }
        // Reports data.size() as the count rather than the size of checkList.
        mOnItemSelected.onSelected(data.size());
        this.notifyDataSetChanged();
    }

    public void setCancelSelect() {
        checkList.clear();
        mOnItemSelected.onSelected(0);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last row: with 5 rows, positions 0 to 4 are rows and 5 is
        // the footer, matching getItemCount.
        return position == data.size() ? TYPE_FOOTTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    public ArrayList<String> getSelectData() {
        // Returns the live list, so later selection changes show through it.
        return checkList;
    }

    public void setData(List<StockBean.ResponseBean> real_data) {
        data = real_data;
        // Equal sizes mean no new rows. For example, 20 rows followed by 20 again sets NO_DATA,
        // while 20 followed by 30 clears it. A first call with an empty list also sets it, since
        // tempSize starts at 0.
        if (data.size() == tempSize) {
            NO_DATA = true;
        } else {
            NO_DATA = false;
        }
        tempSize = data.size();
        // Selecting all also calls notifyDataSetChanged; otherwise this method triggers no
        // refresh.
        if (IS_SELECT_ALL) {
            this.setAllSelect();
        }
    }
}
