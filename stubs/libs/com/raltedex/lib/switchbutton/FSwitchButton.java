/* Stand-in for the vendored switch-button library's missing source (com.raltedex.lib.switchbutton), written from
 * the app's callers and the library's R (which stays in the tree). */
package com.raltedex.lib.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A switch built from three views: the "normal" track, the "checked" track shown over it when checked,
 * and a thumb that sits at the left when unchecked and at the right when checked. Tapping toggles it.
 */
public class FSwitchButton extends FrameLayout implements SwitchButton {

    private static final String TAG = "FSwitchButton";
    private static final long ANIM_DURATION = 150;

    private final View normalView;
    private final View checkedView;
    private final View thumbView;

    private boolean checked;
    private boolean debug;
    private boolean needToggleAnim = true;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private OnCheckedChangeCallback callback;

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        int margins = getResources().getDimensionPixelSize(R.dimen.lib_sb_margins);
        int imageChecked = R.drawable.lib_sb_layer_checked_view;
        int imageNormal = R.drawable.lib_sb_layer_normal_view;
        int imageThumb = R.drawable.lib_sb_layer_thumb_view;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibSwitchButton);
            try {
                imageChecked = a.getResourceId(R.styleable.LibSwitchButton_sbImageChecked, imageChecked);
                imageNormal = a.getResourceId(R.styleable.LibSwitchButton_sbImageNormal, imageNormal);
                imageThumb = a.getResourceId(R.styleable.LibSwitchButton_sbImageThumb, imageThumb);
                checked = a.getBoolean(R.styleable.LibSwitchButton_sbIsChecked, false);
                debug = a.getBoolean(R.styleable.LibSwitchButton_sbIsDebug, false);
                needToggleAnim = a.getBoolean(R.styleable.LibSwitchButton_sbIsNeedToggleAnim, true);
                margins = a.getDimensionPixelSize(R.styleable.LibSwitchButton_sbMargins, margins);
                marginLeft = a.getDimensionPixelSize(R.styleable.LibSwitchButton_sbMarginLeft, margins);
                marginTop = a.getDimensionPixelSize(R.styleable.LibSwitchButton_sbMarginTop, margins);
                marginRight = a.getDimensionPixelSize(R.styleable.LibSwitchButton_sbMarginRight, margins);
                marginBottom = a.getDimensionPixelSize(R.styleable.LibSwitchButton_sbMarginBottom, margins);
            } finally {
                a.recycle();
            }
        } else {
            marginLeft = marginTop = marginRight = marginBottom = margins;
        }

        normalView = new View(context);
        normalView.setBackgroundResource(imageNormal);
        checkedView = new View(context);
        checkedView.setBackgroundResource(imageChecked);
        thumbView = new View(context);
        thumbView.setBackgroundResource(imageThumb);
        addView(normalView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(checkedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(thumbView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        checkedView.setAlpha(checked ? 1f : 0f);
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean setChecked(boolean checked, boolean anim, boolean notifyCallback) {
        if (this.checked == checked) {
            return false;
        }
        this.checked = checked;
        if (debug) {
            Log.i(TAG, "setChecked " + checked + " notify:" + notifyCallback + " anim:" + anim);
        }
        moveToState(anim);
        if (notifyCallback && callback != null) {
            callback.onCheckedChanged(checked, this);
        }
        return true;
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.callback = callback;
    }

    /** A tap flips the state and tells the callback. */
    @Override
    public boolean performClick() {
        setChecked(!checked, needToggleAnim, true);
        return super.performClick();
    }

    private int thumbTravel() {
        return Math.max(0, getWidth() - marginLeft - marginRight - thumbView.getWidth());
    }

    private void moveToState(boolean anim) {
        float targetX = checked ? thumbTravel() : 0f;
        float targetAlpha = checked ? 1f : 0f;
        thumbView.animate().cancel();
        checkedView.animate().cancel();
        if (anim && isLaidOut()) {
            thumbView.animate().translationX(targetX).setDuration(ANIM_DURATION).start();
            checkedView.animate().alpha(targetAlpha).setDuration(ANIM_DURATION).start();
        } else {
            thumbView.setTranslationX(targetX);
            checkedView.setAlpha(targetAlpha);
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(50), widthMeasureSpec);
        int height = resolveSize(dp(30), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int thumbSize = Math.max(0, Math.min(height - marginTop - marginBottom, width - marginLeft - marginRight));
        int exactThumb = MeasureSpec.makeMeasureSpec(thumbSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == thumbView) {
                child.measure(exactThumb, exactThumb);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != thumbView) {
                child.layout(0, 0, width, height);
            }
        }
        int size = thumbView.getMeasuredWidth();
        int thumbTop = marginTop + (height - marginTop - marginBottom - size) / 2;
        thumbView.layout(marginLeft, thumbTop, marginLeft + size, thumbTop + size);
        if (changed) {
            moveToState(false);
        }
    }
}
