/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), not served by any registry: the members this app calls.
 * One button of a QMUIDialog: its text, optional icon, kind (prop) and click listener. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final int iconRes;
    private final CharSequence text;
    private final int prop;
    private final ActionListener listener;

    public QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    /** The button for this action; a tap reports (dialog, index) to the listener. */
    View buildButton(Context context, final QMUIDialog dialog, final int index) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setBackgroundColor(Color.TRANSPARENT);
        if (prop == ACTION_PROP_NEGATIVE) {
            button.setTextColor(Color.rgb(0xF5, 0x4D, 0x4F));
        } else if (prop == ACTION_PROP_POSITIVE) {
            button.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        } else {
            button.setTextColor(Color.DKGRAY);
        }
        if (iconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, index);
                }
            }
        });
        return button;
    }
}
