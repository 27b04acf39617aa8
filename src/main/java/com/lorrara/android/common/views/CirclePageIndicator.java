/*
 * Draws a row of dots for the pages of a ViewPager and paints the current page's dot with the
 * selected paint. setViewPager reads the page count and the current item. It then posts a runnable
 * that records the laid-out width and vertical centre and redraws. onDraw centres the row using
 * those recorded values, and callers move the highlight with setCurrentPosition. When the styled
 * flag is set, the last page is drawn as a small plus sign instead of a dot.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorrara.android.R;

import app.util3.DisplayUtils;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class CirclePageIndicator extends View {

    public int currentPosition;
    public int pageCount;
    /**
     * Radius and centre-to-centre spacing, shared by measuring and drawing.
     */
    public float radius = DisplayUtils.dpToPx(3.5f);
    public float spacing = DisplayUtils.dpToPx(16.0f);
    public ViewPager viewPager;
    /**
     * viewWidth, measuredHeight and circleY are set only by the runnable posted from setViewPager.
     * Until that runs, all three are 0.
     */
    public int viewWidth;
    public Paint unselectedPaint;
    public Paint selectedPaint;
    public int measuredHeight;
    public float circleY;
    /**
     * Visibility applied in onDraw when there are fewer than two pages. It is GONE unless changed
     * through setInvisibleStatus.
     */
    public int invisibleStatus = View.GONE;
    /**
     * When true, the last page is drawn as a plus sign made of two lines rather than as a dot.
     */
    public boolean showLastAsLine;

    public static final int DEFAULT_INDEX = 0;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        long start = System.currentTimeMillis();
        setWillNotDraw(false);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator);
        try {
            // Styleable index 2 holds the unselected colour, index 1 the selected colour and index
            // 0 the last-as-line flag. A missing colour falls back to fully transparent.
            int unselectedColor = styledAttributes.getColor(2, 0x00000000);
            int selectedColor = styledAttributes.getColor(1, 0x00000000);
            showLastAsLine = styledAttributes.getBoolean(0, false);
            initPaints(unselectedColor, selectedColor);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading it or initPaints
            // throws.
            styledAttributes.recycle();
            TimingReporter.report("com.lorrara.android.common.views.CirclePageIndicator.<init>", System.currentTimeMillis() - start);
        }
    }

    /**
     * Initialize paints
     *
     * @param unselectedColor point color of unselected page
     * @param selectedColor   point color of selected page
     */
    public final void initPaints(int unselectedColor, int selectedColor) {
        long start = System.currentTimeMillis();
        // Both paints are copied from one anti-aliased template. The stroke width of two density
        // units only affects the plus-sign lines, because circles use the default fill style.
        Paint tempPaint = new Paint();
        tempPaint.setAntiAlias(true);
        tempPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        unselectedPaint = new Paint(tempPaint);
        unselectedPaint.setColor(unselectedColor);
        selectedPaint = new Paint(tempPaint);
        selectedPaint.setColor(selectedColor);
        TimingReporter.report("com.lorrara.android.common.views.CirclePageIndicator.initPaint", System.currentTimeMillis() - start);
    }

    /**
     * calculate x coordinate of first circle
     */
    private float getFirstCircleX() {
        long start = System.currentTimeMillis();
        // Example: with pageCount 4, spacing 48 px and viewWidth 300 px, the centres span 3*48=144
        // px. The first centre is therefore at (300-144)/2=78, and the rest follow at 126, 174 and
        // 222, which centres the row.
        float totalCircleWidth = (pageCount - 1) * spacing;
        float firstDotX = (viewWidth - totalCircleWidth) / 2;
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.CirclePageIndicator.getFirstCircleX");
        return firstDotX;
    }

    @Override
    public void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        super.onDraw(canvas);
        // with at most one page, apply the invisible status
        if (pageCount <= 1) {
            // Hides the whole view using invisibleStatus instead of drawing a single dot.
            setVisibility(invisibleStatus);
            TimingReporter.report("com.lorrara.android.common.views.CirclePageIndicator.onDraw", System.currentTimeMillis() - start);
            return;
        }
        float firstCircleX = getFirstCircleX();
        // firstCircleX advances by spacing on each pass, so it holds the centre of dot i. A
        // currentPosition outside 0..pageCount-1 leaves every dot in the unselected paint.
        for (int i = 0; i < pageCount; i++) {
            if (i == currentPosition) {
                if (i == pageCount - 1 && showLastAsLine) {
                    // The plus sign is a horizontal and a vertical line, each 2*radius long,
                    // crossing at the dot centre.
                    canvas.drawLine(firstCircleX - radius, circleY, firstCircleX + radius, circleY, selectedPaint);
                    canvas.drawLine(firstCircleX, circleY - radius, firstCircleX, circleY + radius, selectedPaint);
                } else {
                    canvas.drawCircle(firstCircleX, circleY, radius, selectedPaint);
                }
            } else {
                if (i == pageCount - 1 && showLastAsLine) {
                    canvas.drawLine(firstCircleX - radius, circleY, firstCircleX + radius, circleY, unselectedPaint);
                    canvas.drawLine(firstCircleX, circleY - radius, firstCircleX, circleY + radius, unselectedPaint);
                } else {
                    canvas.drawCircle(firstCircleX, circleY, radius, unselectedPaint);
                }
            }
            firstCircleX += spacing;
        }
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.CirclePageIndicator.onDraw");
    }

    /**
     * 测量当前view
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.currentTimeMillis();
        //param
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //result
        int resultWidth = widthSize;
        int resultHeight = heightSize;

        // determine the view's width by the padding and radius
        if (widthMode != MeasureSpec.EXACTLY) {
            // Wide enough for all dot centres plus one radius on each side. With radius 10.5,
            // spacing 48, four pages and no padding, this gives 21+144=165 px; the cast drops any
            // fraction. In AT_MOST mode the spec size is not applied as a limit.
            float exceptWidth = getPaddingLeft() + getPaddingRight() + radius * 2 + (pageCount - 1) * spacing;
            resultWidth = (int) exceptWidth;
        }
        // determine the view's height by the padding and radius
        if (heightMode != MeasureSpec.EXACTLY) {
            // Height is one dot diameter plus vertical padding. circleY later places the dots at
            // half the measured height.
            float exceptHeight = getPaddingTop() + getPaddingBottom() + radius * 2;
            resultHeight = (int) exceptHeight;
        }
        setMeasuredDimension(resultWidth, resultHeight);
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.CirclePageIndicator.onMeasure");
    }

    public void setCurrentPosition(int position) {
        long start = System.currentTimeMillis();
        // Only triggers a redraw; the value is not checked against pageCount.
        currentPosition = position;
        invalidate();
        TimingReporter.report("com.lorrara.android.common.views.CirclePageIndicator.setCurrentPosition", System.currentTimeMillis() - start);
    }

    public void setInvisibleStatus(final int status) {
        long start = System.currentTimeMillis();
        // Takes effect only at the next onDraw with fewer than two pages. It does not change the
        // visibility by itself.
        invisibleStatus = status;
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.CirclePageIndicator.setInvisibleStatus");
    }

    public void setViewPager(ViewPager viewPager) {
        long start = System.currentTimeMillis();
        this.viewPager = viewPager;
        // A null pager is stored but leaves pageCount and currentPosition unchanged.
        if (this.viewPager == null) {
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.CirclePageIndicator.setViewPager");
            return;
        }
        // get view pager's amount of page and data position
        long initStart = System.currentTimeMillis();
        // The pager must already have an adapter. The count and current item are read once here,
        // so later changes need another setViewPager or setCurrentPosition call.
        pageCount = DEFAULT_INDEX + this.viewPager.getAdapter().getCount();
        currentPosition = this.viewPager.getCurrentItem();
        // Until this runnable runs, onDraw keeps using the previous viewWidth and circleY.
        post(new Runnable() {

            @Override
            public void run() {
                // the size is only known once the view has been laid out
                viewWidth = getMeasuredWidth();
                measuredHeight = getMeasuredHeight();
                circleY = measuredHeight / 2.0f;
                invalidate();
            }
        });
        TimingReporter.report("com.lorrara.android.common.views.CirclePageIndicator.initData", System.currentTimeMillis() - initStart);
        TimingReporter.report("com.lorrara.android.common.views.CirclePageIndicator.setViewPager", System.currentTimeMillis() - start);
    }

}
