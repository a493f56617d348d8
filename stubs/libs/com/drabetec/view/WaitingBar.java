/* Stand-in for the drabetec SDK's view.WaitingBar (not in the tree): a row of dots, one lit in turn, while shown. */
package com.drabetec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaitingBar extends View {
    private static final int DOTS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLit = 0;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mLit = (mLit + 1) % DOTS;
            invalidate();
            if (getVisibility() == VISIBLE) postDelayed(this, 300);
        }
    };

    public WaitingBar(Context context) {
        super(context);
    }

    public WaitingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        removeCallbacks(mStep);
        if (visibility == VISIBLE) postDelayed(mStep, 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mStep);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 4;
        for (int i = 0; i < DOTS; i++) {
            mPaint.setColor(i == mLit ? Color.rgb(0x2F, 0x6B, 0xFF) : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, mPaint);
        }
    }
}
