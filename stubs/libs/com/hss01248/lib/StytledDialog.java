/* Stand-in for hss01248 DialogUtil (com.hss01248.lib), not served by any registry: the members this app calls.
 * An iOS-style single choice: the choices as a list above a separate cancel button. A tap on a choice closes the
 * dialog and reports the choice's text and position; the cancel button closes it and reports onBottomBtnClick(). */
package com.hss01248.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StytledDialog {

    /** Shows the choices and returns the dialog, already showing. */
    public static Dialog showIosSingleChoose(Context context, List<? extends CharSequence> words,
                                             boolean outsideCancelable, boolean cancelable,
                                             final MyItemDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);

        final float density = context.getResources().getDisplayMetrics().density;
        final int pad = Math.round(14 * density);
        final List<CharSequence> items = new ArrayList<>();
        if (words != null) {
            items.addAll(words);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);

        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<CharSequence>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : rowView(parent.getContext(), pad);
                row.setText(getItem(position));
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (listener != null) {
                    CharSequence text = items.get(position);
                    listener.onItemClick(text == null ? null : text.toString(), position);
                }
            }
        });
        // Long lists scroll instead of pushing the cancel button off the screen.
        int maxListHeight = context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
        int rowHeight = Math.round(48 * density);
        int listHeight = items.size() * rowHeight > maxListHeight ? maxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        TextView cancel = rowView(context, pad);
        cancel.setText(context.getString(android.R.string.cancel));
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setClickable(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onBottomBtnClick();
                }
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = pad / 2;
        root.addView(cancel, cancelParams);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static TextView rowView(Context context, int pad) {
        TextView row = new TextView(context);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        row.setTextColor(0xFF057DFF);
        return row;
    }
}
