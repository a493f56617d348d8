/*
 * Builds three non-cancelable dialogs for an Activity: a two-choice exit prompt, a two-choice
 * retry prompt that shows a caller's error text, and an exit prompt with an icon, headline, body
 * text and two styled buttons. Each builder inflates its own layout and sets every text, size,
 * color and drawable the same way. It reads a key string resource, passes that value to
 * ResourceIds, and uses the returned int as the resource id it applies. Each builder then hands
 * the view to showDialog, which shows it at three quarters of the screen width. The Activity given
 * to the constructor is the only shared state; it is the inflation context, the resource source
 * and the dialog's owner.
 */
package com.megvii.meglive_sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.megvii.meglive_sdk.R;

/**
 * No dialog is kept between calls, so each create method returns a new, already showing
 * AlertDialog that the caller must hold on to in order to dismiss it.
 */
public final class ExitDialogFactory {
    /**
     * Used for inflation, resource lookups, the window service and as the dialog owner, so it must
     * still be a live Activity whenever a create method runs, because showDialog shows the dialog
     * at once.
     */
    private Activity activity;


    public ExitDialogFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * The one listener is attached to both choices, so the caller tells them apart by the clicked
     * view's id (tv_megvii_dialog_left or tv_megvii_dialog_right); nothing here dismisses the
     * dialog on a click.
     */
    public final AlertDialog createExitDialog(View.OnClickListener clickListener) {
        View dialogView = View.inflate(activity, R.layout.megvii_liveness_dialog, null);

        TextView title = dialogView.findViewById(R.id.tv_megvii_dialog_title);
        TextView left = dialogView.findViewById(R.id.tv_megvii_dialog_left);
        left.setOnClickListener(clickListener);
        TextView right = dialogView.findViewById(R.id.tv_megvii_dialog_right);
        right.setOnClickListener(clickListener);

        //设置弹窗标题的内容
        int titleRes = ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_liveness_exit_titlePrompt_text));
        // Two-step lookup: the value of the key_liveness_exit_titlePrompt_text string is passed to
        // ResourceIds.getStringId, and the int it returns is then read as the string resource that
        // is shown.
        title.setText(activity.getResources().getString(titleRes));
        //设置弹窗标题的字体大小
        int fontSize = ResourceIds.getInstance(activity).getDimenId(activity.getResources().getString(R.string.key_liveness_exit_titlePrompt_size));
        // getDimensionPixelSize already yields pixels, so the size is applied with
        // COMPLEX_UNIT_PX; the default sp unit would scale it a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(fontSize));
        //设置弹窗标题的颜色
        int titleColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.key_liveness_exit_titlePrompt_color));
        // If the lookup yields an id with no matching color, getColor throws
        // Resources.NotFoundException, and this method does not catch it.
        title.setTextColor(activity.getResources().getColor(titleColor));

        //设置弹窗左侧文案
        int leftRes = ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_liveness_exit_leftPrompt_text));
        // The left and right choices repeat the title's three lookups with their own keys, so the
        // wording, size and color of each of the three texts can be set separately.
        left.setText(activity.getResources().getString(leftRes));
        //设置弹窗左侧的字体大小
        int leftSize = ResourceIds.getInstance(activity).getDimenId(activity.getResources().getString(R.string.key_liveness_exit_leftPrompt_size));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(leftSize));
        //设置弹窗左侧的颜色
        int leftColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.key_liveness_exit_leftPrompt_color));
        left.setTextColor(activity.getResources().getColor(leftColor));

        //设置弹窗右侧文案
        int rightRes = ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_liveness_exit_rightPrompt_text));
        right.setText(activity.getResources().getString(rightRes));
        //设置弹窗右侧的字体大小
        int rightSize = ResourceIds.getInstance(activity).getDimenId(activity.getResources().getString(R.string.key_liveness_exit_rightPrompt_size));
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(rightSize));
        //设置弹窗右侧的颜色
        int rightColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.key_liveness_exit_rightPrompt_color));
        right.setTextColor(activity.getResources().getColor(rightColor));

      return showDialog(dialogView);
    }

    /**
     * The title is the caller's errorMsg shown as given, so only its size and color come from
     * key_liveness_retry_* resources; both choices again share one listener and are told apart by
     * the tv_megvii_retry_dialog_left and tv_megvii_retry_dialog_right ids.
     */
    public final AlertDialog createRetryDialog(String errorMsg, View.OnClickListener clickListener) {
        View dialogView = View.inflate(activity, R.layout.megvii_liveness_retry_dialog, null);

        TextView title = dialogView.findViewById(R.id.tv_megvii_retry_dialog_title);
        TextView left = dialogView.findViewById(R.id.tv_megvii_retry_dialog_left);
        left.setOnClickListener(clickListener);
        TextView right = dialogView.findViewById(R.id.tv_megvii_retry_dialog_right);
        right.setOnClickListener(clickListener);

        //设置弹窗标题的内容
        title.setText(errorMsg);
        //设置弹窗标题的字体大小
        int fontSize = ResourceIds.getInstance(activity).getDimenId(activity.getResources().getString(R.string.key_liveness_retry_titlePrompt_size));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(fontSize));
        //设置弹窗标题的颜色
        int titleColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.key_liveness_retry_titlePrompt_color));
        title.setTextColor(activity.getResources().getColor(titleColor));

        //设置弹窗左侧文案
        int leftRes = ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_liveness_retry_leftPrompt_text));
        left.setText(activity.getResources().getString(leftRes));
        //设置弹窗左侧的字体大小
        int leftSize = ResourceIds.getInstance(activity).getDimenId(activity.getResources().getString(R.string.key_liveness_retry_leftPrompt_size));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(leftSize));
        //设置弹窗左侧的颜色
        int leftColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.key_liveness_retry_leftPrompt_color));
        left.setTextColor(activity.getResources().getColor(leftColor));

        //设置弹窗右侧文案
        int rightRes = ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_liveness_retry_rightPrompt_text));
        right.setText(activity.getResources().getString(rightRes));
        //设置弹窗右侧的字体大小
        int rightSize = ResourceIds.getInstance(activity).getDimenId(activity.getResources().getString(R.string.key_liveness_retry_rightPrompt_size));
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(rightSize));
        //设置弹窗右侧的颜色
        int rightColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.key_liveness_retry_rightPrompt_color));
        right.setTextColor(activity.getResources().getColor(rightColor));

        return showDialog(dialogView);
    }

    /**
     * Uses the second layout, whose choices are Button views; their backgrounds are built in code
     * here, so fill and border colors follow the keyLivenessExit2* resources rather than the
     * layout.
     */
    public final AlertDialog createExitDialogWithIcon(View.OnClickListener clickListener) {
        View dialogView = View.inflate(activity, R.layout.megvii_liveness_dialog2, null);

        ImageView icon = dialogView.findViewById(R.id.iv_dialog_icon);
        TextView headline = dialogView.findViewById(R.id.tv_megvii_dialog_title);
        TextView textView = dialogView.findViewById(R.id.tv_megvii_dialog_content);
        Button exit = dialogView.findViewById(R.id.bt_megvii_dialog_left);
        exit.setOnClickListener(clickListener);
        Button retry = dialogView.findViewById(R.id.bt_megvii_dialog_right);
        retry.setOnClickListener(clickListener);

        //设置icon的图标
        int iconRes = ResourceIds.getInstance(activity).getDrawableId(activity.getResources().getString(R.string.key_liveness_exit_icon));
        // The drawable id comes from the key_liveness_exit_icon lookup; an id with no drawable
        // throws instead of leaving the icon blank.
        icon.setImageDrawable(activity.getResources().getDrawable(iconRes));

        //设置标题的颜色
        int headlineColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2HeadlineTextColor));
        headline.setTextColor(activity.getResources().getColor(headlineColor));
        //设置弹窗标题的内容
        headline.setText(activity.getResources().getString(ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_livenessExit2HeadlineText))));

        //设置文本的颜色
        int textColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2MainTextColor));
        textView.setTextColor(activity.getResources().getColor(textColor));
        //设置弹窗文本的内容
        textView.setText(activity.getResources().getString(ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_livenessExit2MainText))));

        //设置退出的样式
        GradientDrawable exitBg = new GradientDrawable();
        // GradientDrawable takes its corner radius in raw pixels, so 4 gives the same pixel
        // rounding at every density, while the border width below is whatever DisplayUtils.dpToPx
        // returns for 1.
        exitBg.setCornerRadius(4);
        //设置退出按钮的背景色
        int exitBgColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2LeftButtonColor));
        exitBg.setColor(activity.getResources().getColor(exitBgColor));
        //设置退出按钮的边框
        int exitBgBorderColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2LeftButtonBorderColor));
        exitBg.setStroke(DisplayUtils.dpToPx(activity, 1), activity.getResources().getColor(exitBgBorderColor));
        // setBackgroundDrawable replaces the button's whole background, including any
        // pressed-state drawable the layout gave it.
        exit.setBackgroundDrawable(exitBg);
        //设置退出按钮的文案
        exit.setText(activity.getResources().getString(ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_livenessExit2LeftText))));
        //设置退出按钮的文本颜色
        exit.setTextColor(activity.getResources().getColor(ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2LeftTextColor))));

        //设置重试的样式
        GradientDrawable retryBg = new GradientDrawable();
        retryBg.setCornerRadius(4);
        //设置重试按钮的背景色
        int retryBgColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2RightButtonColor));
        retryBg.setColor(activity.getResources().getColor(retryBgColor));
        //设置重试按钮的边框色
        int retryBorderColor = 0;
        // Any Throwable from this lookup is swallowed, so a missing border key leaves the retry
        // button borderless instead of crashing; none of the other lookups in this method are
        // guarded this way.
        try {
            retryBorderColor = ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2RightButtonBorderColor));
        } catch (Throwable e) {
        }
        if (retryBorderColor != 0) {
            retryBg.setStroke(DisplayUtils.dpToPx(activity, 1), activity.getResources().getColor(retryBorderColor));
        }
        retry.setBackgroundDrawable(retryBg);
        //设置重试按钮的文案
        retry.setText(activity.getResources().getString(ResourceIds.getInstance(activity).getStringId(activity.getResources().getString(R.string.key_livenessExit2RightText))));
        //设置重试按钮的文本颜色
        retry.setTextColor(activity.getResources().getColor(ResourceIds.getInstance(activity).getColorId(activity.getResources().getString(R.string.keyLivenessExit2RightTextColor))));

        return showDialog(dialogView);

    }

    /**
     * Shared by all three builders. show() must come before setContentView, because AlertDialog
     * installs its default layout when first shown and would replace a view set earlier.
     */
    private AlertDialog showDialog(View dialogView) {
        // setCancelable(false) blocks dismissal by the back key and by touches outside, so the
        // click listeners and the caller's own dismiss are the only way out.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setCancelable(false).create();

        alertDialog.show();
        alertDialog.getWindow().setContentView(dialogView);
        // A transparent window background lets the inflated layout's own shape and corners show in
        // place of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The width is three quarters of the default display width, for example 1080 px gives 810
        // px; the height wraps the content.
        params.width = wm.getDefaultDisplay().getWidth() * 3 / 4;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes is what makes the showing window apply the changed width and height.
        alertDialog.getWindow().setAttributes(params);
        return alertDialog;
    }


}
