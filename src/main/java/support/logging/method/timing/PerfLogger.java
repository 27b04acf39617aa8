/*
 * Three static names, log, logDuration and record, each forward a method name and its cost in
 * milliseconds unchanged to TimingReporter.report. The private constructor blocks instances.
 */
package support.logging.method.timing;

import perf.timing.method.report.TimingReporter;

/** Reports a method's running time to {@link TimingReporter}. */
public final class PerfLogger {
    private PerfLogger() {
    }

    public static void log(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }

    public static void logDuration(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }

    public static void record(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }
}
