/*
 * Makes a text view square: onMeasure measures normally, then widens the shorter side to match the
 * longer one and records the difference. draw shifts the canvas by half that difference, so the
 * content sits centred in the enlarged square. onMeasure must run before draw, because draw reads
 * the offsets it sets.
 */
package com.lorrara.android.mapv4.clusterutil.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public int offsetY = 0;
    public int offsetX = 0;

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
        canvas.translate(offsetX / 2f, offsetY / 2f);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int newSize = Math.max(w, h);
        // Example: w=40, h=20 gives a 40x40 view and offsetY=20, so draw shifts down by 10. When w
        // equals h, both offsets are 0 and nothing moves.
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
