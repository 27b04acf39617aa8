/*
 * ViewPager that sizes its height to its first child. That child is measured with the given width
 * and an unspecified height, and its measured height becomes an exact height spec for the normal
 * ViewPager measurement. Without children, the parent's height spec is used unchanged.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import perf.trace.method.log.TraceLogger;

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.WrapContentHeightViewPager.<init>");
    }

    @Override
    public void onMeasure(int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (getChildCount() > 0) {
            View childAt = getChildAt(0);
            // Mode 0 is UNSPECIFIED, which lets the child take as much height as it wants.
            childAt.measure(i, View.MeasureSpec.makeMeasureSpec(0, 0));
            i2 = View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(i, i2);
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.WrapContentHeightViewPager.onMeasure");
    }
}
