/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), not served by any registry: the members this app calls.
 * Shared part of the QMUIDialog builders: title, actions, show(). The type parameter keeps chained calls
 * typed as the concrete builder. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {
    protected final Context mContext;
    private String title;
    private final List<QMUIDialogAction> actions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        return addAction(0, text, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
    }

    public T addAction(int iconRes, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
        actions.add(new QMUIDialogAction(iconRes, text, prop, listener));
        return self();
    }

    /** The part between title and buttons (a message, an input field). */
    protected abstract View onCreateContent(QMUIDialog dialog, Context context);

    /** Window tweaks before the dialog is shown; nothing by default. */
    protected void onPrepareWindow(Window window) {
    }

    public QMUIDialog create() {
        QMUIDialog dialog = new QMUIDialog(mContext);
        int pad = dp(20);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(dp(280));
        root.setPadding(0, pad, 0, dp(8));

        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(mContext);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(pad, 0, pad, dp(10));
            root.addView(titleView);
        }

        View content = onCreateContent(dialog, mContext);
        if (content != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = pad;
            lp.rightMargin = pad;
            lp.bottomMargin = dp(10);
            root.addView(content, lp);
        }

        if (!actions.isEmpty()) {
            LinearLayout actionRow = new LinearLayout(mContext);
            actionRow.setOrientation(LinearLayout.HORIZONTAL);
            actionRow.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            actionRow.setPadding(dp(8), 0, dp(8), 0);
            for (int i = 0; i < actions.size(); i++) {
                actionRow.addView(actions.get(i).buildButton(mContext, dialog, i));
            }
            root.addView(actionRow, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            onPrepareWindow(dialog.getWindow());
        }
        return dialog;
    }

    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }

    protected int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
