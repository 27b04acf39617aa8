/*
 * Horizontal tab strip that follows a ViewPager. The constructor sets default colours and sizes,
 * applies any XML attributes and adds a horizontal LinearLayout as the tab container. setViewPager
 * requires an adapter, posts an IndicatorSetupRunnable and registers a page listener whose
 * onPageScrolled goes through dispatchPageScrolled to updateCirclePosition. That method computes
 * the indicator's x position from the page index and offset, recolours the tab under it and
 * requests a redraw. Positioning reads tabCount, containerWidth, tabWidth, paddingStart and
 * tabViews, which must hold current values before scroll events arrive.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorrara.android.R;

import com.lorrara.android.ui.display.DensityUtil;
import core.app.main.ui.util.ViewUtils;
import core.app.main.ui.widget.IndicatorSetupRunnable;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import java.util.List;

public class TitleSlideTabView extends FrameLayout {
    /**
     * These params fill the parent in both directions with weight 1, so tabs given them in a
     * horizontal LinearLayout split the width equally. The single static instance is shared by
     * every view that uses it.
     */
    public static final LinearLayout.LayoutParams TAB_LAYOUT_PARAMS;
    public float circleOffset;
    public float circleX;
    public int circleRadius;
    public Paint circlePaint;
    public int containerWidth;
    public int maxTabWidth;
    public int minTabWidth;
    public int normalColor;
    public int paddingStart;
    public int selectedColor;
    public int tabCount;
    public LinearLayout tabContainer;
    /**
     * This list should hold only TextViews, because highlightCurrentIndicator casts each entry.
     */
    public List<View> tabViews;
    public int tabWidth;
    public int titleGravity;
    public float titleSize;
    public ViewPager viewPager;

    static {
        long currentTimeMillis = System.currentTimeMillis();
        TAB_LAYOUT_PARAMS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.<clinit>");
    }

    public TitleSlideTabView(Context context) {
        this(context, null);
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.<init>");
    }

    public TitleSlideTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.<init>");
    }

    public TitleSlideTabView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        long constructorStart = System.currentTimeMillis();
        // This is the default gravity, used when the attribute is absent or has a value other than
        // 1 or 2; see setTitleGravity.
        this.titleGravity = 81;
        long currentTimeMillis = System.currentTimeMillis();
        this.selectedColor = ContextCompat.getColor(context, R.color.orange);
        this.normalColor = ContextCompat.getColor(context, R.color.dark_gray);
        this.circleRadius = DensityUtil.dp2px(10.0f);
        this.titleSize = DensityUtil.dp2px(14.0f);
        // FrameLayout skips onDraw by default, and clearing this flag makes onDraw run.
        setWillNotDraw(false);
        // This call must come after the colours are set because the paint takes selectedColor.
        initPaint();
        setupContainer();
        if (attributeSet != null) {
            // The defaults set above serve as fallbacks for each attribute. Index 1 is the gravity
            // code, 2 the title size and 0 the circle radius, which is truncated to whole pixels.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.TitleSlideTabView, i, 0);
            setTitleGravity(obtainStyledAttributes.getInt(1, 0));
            this.titleSize = obtainStyledAttributes.getDimension(2, this.titleSize);
            this.circleRadius = (int) obtainStyledAttributes.getDimension(0, (float) this.circleRadius);
            obtainStyledAttributes.recycle();
        }
        TraceLogger.endNestedMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.init", constructorStart, "com.lorrara.android.common.views.TitleSlideTabView.<init>");
    }

    /**
     * Static entry point for the anonymous page listener, which forwards to the private
     * updateCirclePosition.
     */
    public static void dispatchPageScrolled(TitleSlideTabView titleSlideTabView, int i, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        titleSlideTabView.updateCirclePosition(i, f);
        TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView.access$000", System.currentTimeMillis() - currentTimeMillis);
    }

    private void initPaint() {
        long currentTimeMillis = System.currentTimeMillis();
        this.circlePaint = new Paint();
        this.circlePaint.setColor(this.selectedColor);
        TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView.initPaint", System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Maps the attribute code to a stored gravity: 1 gives 17, 2 gives 1, and any other value,
     * including the default 0, gives 81.
     */
    private void setTitleGravity(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i != 1) {
            this.titleGravity = i != 2 ? 81 : 1;
        } else {
            this.titleGravity = 17;
        }
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.setTitleGravity");
    }

    private void setupContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        this.tabContainer = new LinearLayout(getContext());
        this.tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.tabContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.tabContainer);
        TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView.setupContainer", System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Once x passes the right edge of tab i ((i+1) tab widths plus paddingStart), the next tab is
     * highlighted. Once it passes half a tab width plus paddingStart, tab i is highlighted, and
     * otherwise the highlight stays as it is. Example with tabWidth 100, paddingStart 0,
     * containerWidth 300 and tabCount 3: i=1, f=0.6 gives x=210 > 200, so tab 2 lights; f=0.5
     * gives x=200, which is not past 200 but is past 50, so tab 1 lights.
     */
    private void updateCirclePosition(int i, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        this.circleX = getCircleXInPx(i, f);
        float f2 = this.circleX;
        int i2 = this.tabWidth;
        int i3 = this.paddingStart;
        if (f2 > ((float) ((i + 1) * i2 + i3))) {
            highlightCurrentIndicator(i + 1);
        } else if (f2 > ((float) (i2 / 2 + i3))) {
            highlightCurrentIndicator(i);
        }
        invalidate();
        TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView.updateCirclePosition", System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Returns the centre of tab i shifted by offset f, in pixels: containerWidth / tabCount * (i +
     * 0.5 + f) + paddingStart. Scaling by 10000 and dividing back leaves that value unchanged
     * apart from float rounding. With containerWidth 300, tabCount 3, i 0, f 0 and paddingStart 0,
     * the result is 50. A zero tabCount returns 0 instead of dividing by zero.
     */
    public final float getCircleXInPx(int i, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        if (((float) this.tabCount) == 0.0f) {
            TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.getCircleXInPx");
            return 0.0f;
        }
        float f2 = ((this.containerWidth * 10000.0f) / ((float) this.tabCount)) * (((float) i) + 0.5f + f);
        float f3 = this.paddingStart * 10000.0f;
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.getCircleXInPx");
        return (f2 + f3) / 10000.0f;
    }

    /**
     * Exactly one tab gets the selected colour and style, and an index outside tabViews leaves
     * every tab in the normal state.
     */
    public final void highlightCurrentIndicator(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        for (int i2 = 0; i2 < this.tabViews.size(); i2++) {
            TextView textView = (TextView) this.tabViews.get(i2);
            if (i2 == i) {
                textView.setTextColor(this.selectedColor);
                ViewUtils.setSelectedStyle(textView, true);
            } else {
                textView.setTextColor(this.normalColor);
                ViewUtils.setSelectedStyle(textView, false);
            }
        }
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.highlightCurrentIndicator");
    }

    /**
     * Adds nothing to FrameLayout's own drawing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onDraw(canvas);
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.onDraw");
    }

    private void setupIndicator() {
        long currentTimeMillis = System.currentTimeMillis();
        // post defers the runnable to the UI thread's message queue, so it runs after this call
        // returns.
        post(new IndicatorSetupRunnable(this));
        TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView.setupIndicator", System.currentTimeMillis() - currentTimeMillis);
    }

    public void setViewPager(ViewPager viewPager2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The pager is assigned before the adapter check, so the field keeps it even when the
        // method throws.
        this.viewPager = viewPager2;
        if (this.viewPager.getAdapter() != null) {
            setupIndicator();
            // Each call registers a further listener, so calling setViewPager twice delivers every
            // scroll to updateCirclePosition twice.
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView$1.<init>");
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageSelected(int i) {
                    TraceLogger.endMethod(System.currentTimeMillis(), "com.lorrara.android.common.views.TitleSlideTabView$1.onPageSelected");
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrollStateChanged(int i) {
                    TraceLogger.endMethod(System.currentTimeMillis(), "com.lorrara.android.common.views.TitleSlideTabView$1.onPageScrollStateChanged");
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrolled(int i, float f, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    TitleSlideTabView.dispatchPageScrolled(TitleSlideTabView.this, i, f);
                    TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView$1.onPageScrolled", System.currentTimeMillis() - currentTimeMillis);
                }
            });
            TimingReporter.report("com.lorrara.android.common.views.TitleSlideTabView.setViewPager", System.currentTimeMillis() - currentTimeMillis);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("ViewPager does not have adapter instance.");
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.TitleSlideTabView.setViewPager");
        throw illegalStateException;
    }
}
