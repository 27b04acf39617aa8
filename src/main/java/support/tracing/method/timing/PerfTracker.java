/*
 * Static forwarders to TraceLogger, grouped by shape. logNested, logSinceTwice and recordPair pass
 * an inner start and name with an outer start and name to TraceLogger.log. logSince, record and
 * recordSince pass one start and name to TraceLogger.record.
 */
package support.tracing.method.timing;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import perf.trace.method.log.TraceLogger;

/** Tails of instrumented methods; each reports the time since a start through {@link TraceLogger}. */
public final class PerfTracker {
    private PerfTracker() {
    }

    public static void logNested(long innerStart, String inner, long start, String method) {
        TraceLogger.log(innerStart, inner, start, method);
    }

    public static void logSince(long start, String method) {
        TraceLogger.record(start, method);
    }

    public static void logSinceTwice(long innerStart, String inner, long start, String method) {
        TraceLogger.log(innerStart, inner, start, method);
    }

    public static void record(long start, String method) {
        TraceLogger.record(start, method);
    }

    public static void recordPair(long innerStart, String inner, long start, String method) {
        TraceLogger.log(innerStart, inner, start, method);
    }

    public static void recordSince(long start, String method) {
        TraceLogger.record(start, method);
    }

    /**
     * The panel and its target state go to TraceLogger with the timing in one call, so this class
     * never touches the panel itself.
     */
    public static void setPanelStateAndRecord(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state, long start, String method) {
        TraceLogger.setPanelStateAndLog(panel, state, start, method);
    }

    /**
     * Goes to TraceLogger.recordView rather than log or record, carrying the view and visibility
     * along with the start and method name.
     */
    public static void setVisibilityAndLog(View view, int visibility, long start, String method) {
        TraceLogger.recordView(view, visibility, start, method);
    }
}
