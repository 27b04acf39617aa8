package h.h.a.a;

import perf.timing.method.report.TimingReporter;

/** The method-timing reporter under its R8 name: {@link #a} is TimingReporter.report(method, costMillis). */
public final class a {
    private a() {
    }

    public static void a(String method, long costMillis) {
        TimingReporter.report(method, costMillis);
    }
}
