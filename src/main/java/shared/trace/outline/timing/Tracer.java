/*
 * Static entry points that pass a start time and a method name to TraceLogger. trace matches
 * recordSince, and traceView matches setVisibilityAndRecord, so either name reaches the same call.
 */
package shared.trace.outline.timing;

import android.view.View;

import perf.trace.method.log.TraceLogger;

/** Tails of instrumented methods; each reports the time since a start through {@link TraceLogger}. */
public final class Tracer {
    private Tracer() {
    }

    public static void recordSince(long start, String method) {
        TraceLogger.record(start, method);
    }

    /**
     * The view and visibility are passed on along with the timing values.
     */
    public static void setVisibilityAndRecord(View view, int visibility, long start, String method) {
        TraceLogger.recordView(view, visibility, start, method);
    }

    public static void trace(long start, String method) {
        TraceLogger.record(start, method);
    }

    public static void traceView(View view, int visibility, long start, String method) {
        TraceLogger.recordView(view, visibility, start, method);
    }
}
