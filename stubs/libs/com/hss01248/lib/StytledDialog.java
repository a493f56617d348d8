/* Stand-in for hss01248 DialogUtil (com.hss01248.lib), not served by any registry: the members this app calls.
 * An iOS-style single choice: the choices as a list above a cancel button. A tap on a choice closes the dialog and
 * reports the choice's text and position; the cancel button closes it and reports onBottomBtnClick(). */
package com.hss01248.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

public class StytledDialog {

    /** Shows the choices and returns the dialog, already showing. */
    public static Dialog showIosSingleChoose(Context context, final List<? extends CharSequence> words,
                                             boolean outsideCancelable, boolean cancelable,
                                             final MyItemDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(words.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onItemClick(words.get(which).toString(), which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onBottomBtnClick();
                    }
                })
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.show();
        return dialog;
    }
}
