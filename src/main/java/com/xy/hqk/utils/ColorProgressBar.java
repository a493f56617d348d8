package com.xy.hqk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//环形进度：按 textMax（百分数）画出一段圆弧，可在中间写出数值
public class ColorProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textMax;
    private int textColor;
    private int defaultWheelColor;
    private int wheelColor;
    private boolean showPercent = true;

    public ColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorProgressBar showWithPercent(boolean showPercent) {
        this.showPercent = showPercent;
        return this;
    }

    public ColorProgressBar setTextMax(int textMax) {
        this.textMax = Math.max(0, Math.min(100, textMax));
        return this;
    }

    public ColorProgressBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ColorProgressBar setDefaultWheelColor(int defaultWheelColor) {
        this.defaultWheelColor = defaultWheelColor;
        return this;
    }

    public ColorProgressBar setWheelColor(int wheelColor) {
        this.wheelColor = wheelColor;
        return this;
    }

    public int getTextMax() {
        return textMax;
    }

    public void show() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        RectF oval = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(defaultWheelColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(wheelColor);
        canvas.drawArc(oval, -90, 360f * textMax / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(stroke * 3);
        canvas.drawText(textMax + (showPercent ? "%" : ""), getWidth() / 2f, getHeight() / 2f + stroke, paint);
    }
}
