/*
 * Draws a scanning mask: a centered target frame with a faint outline, the rest of the screen
 * covered by translucent white, and blue L-shaped marks on the frame's corners. The screen size is
 * read once in the constructor, from the shared collect-info singleton or, failing that, from the
 * display metrics. Each draw rebuilds the frame from that stored size, so the layout follows
 * screen height rather than the view's own bounds.
 */
package com.drabetec.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.util.DisplayUtil;

public class MaskView extends ImageView {

    /**
     * The line paint outlines the frame, the area paint dims everything outside it, and the corner
     * paint fills the corner marks.
     */
    private Paint mLinePaint;
    private Paint mAreaPaint;
    private Paint mCornerPaint;
    private Rect mCenterRect = null;

    /**
     * Pixel sizes set only in the constructor; all frame geometry in onDraw derives from them.
     */
    int heightScreen;
    int widthScreen;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        if (CollectInfoInstance.getInstance() != null){
            heightScreen = CollectInfoInstance.getInstance().getsHeight();
            widthScreen = CollectInfoInstance.getInstance().getsWidth();
        }

        // If either value is missing or non-positive, both are replaced, so width and height
        // always come from one source.
        if (heightScreen <= 0 || widthScreen <= 0){
            Point point = DisplayUtil.getScreenMetrics(context);
            heightScreen = point.y;
            widthScreen = point.x;
        }
    }

    private void initPaint() {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        //线颜色
        mLinePaint.setAlpha(50);
        mLinePaint.setAntiAlias(true);
        mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //区域颜色
        mAreaPaint.setColor(Color.WHITE);
        mAreaPaint.setStyle(Paint.Style.FILL);
        // Alpha 128 of 255 leaves the white veil about half transparent.
        mAreaPaint.setAlpha(128);
        mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCornerPaint.setColor(Color.parseColor("#0788ca"));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCenterRect(Rect rect){
        this.mCenterRect = rect;
        postInvalidate();
    }

    public void clearCenterRect(Rect rect) {
        this.mCenterRect = null;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /**
         * 识别框
         * */
        int marginH = (int) (heightScreen * 0.25);
        // The frame spans 25% to 75% of screen height; for a 1920-pixel height that gives top 480
        // and bottom 1440.
        int heightR = (int) (heightScreen * 0.75);

        // Frame width is 32% of screen height, centered: on 1080x1920, (1080 - 614.4) / 2
        // truncates to left 232, and right is (int)(232 + 614.4) = 846.
        int widthScreenR = (int) ((widthScreen - heightScreen * 0.32) / 2.0);
        int widthR = (int) (widthScreenR + heightScreen * 0.32);

        mCenterRect = new Rect(widthScreenR, marginH, widthR, heightR);

        /**
         * 识别框边框
         * */
        canvas.drawRect(mCenterRect, mLinePaint);

        if (mCenterRect != null) {
            /**
             * 半透明区域
             * */
            canvas.drawRect(0, 0, widthScreen, mCenterRect.top, mAreaPaint);
            // The bands above and below span the full width; the side bands cover only the frame's
            // rows, each offset a pixel from its edge.
            canvas.drawRect(0, mCenterRect.bottom + 1, widthScreen, heightScreen, mAreaPaint);
            canvas.drawRect(0, mCenterRect.top, mCenterRect.left - 1, mCenterRect.bottom + 1, mAreaPaint);
            canvas.drawRect(mCenterRect.right + 1, mCenterRect.top, widthScreen, mCenterRect.bottom + 1, mAreaPaint);

            /**
             * 识别框四角加深
             * */
            canvas.drawRect(mCenterRect.left, mCenterRect.top, mCenterRect.left + 40, mCenterRect.top + 10, mCornerPaint);
            canvas.drawRect(mCenterRect.right - 40, mCenterRect.top, mCenterRect.right, mCenterRect.top + 10, mCornerPaint);

            canvas.drawRect(mCenterRect.left, mCenterRect.top, mCenterRect.left + 10, mCenterRect.top + 40, mCornerPaint);
            canvas.drawRect(mCenterRect.right - 10, mCenterRect.top, mCenterRect.right, mCenterRect.top + 40, mCornerPaint);

            canvas.drawRect(mCenterRect.left, mCenterRect.bottom - 10, mCenterRect.left + 40, mCenterRect.bottom, mCornerPaint);
            canvas.drawRect(mCenterRect.right - 40, mCenterRect.bottom - 10, mCenterRect.right, mCenterRect.bottom, mCornerPaint);

            canvas.drawRect(mCenterRect.left, mCenterRect.bottom - 40, mCenterRect.left + 10, mCenterRect.bottom, mCornerPaint);
            canvas.drawRect(mCenterRect.right - 10, mCenterRect.bottom - 40, mCenterRect.right, mCenterRect.bottom, mCornerPaint);
        }
    }
}
