/*
 * Draws a 150dp by 2dp bar split into equal segments, with one accent segment at the current page
 * shifted by the fractional offset field. setPageInfo stores the count and position, hides the
 * view when there is one page or fewer, and otherwise shows it and redraws.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util3.DisplayUtils;

public class MECardIndicator extends View {

    public Paint indicatorPaint;
    public int pageCount;
    public int currentPage;
    public int indicatorWidth;
    public int indicatorHeight;
    public float offset;

    public MECardIndicator(Context context) {
        super(context);
        init();
    }

    public MECardIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MECardIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_light_deep_gray));
        indicatorWidth = DisplayUtils.dpToPxInt(150);
        indicatorHeight = DisplayUtils.dpToPxInt(2);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // In the layout editor, a preview shows two pages with page 1 selected.
        if (isInEditMode()) {
            setPageInfo(2, 1);
        }
    }

    public final void setPageInfo(int pageCount, int position) {
        this.pageCount = pageCount;
        this.currentPage = position;
        if (pageCount > 1) {
            setVisibility(View.VISIBLE);
            invalidate();
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(pageCount > 1){
            // Integer division runs before the cast, so the width is truncated; e.g. 450px across
            // 4 pages gives 112, and offset 0.5 on page 1 spans 168 to 280.
            float indicatorEachWidth = (float)(indicatorWidth / pageCount);
            float left = (float)currentPage*indicatorEachWidth + this.offset*indicatorEachWidth;
            float right = left + indicatorEachWidth;
            canvas.drawRect(left, 0.0F, right, (float)indicatorHeight, indicatorPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes indicatorWidth by indicatorHeight.
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }
}
