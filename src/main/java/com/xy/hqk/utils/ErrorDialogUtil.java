/*
 * Shows error and tip messages either as an ErrorDialog or as a centred custom toast, and sets the
 * stored isLogin flag to false when a message contains 重新登. The toast path cancels its toast after
 * 1.2 seconds with a one-shot Timer, and it falls back to a plain toast if building the custom one
 * throws. The alert path calls the single static mOnDissmiss callback from both its Yes handler
 * and its dismiss listener.
 */
package com.xy.hqk.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.view.ErrorDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ErrorDialogUtil {
    /**
     * Static, so one callback is shared by every alert shown through this class; null means
     * nothing is notified.
     */
    public static onDissmiss mOnDissmiss;

    public static void showDialog(final Context context, String title, String content) {
        ErrorDialog errorDialog = new ErrorDialog(context);
        errorDialog.setTitle(title);
        // The kong string resource is put in front of content before it is shown.
        errorDialog.setContent(context.getApplicationContext().getResources().getString(R.string.kong) + content);
        errorDialog.show();
    }

    public static void showDialog(final Context context, String tip) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Custom toast layout: the tip goes into its tvTextToast view, and setView below
            // replaces the default view that makeText built.
            View view = inflater.inflate(R.layout.custom_toast, null);
            TextView text = (TextView) view.findViewById(R.id.tvTextToast);
            text.setText(tip);
            final Toast toast = Toast.makeText(context, tip, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
            // Any tip containing 重新登 sets isLogin to false, whichever way the message is shown.
            if (tip.contains("重新登")) {
                BaseApplication.set("isLogin", false);
            }
            try {
                // Each call starts its own Timer, which cancels the toast after 1200 ms, before
                // LENGTH_SHORT would end it. this.cancel() then stops the TimerTask itself.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        try {
                            toast.cancel();
                            this.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // If inflating or showing the custom toast fails, a plain short toast with the same
            // tip is tried instead. A second failure is only logged.
            e.printStackTrace();
            try {
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void showAlertDialog(final Context context, String tip) {
        try {
            final ErrorDialog errorDialog = new ErrorDialog(context);
            errorDialog.setTitle("温馨提示");
            errorDialog.setContent(tip);
            errorDialog.show();
            // checkLines is called after show() and after the content has been set.
            errorDialog.checkLines();
            if (tip.contains("重新登")) {
                BaseApplication.set("isLogin", false);
            }
            errorDialog.setMessageListener(new ErrorDialog.MessageListener() {

                @Override
                public void Yes(String edit) {
                    // Yes ignores the edit text and only forwards to mOnDissmiss when one has been
                    // set.
                    if (mOnDissmiss != null) {
                        mOnDissmiss.onDissMiss();
                    }
                }

                @Override
                public void No() {

                }
            });
            // Any dismissal of the dialog, not only Yes, also fires mOnDissmiss.
            errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    if (mOnDissmiss != null) {
                        mOnDissmiss.onDissMiss();
                    }
                }
            });
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the tip is shown through
            // ToastUtil.ToastShort instead.
            e.printStackTrace();
            ToastUtil.ToastShort(context, tip);
        }
    }

    /**
     * An instance method that writes the static field, so the last listener set applies to every
     * later showAlertDialog call until it is replaced.
     */
    public void setonDissmiss(onDissmiss onDissmiss) {
        this.mOnDissmiss = onDissmiss;
    }

    public interface ConfirmClick {
        void onConfirm();
    }

    public interface onDissmiss {
        void onDissMiss();
    }
}
