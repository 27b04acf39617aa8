package common.monitor.method.cost;

import perf.timing.method.report.TimingReporter;

/** Reports a method's running time to {@link TimingReporter}. */
public final class MethodCostMonitor {
    private MethodCostMonitor() {
    }

    public static void record(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }
}
