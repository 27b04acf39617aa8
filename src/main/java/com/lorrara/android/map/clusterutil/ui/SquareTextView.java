package com.lorrara.android.map.clusterutil.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Makes the measured box square and keeps the text centred in it.
 */
public class SquareTextView extends AppCompatTextView {
    public int offsetY = 0; // offset of y
    public int offsetX = 0; // offset of x

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Shift by half the size difference so the content sits in the middle of the square.
        canvas.translate(offsetX / 2f, offsetY / 2f);
        super.draw(canvas);
    }

    /**
     * Override to draw concentric of the marker.
     *
     * @param widthMeasureSpec width of measure spec.
     * @param heightMeasureSpec height of measure spec.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // shift drawing point to right (for x), to down (for y).
        int newSize = Math.max(w, h);
        if (w > h) {
            offsetY = w - h;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = h - w;
        }
        setMeasuredDimension(newSize, newSize);
    }
}
