/*
 * Frame layout whose height is always 25/28 of the width it is given; the parent's height is
 * ignored. Padding is set so children fit a narrower box centred inside it. scaleMode, from XML or
 * from setUseDimension, picks the shape of that box. onMeasure recomputes the padding on every
 * pass, so padding set elsewhere is overwritten.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrara.android.R;

public class ScaleFrameLayout extends FrameLayout {
    public int scaleMode;

    public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scaleMode = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleFrameLayout);
        try {
            this.scaleMode = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleMode = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleFrameLayout);
        try {
            this.scaleMode = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
    }

    public ScaleFrameLayout(Context context) {
        super(context);
        this.scaleMode = 0;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingX;
        int paddingY;
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // E.g. a width of 280 px gives a height of 250.
        int height = (int) ((width / 28.0f) * 25.0f);
        switch (this.scaleMode) {
            // Mode 1 uses a 14:9 box across the full width, padded top and bottom; width 280 gives
            // an inner height of 180, so paddingY = (250 - 180) / 2 = 35.
            case 1:
                paddingX = 0;
                paddingY = (height - ((int) ((width / 14.0f) * 9.0f))) / 2;
                break;
            case 2:
                // Mode 2 uses a 16:25 box across the full height, padded left and right; width 280
                // and height 250 give an inner width of 160, so paddingX = 60.
                paddingX = (width - ((int) ((height / 25.0f) * 16.0f))) / 2;
                paddingY = 0;
                break;
            case 3:
                paddingX = 0;
                // Mode 3 uses a 327:160 box across the full width; width 327 gives a height of 291
                // and an inner height of 160, so paddingY = 65.
                paddingY = ((int) (height - ((width / 327.0f) * 160.0f))) / 2;
                break;
            // Mode 0, the default, and any other unknown value remove all padding.
            default:
                paddingX = 0;
                paddingY = 0;
                break;
        }
        setPadding(paddingX, paddingY, paddingX, paddingY);
        // The parent's height spec is ignored.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Requests a new measure pass, which computes the new padding.
     */
    public void setUseDimension(int mode) {
        this.scaleMode = mode;
        requestLayout();
    }
}
