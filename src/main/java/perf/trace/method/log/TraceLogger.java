/*
 * Instrumented methods read System.currentTimeMillis at their start and call one of these at their
 * end. Every variant comes down to record, which subtracts the start from the clock at that moment
 * and hands the milliseconds to TimingReporter.report. The names differ only in shape: one, two or
 * three (start, name) pairs, one pair plus a duration the caller measured, or one pair after
 * setting a view's visibility or a panel's state. Because the end time is read inside, each call
 * must come after the work it measures.
 */
package perf.trace.method.log;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import perf.timing.method.report.TimingReporter;

/**
 * The shared tails of instrumented methods: each reports the time since a start to
 * {@link TimingReporter}, some after a last step of the method (a visibility, a panel state), some
 * for two or three nested methods at once, inner first.
 */
public final class TraceLogger {
    /**
     * Only static methods exist here, and the private constructor keeps the class from being
     * instantiated.
     */
    private TraceLogger() {
    }

    /**
     * The duration runs from start to the moment of this call, in wall-clock milliseconds. For
     * example, start 1000 read at 1250 reports 250ms. A start taken from another clock, such as
     * nanoTime, gives meaningless figures.
     */
    public static void record(long start, String method) {
        TimingReporter.report(method, System.currentTimeMillis() - start);
    }

    /**
     * This alias and the single-pair ones after it forward to record unchanged, so any one of them
     * can stand in for another.
     */
    public static void end(long start, String method) {
        record(start, method);
    }

    public static void endMethod(long start, String method) {
        record(start, method);
    }

    public static void log(long start, String method) {
        record(start, method);
    }

    public static void logElapsed(long start, String method) {
        record(start, method);
    }

    public static void logEnd(long start, String method) {
        record(start, method);
    }

    public static void logSince(long start, String method) {
        record(start, method);
    }

    public static void logTrace(long start, String method) {
        record(start, method);
    }

    public static void recordSince(long start, String method) {
        record(start, method);
    }

    public static void trace(long start, String method) {
        record(start, method);
    }

    public static void traceLayoutTime(long start, String method) {
        record(start, method);
    }

    /** Reports a method and gives the start of the next one. */
    public static long logSinceAndRestart(long start, String method) {
        // The report comes first, and the next start is read after it, so the logging itself is
        // charged to neither method. With start 1000 at 1250, this reports 250ms and returns a
        // start of 1250 or a little later.
        record(start, method);
        return System.currentTimeMillis();
    }

    /**
     * The inner pair is reported first, so the log shows the inner method before its caller. Both
     * end times are read almost together, so the outer time includes the inner one: innerStart
     * 1100, start 1000, now 1300 give 200ms and 300ms.
     */
    public static void log(long innerStart, String inner, long start, String method) {
        record(innerStart, inner);
        record(start, method);
    }

    /**
     * The two-pair aliases from here on all forward to the two-pair log and keep its inner-first
     * order.
     */
    public static void endBoth(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void endNestedMethod(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logBoth(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logElapsedBoth(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logElapsedNested(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logElapsedPair(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logNestedSince(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logPair(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logSinceBoth(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logSincePair(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logTracePair(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void logTraces(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void recordNested(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void recordPair(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void recordSinceBoth(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    public static void reportEndWith(long innerStart, String inner, long start, String method) {
        log(innerStart, inner, start, method);
    }

    /**
     * The three pairs are reported innermost, then inner, then outer, so each line's time contains
     * the ones logged before it.
     */
    public static void log(long innermostStart, String innermost, long innerStart, String inner, long start, String method) {
        record(innermostStart, innermost);
        log(innerStart, inner, start, method);
    }

    public static void traceLayoutTimes(long innermostStart, String innermost, long innerStart, String inner, long start, String method) {
        log(innermostStart, innermost, innerStart, inner, start, method);
    }

    /** Reports a duration measured by the caller, then the time since a start. */
    public static void logDurationAndSince(String inner, long innerCostMillis, long start, String method) {
        // The inner cost is logged as given and not taken from the clock, so only the outer
        // method's time is measured here.
        TimingReporter.report(inner, innerCostMillis);
        record(start, method);
    }

    public static void recordView(View view, int visibility, long start, String method) {
        // The visibility is set before the clock is read, so the reported time includes the
        // setVisibility call itself.
        view.setVisibility(visibility);
        record(start, method);
    }

    /**
     * These four forward to recordView unchanged.
     */
    public static void setVisibilityAndLog(View view, int visibility, long start, String method) {
        recordView(view, visibility, start, method);
    }

    public static void setVisibilityAndLogElapsed(View view, int visibility, long start, String method) {
        recordView(view, visibility, start, method);
    }

    public static void setVisibilityAndLogSince(View view, int visibility, long start, String method) {
        recordView(view, visibility, start, method);
    }

    public static void setVisibilityAndTrace(View view, int visibility, long start, String method) {
        recordView(view, visibility, start, method);
    }

    public static void setPanelStateAndLog(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state, long start, String method) {
        // As with visibility, the panel state changes before the time is read, so setPanelState's
        // own cost counts toward the method.
        panel.setPanelState(state);
        record(start, method);
    }

    public static void setPanelStateAndTrace(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state, long start, String method) {
        setPanelStateAndLog(panel, state, start, method);
    }

    /**
     * String helpers with no timing: they join or wrap text, such as a method name built from
     * parts.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }
}
