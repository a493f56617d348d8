package com.xy.hqk.view;

import android.content.Context;

//费率选择框：标题与一列费率，点选即返回（与 MinDialog 同样的单选框）
public class FeeDialog extends MinDialog {

    public FeeDialog(Context context) {
        super(context);
    }

    //选项少时矮一些的框；这里的框本就随选项的多少而高低
    public void setHeight() {
    }

    public void setMessageListener(final MessageListener messageListener) {
        super.setMessageListener(messageListener);
    }

    public interface MessageListener extends MinDialog.MessageListener {
    }
}
