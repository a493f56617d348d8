/* Stand-in for the drabetec SDK's view.PreferenceHead (not in the tree): the settings screen's title row, a back
 * button and the title. */
package com.drabetec.view;

import android.content.Context;
import android.preference.Preference;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PreferenceHead extends Preference {
    private View.OnClickListener mBackListener;

    public PreferenceHead(Context context) {
        super(context);
        setSelectable(false);
    }

    public void setOnBackButtonClickListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(getContext());
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackListener != null) mBackListener.onClick(v);
            }
        });
        TextView title = new TextView(getContext());
        title.setText("设置");
        row.addView(back);
        row.addView(title);
        return row;
    }
}
