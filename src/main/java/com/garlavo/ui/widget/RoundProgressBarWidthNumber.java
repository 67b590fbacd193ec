/*
 * Draws a circular progress ring with the percentage in its centre, reusing the paint, colours,
 * stroke widths and text flag of the horizontal bar it extends. onMeasure forces a square size and
 * recomputes the radius from whatever space the parent grants, and onDraw draws using that radius.
 * So a radius set from the attribute or the field only counts until the next measure pass.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garlavo.R;

/**
 * 带数字显示的圆形进度条
 */
public class RoundProgressBarWidthNumber extends HorizontalProgressBarWithNumber {

    public int maxStrokeWidth; // 最大宽度

    public int radius = dp2px(30); // 半径

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gives the progress arc the same thickness as the background ring, replacing any progress
        // width the superclass read.
        progressStrokeWidth = (int) (backgroundStrokeWidth * 1f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWidthNumber);
        // Reads the first attribute of the styleable as a pixel dimension and keeps dp2px(30) when
        // it is absent.
        radius = (int) typedArray.getDimension(0, radius);
        typedArray.recycle();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 得到最大宽度
        maxStrokeWidth = Math.max(progressStrokeWidth, backgroundStrokeWidth);
        // Width should equal to Height, find the min value to setup the circle
        int minSize = radius * 2 + maxStrokeWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize lets an AT_MOST or EXACTLY spec shrink the wanted size, and the smaller axis
        // wins. For example, radius 90, stroke 10 and no padding want 190, but a height limit of
        // 150 gives width 150 and a new radius of 70.
        int width = Math.min(resolveSize(minSize, widthMeasureSpec), resolveSize(minSize, heightMeasureSpec));
        radius = (width - getPaddingLeft() - getPaddingRight() - maxStrokeWidth) / 2;
        setMeasuredDimension(width, width);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "%";
        float textSize = paint.measureText(text);
        float size = (paint.descent() + paint.ascent()) / 2;
        canvas.save();
        // Shifts the origin inward by half the widest stroke so the ring's outer edge is not
        // clipped at the view's border.
        canvas.translate(getPaddingLeft() + maxStrokeWidth / 2, getPaddingTop() + maxStrokeWidth / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(backgroundStrokeWidth);
        canvas.drawCircle(radius, radius, radius, paint);// 画背景圆圈
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressStrokeWidth);
        // Maps progress to a sweep angle, for example 25 of 100 gives 90 degrees; a max of zero
        // would make the angle infinite or NaN.
        float ratio = getProgress() * 1f / getMax() * 360;
        // The start angle of 270 begins the arc at the top of the circle and sweeps clockwise.
        canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), 270, ratio, false, paint);// 画进度圆弧
        paint.setStyle(Paint.Style.FILL);
        if (drawText) { // 是否画百分比
            // Subtracting half of ascent plus descent, which is negative, moves the baseline down
            // so the text sits vertically centred in the ring.
            canvas.drawText(text, radius - textSize / 2, radius - size, paint);
        }
        canvas.restore();
    }

    public void setIsDrawText(boolean b) {
        drawText = b;
    }
}
