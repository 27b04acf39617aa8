/*
 * Static entry points that hand a start time and a method name to TraceLogger. logMethodEnd and
 * traceSince make the same record call, and logNestedMethodEnd passes an inner and an outer pair
 * together.
 */
package common.trace.method.helper;

import android.view.View;

import perf.trace.method.log.TraceLogger;

/** Tails of instrumented methods; each reports the time since a start through {@link TraceLogger}. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void logMethodEnd(long start, String method) {
        TraceLogger.record(start, method);
    }

    public static void logNestedMethodEnd(long innerStart, String inner, long start, String method) {
        TraceLogger.log(innerStart, inner, start, method);
    }

    /**
     * The view and visibility go to recordView with the timing; this method itself does not change
     * the view.
     */
    public static void setVisibilityAndTrace(View view, int visibility, long start, String method) {
        TraceLogger.recordView(view, visibility, start, method);
    }

    public static void traceSince(long start, String method) {
        TraceLogger.record(start, method);
    }
}
