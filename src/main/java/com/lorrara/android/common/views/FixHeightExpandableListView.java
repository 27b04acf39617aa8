/*
 * An ExpandableListView that shows every group expanded and measures itself to the full height of
 * its content. Setting an adapter expands all groups. Group clicks are consumed, so tapping a
 * group cannot collapse it. onMeasure replaces the height limit with a very large one so that all
 * rows are measured.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class FixHeightExpandableListView extends ExpandableListView implements ExpandableListView.OnGroupClickListener {

    public FixHeightExpandableListView(Context context) {
        super(context);
        long start = System.currentTimeMillis();
        init();
        TimingReporter.report("com.lorrara.android.common.views.FixHeightExpandableListView.<init>", System.currentTimeMillis() - start);
    }

    public FixHeightExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        long start = System.currentTimeMillis();
        init();
        TimingReporter.report("com.lorrara.android.common.views.FixHeightExpandableListView.<init>", System.currentTimeMillis() - start);
    }

    public FixHeightExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        long start = System.currentTimeMillis();
        init();
        TimingReporter.report("com.lorrara.android.common.views.FixHeightExpandableListView.<init>", System.currentTimeMillis() - start);
    }

    /**
     * Shared by all three constructors. It registers the view as its own group click listener and
     * removes the group indicator drawable.
     */
    public final void init() {
        long start = System.currentTimeMillis();
        setOnGroupClickListener(this);
        setGroupIndicator(null);
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.FixHeightExpandableListView.init");
    }

    @Override
    public boolean onGroupClick(ExpandableListView paramExpandableListView,
                                View paramView, int paramInt, long paramLong) {
        long start = System.currentTimeMillis();
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.FixHeightExpandableListView.onGroupClick");
        // Returning true marks the click as handled, so the list neither expands nor collapses the
        // group.
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.currentTimeMillis();
        // Replaces the parent's height spec with AT_MOST Integer.MAX_VALUE>>2, which is 536870911.
        // That fits the 30-bit size field of a MeasureSpec and is large enough for the list to
        // take the total height of its rows. The width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.FixHeightExpandableListView.onMeasure");
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        long start = System.currentTimeMillis();
        super.setAdapter(adapter);

        // Groups 0..count-1 are expanded only after super.setAdapter has installed the adapter. A
        // null adapter skips the loop.
        if (adapter != null) {
            int count = adapter.getGroupCount();
            for (int i = 0; i < count; i++) {
                expandGroup(i);
            }
        }
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.FixHeightExpandableListView.setAdapter");
    }
}
