package com.trace.method.timing;

import perf.timing.method.report.TimingReporter;

/** Reports a method's running time to {@link TimingReporter}. */
public final class MethodTracer {
    private MethodTracer() {
    }

    public static void record(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }
}
