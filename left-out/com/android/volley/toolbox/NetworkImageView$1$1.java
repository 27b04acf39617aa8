// Not built: Volley's own NetworkImageView deferred-response runnable (library code under its package); the served Volley jar carries it.
package com.android.volley.toolbox;

final class NetworkImageView$1$1 implements Runnable {
    final NetworkImageView$1 this$1;
    final ImageLoader.ImageContainer val$container;

    NetworkImageView$1$1(NetworkImageView$1 networkImageView$1, ImageLoader.ImageContainer imageContainer) {
        this.this$1 = networkImageView$1;
        this.val$container = imageContainer;
    }

    /**
     * Replays the response with isImmediate false, so the listener takes its non-deferred branch
     * instead of posting again.
     */
    @Override
    public final void run() {
        this.this$1.onResponse(this.val$container, false);
    }
}
