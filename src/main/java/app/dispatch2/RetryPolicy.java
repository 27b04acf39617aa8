package app.dispatch2;

public final class RetryPolicy extends C4.BaseRetryPolicy {
    public final int retryLimit;

    public RetryPolicy() {
        // The defaults pass a 1000 ms timeout and 1 retry to the base policy.
        super(1000, 1);
        this.retryLimit = 1;
    }

    public RetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries);
        this.retryLimit = 0;
    }

    @Override // C4.BaseRetryPolicy
    public final boolean shouldRetry() {
        // Returns false whatever retryLimit holds.
        if (this.retryLimit != 0) {
            return false;
        }
        return false;
    }
}
