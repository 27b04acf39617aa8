package shared.perf.method.timing;

import perf.timing.method.report.TimingReporter;

/** Reports a method's running time to {@link TimingReporter}. */
public final class PerfTracer {
    private PerfTracer() {
    }

    public static void record(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }
}
