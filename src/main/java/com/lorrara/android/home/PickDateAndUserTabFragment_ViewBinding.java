/*
 * Wires four views from an inflated layout into fields of a PickDateAndUserTabFragment and clears
 * them again later. The constructor looks up each view by id and writes it straight into the
 * fragment's fields, so the fragment can use them as soon as the binding exists. unbind nulls
 * those same fields and may run only once per instance, because a second call finds target already
 * null and throws.
 */
package com.lorrara.android.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.MECalendarWeekView;

import lib.trace.core.log.TraceLogger;

public class PickDateAndUserTabFragment_ViewBinding implements Unbinder {
    public PickDateAndUserTabFragment target;

    /**
     * Lookups run in the order written. findRequiredView throws IllegalStateException naming the
     * field when an id is absent, and castView throws when the found view is not the requested
     * class, so any field after the failing one stays unassigned.
     */
    public PickDateAndUserTabFragment_ViewBinding(PickDateAndUserTabFragment pickDateAndUserTabFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = pickDateAndUserTabFragment;
        pickDateAndUserTabFragment.mainView = Utils.findRequiredView(view, 2131362418, "field 'mainView'");
        pickDateAndUserTabFragment.calendarWeekView = Utils.castView(Utils.findRequiredView(view, 2131362447, "field 'calendarWeekView'"), 2131362447, "field 'calendarWeekView'", MECalendarWeekView.class);
        pickDateAndUserTabFragment.calendarLayout = Utils.castView(Utils.findRequiredView(view, R.id.calendarLayout, "field 'calendarLayout'"), R.id.calendarLayout, "field 'calendarLayout'", FrameLayout.class);
        pickDateAndUserTabFragment.rightBtn = Utils.castView(Utils.findRequiredView(view, 2131362924, "field 'rightBtn'"), 2131362924, "field 'rightBtn'", ImageView.class);
        TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.home.PickDateAndUserTabFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        PickDateAndUserTabFragment pickDateAndUserTabFragment = this.target;
        // A null target means unbind already ran; the elapsed time is logged before the exception
        // is thrown, so the timing record also covers the failed call.
        if (pickDateAndUserTabFragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.home.PickDateAndUserTabFragment_ViewBinding.unbind");
            throw illegalStateException;
        } else {
            this.target = null;
            pickDateAndUserTabFragment.mainView = null;
            pickDateAndUserTabFragment.calendarWeekView = null;
            pickDateAndUserTabFragment.calendarLayout = null;
            pickDateAndUserTabFragment.rightBtn = null;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.home.PickDateAndUserTabFragment_ViewBinding.unbind");
        }
    }
}
