/*
 * Feeds a selection list from one of three sources chosen by flag: 1 uses the string array, 2 the
 * liquidation-type values, 3 the industry entries; any other flag gives zero rows. getCount and
 * getView branch on the same flag, so only the source matching it has to be non-null.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.entity.IndustryNumResponseDTO;
import com.xy.hqk.entity.LiquidationTypeResponseDTO;

import java.util.List;

public class CardStringAdapter extends BaseAdapter {
    private Context context;
    private String[] strings;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    private int flag;
    private List<IndustryNumResponseDTO> industryNumDTOList;

    public CardStringAdapter(Context context, String[] strings, List<LiquidationTypeResponseDTO> responseDTOList, List<IndustryNumResponseDTO> industryNumDTOList, int flag) {
        this.context = context;
        this.strings = strings;
        this.responseDTOList = responseDTOList;
        this.industryNumDTOList=industryNumDTOList;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return flag == 1 ? strings.length : flag == 2 ? responseDTOList.size() : flag==3 ? industryNumDTOList.size() :0;
    }

    /**
     * Replaces the industry list and redraws; this changes the display only when flag is 3.
     */
    public void setDatas(List<IndustryNumResponseDTO> data) {
        this.industryNumDTOList = data;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled row reuses the Holder stored in its tag, so findViewById runs once per row
        // view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
            holder = new Holder();
            holder.item = convertView
                    .findViewById(R.id.item);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        if (flag == 1) {
            holder.item.setText(strings[position]);
        } else if (flag == 2) {
            holder.item.setText(responseDTOList.get(position).getValue());
        }else if(flag==3){
            // An entry with code "A" and category "B" shows as "A-B".
            holder.item.setText(industryNumDTOList.get(position).getMcccode()+"-"+industryNumDTOList.get(position).getJylb());
        }
        return convertView;
    }

    class Holder {
        private TextView item;
    }
}
