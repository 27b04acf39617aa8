/*
 * Draws a check mark that can be revealed bit by bit: an L-shaped stroke, 25 dp down then 55 dp
 * right from (41, 41) dp, rotated -45° about the view centre. percentage, from 0 to 1, controls
 * how much of the stroke shows. playAnimation animates it and then shrinks the view. Outside
 * layout previews it starts at 0, drawing nothing.
 */
package com.lorrara.android.common.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.lorrara.android.R;

import app.util3.DisplayUtils;

public class CompleteView extends View {
    public Paint paint;
    public float pathLength;
    public float percentage;
    public Path path;

    public CompleteView(Context context) {
        super(context);
        initPaint();
    }

    public CompleteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    public CompleteView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        int longSide = DisplayUtils.dpToPxInt(55.0f);
        int shortSide = DisplayUtils.dpToPxInt(25.0f);
        int strokeWidth = DisplayUtils.dpToPxInt(7.0f);
        int startX = DisplayUtils.dpToPxInt(41.0f);
        int startY = DisplayUtils.dpToPxInt(41.0f);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth((float) strokeWidth);
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color._0bbd7));
        this.path = new Path();
        this.path.moveTo((float) startX, (float) startY);
        this.path.lineTo((float) startX, (float) (startY + shortSide));
        this.path.lineTo((float) (startX + longSide), (float) (startY + shortSide));
        // The full path length, 80 dp in pixels, is used as both the dash and the gap.
        this.pathLength = new PathMeasure(this.path, false).getLength();
        if (isInEditMode()) {
            this.percentage = 1.0f;
        }
    }

    public final void playAnimation() {
        // ObjectAnimator finds setPercentage by the property name "percentage", hence @Keep on the
        // setter. It runs for 250 ms, easing in and out.
        ObjectAnimator duration = ObjectAnimator.ofFloat(this, "percentage", 0.0f, 1.0f).setDuration(250);
        duration.setInterpolator(new AccelerateDecelerateInterpolator());
        duration.start();
        // Shrinks to 60% about the top centre (pivot relative to self at 0.5 and 0), over 500 ms
        // after a 200 ms delay; fillAfter keeps the smaller size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, 1, 0.5f, 1, 0.0f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setStartOffset(200);
        setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float length = this.pathLength;
        // The phase length * (1 - percentage) slides the dash in: with a length of 80 px, 0.5
        // gives phase 40, so the first 40 px show, and 0 shows only gap.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{length, length}, length - (this.percentage * length));
        this.paint.setPathEffect(dashPathEffect);
        canvas.save();
        canvas.rotate(-45.0f, (float) (getMeasuredWidth() / 2), (float) (getMeasuredHeight() / 2));
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Keep
    public void setPercentage(float percentage) {
        // Rejects values outside 0 to 1 and redraws on each accepted value.
        if (percentage < 0.0f || percentage > 1.0f) {
            throw new IllegalArgumentException("setPercentage not between 0.0f and 1.0f");
        }
        this.percentage = percentage;
        invalidate();
    }
}
