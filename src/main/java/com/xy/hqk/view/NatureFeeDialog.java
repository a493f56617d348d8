package com.xy.hqk.view;

import android.content.Context;

import com.xy.hqk.entity.LiquidationTypeResponseDTO;

import java.util.ArrayList;
import java.util.List;

//清算类型选择框：列出各类型的名称，点选即返回其 key（用 MinDialog 的单选框）
public class NatureFeeDialog {

    private final MinDialog dialog;
    private List<LiquidationTypeResponseDTO> types = new ArrayList<>();

    public NatureFeeDialog(Context context) {
        dialog = new MinDialog(context);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setData(List<LiquidationTypeResponseDTO> types) {
        this.types = types;
        List<String> names = new ArrayList<>();
        for (LiquidationTypeResponseDTO type : types) {
            names.add(type.getValue());
        }
        dialog.setData(names);
    }

    public void setMessageListener(final MessageListener messageListener) {
        dialog.setMessageListener(new MinDialog.MessageListener() {
            @Override
            public void Yes(String value, int position) {
                messageListener.Yes(types.get(position).getKey());
            }

            @Override
            public void No() {
                messageListener.No();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public interface MessageListener {
        void Yes(String key);

        void No();
    }
}
