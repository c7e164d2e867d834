/*
 * Banner indicator drawn as one rounded track with a single highlighted segment per page. It
 * measures itself to fit the page count and draws nothing extra when there is at most one page.
 */
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

import app.util3.DimensionConfig;

public class RoundLinesIndicator extends BaseIndicator {

    public RoundLinesIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a single page or none, only the superclass drawing happens.
        if (config.getIndicatorSize() <= 1) return;

        //使用矩形绘制
        config.setRadius((int) (3 * DimensionConfig.dp1Size));
        mPaint.setColor(config.getNormalColor());
        // This fixed color replaces the normal color set just before it, so the track is always
        // drawn in this tint.
        mPaint.setColor(Color.parseColor("#337C75FF"));
        canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth()
                , (int) (3 * DimensionConfig.dp1Size)),
                config.getRadius(), config.getRadius(), mPaint);

        mPaint.setColor(config.getSelectedColor());
        mPaint.setColor(Color.parseColor("#7C75FF"));
        // Each page owns a 10 dp slot. With dp1Size 3, page 2 gives start 60 and a segment from 60
        // to 90 px, 9 px high.
        int start = config.getCurrentPosition() * (int) (10 * DimensionConfig.dp1Size);
        canvas.drawRoundRect(new RectF(start, 0, start + (int) (10 * DimensionConfig.dp1Size)
                , (int) (3 * DimensionConfig.dp1Size)),
                config.getRadius(), config.getRadius(), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();

        if (count <= 1) return;
        // Width is one 10 dp slot per page: 5 pages at dp1Size 3 give 150 x 9 px. With one page or
        // none, the size measured by the superclass is kept.
        int width = (int) (10 * DimensionConfig.dp1Size) * count;
        int height = (int) (3 * DimensionConfig.dp1Size);
        setMeasuredDimension(width, height);
    }
}
