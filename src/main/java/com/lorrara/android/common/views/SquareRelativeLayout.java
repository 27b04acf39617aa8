/*
 * RelativeLayout that stays square by passing the same measure spec for both dimensions. That spec
 * is the width's by default, the height's, or the one with the smaller size. The mode comes from
 * an XML integer. onSizeChanged passes the same squared size on to the superclass.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lorrara.android.R;

public class SquareRelativeLayout extends RelativeLayout {
    /**
     * WIDTH unless the attribute says otherwise; the context-only constructor never reads
     * attributes.
     */
    public SquareMode mode;

    public enum SquareMode {
        WIDTH,
        HEIGHT,
        AUTO
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mode = SquareMode.WIDTH;
        initAttributes(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mode = SquareMode.WIDTH;
        initAttributes(context, attrs);
    }

    public SquareRelativeLayout(Context context) {
        super(context);
        this.mode = SquareMode.WIDTH;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareRelativeLayout);
        try {
            // Code 2 selects HEIGHT and 3 selects AUTO; 0, 1 or any other value keeps WIDTH.
            Integer squareTypeCode = Integer.valueOf(a.getInt(0, 0));
            if (Integer.valueOf(2).equals(squareTypeCode)) {
                this.mode = SquareMode.HEIGHT;
            } else if (Integer.valueOf(3).equals(squareTypeCode)) {
                this.mode = SquareMode.AUTO;
            }
        } finally {
            a.recycle();
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.mode.equals(SquareMode.HEIGHT)) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else if (this.mode.equals(SquareMode.AUTO)) {
            // AUTO reuses the whole spec, mode included, of the smaller side; e.g. width 400 and
            // height 300 pick the height spec, and a tie picks the width spec.
            int size = MeasureSpec.getSize(widthMeasureSpec) > MeasureSpec.getSize(heightMeasureSpec) ? heightMeasureSpec : widthMeasureSpec;
            super.onMeasure(size, size);
        } else {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // This changes only the sizes the superclass callback receives, not the view's real
        // bounds.
        if (this.mode.equals(SquareMode.HEIGHT)) {
            super.onSizeChanged(h, h, oldw, oldh);
        } else if (this.mode.equals(SquareMode.AUTO)) {
            // E.g. 400 x 300 is reported as 300 x 300.
            int size = w > h ? h : w;
            super.onSizeChanged(size, size, oldw, oldh);
        } else {
            super.onSizeChanged(w, w, oldw, oldh);
        }
    }
}
