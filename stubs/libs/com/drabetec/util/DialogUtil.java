/* Stand-in for the drabetec SDK's util.DialogUtil (not in the tree). */
package com.drabetec.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /** A dialog with a title, a message and two buttons. */
    public static Dialog createNormalDialog(Context context, String title, String msg, String btn1,
                                           DialogInterface.OnClickListener listener1, String btn2,
                                           DialogInterface.OnClickListener listener2) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(btn1, listener1).setNegativeButton(btn2, listener2).create();
    }
}
