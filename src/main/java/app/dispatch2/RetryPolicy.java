/*
 * A Volley DefaultRetryPolicy whose no-argument form uses a 1000 ms timeout, one retry and the
 * default backoff multiplier. The other constructor takes both values. retryLimit records 1 or 0
 * respectively.
 */
package app.dispatch2;

public final class RetryPolicy extends com.android.volley.DefaultRetryPolicy {
    public final int retryLimit;

    public RetryPolicy() {
        super(1000, 1, DEFAULT_BACKOFF_MULT);
        this.retryLimit = 1;
    }

    public RetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
        this.retryLimit = 0;
    }

    @Override
    protected final boolean hasAttemptRemaining() {
        // Defers to the base policy's retry count whatever retryLimit holds.
        return super.hasAttemptRemaining();
    }
}
