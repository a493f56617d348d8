/*
 * Builds the app's modal loading dialogs and the prompt shown when the session has expired. Both
 * loading builders inflate the same loading layout into a dialog that neither the back key nor an
 * outside touch can cancel, so the caller must dismiss it; the tip variant also shows a line of
 * text. sessionUnable shows a tip dialog whose button closes it, calls
 * BaseApplication.finishActivity and then opens LoginActivity from the given context.
 */
package com.xy.hqk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.view.CommentTipDialog;

public class DialogUtils {

    /**
     * 等待框
     */
    public static Dialog loading(Activity activity) {
        // Only the loading_view child of the inflated layout becomes the dialog content. The
        // dialog is returned without being shown, so the caller calls show() and later dismiss().
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.loading, null)
                .findViewById(R.id.loading_view);
        Dialog loadingDialog = new Dialog(activity, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        // FILL_PARENT on both axes makes the content fill the dialog window, whose look comes from
        // the loading_dialog style.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }

    /**
     * 等待框带信息
     */
    public static Dialog loadingWithTip(Activity activity, String content) {
        View v = LayoutInflater.from(activity).inflate(R.layout.loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.loading_view);
        // The tip is set on the inflated tree before loading_view is taken as content, and it is
        // made visible only in this variant.
        TextView tvTip = (TextView)v.findViewById(R.id.tipTextView);
        tvTip.setText(content);
        tvTip.setVisibility(View.VISIBLE);
        Dialog loadingDialog = new Dialog(activity, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }
    //因会话失效，恢复到登陆界面
    public static void sessionUnable(final Context context ){
        final CommentTipDialog dialog = new CommentTipDialog(context, R.style.mydialog );
        // show() runs before setTipInfo and the listener are set, so both are applied to a dialog
        // that is already visible.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setTipInfo("提示","会话失效，请重新登录","确定");
        dialog.setClicklistener(new CommentTipDialog.ClickListenerInterface() {
            @Override
            public void doClickListener() {
                // Dismissing first keeps the prompt from staying on screen over the login screen
                // started below.
                dialog.dismiss();
                BaseApplication.finishActivity();
                Intent intent = new Intent(context ,LoginActivity.class);
                context.startActivity(intent);
            }
        });
    }

}
