package perf.timing.method.report;

import android.util.Log;

/**
 * Method timing: the instrumented methods hand over their name and how long they took, and each
 * timing goes to the log. The other timing helpers report through here.
 */
public final class TimingReporter {
    private static final String TAG = "MethodTiming";

    private TimingReporter() {
    }

    public static void report(String method, long costMillis) {
        Log.v(TAG, method + " " + costMillis + "ms");
    }

    public static void record(String method, long costMillis) {
        report(method, costMillis);
    }
}
