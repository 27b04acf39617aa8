// Not built: Volley's own NetworkImageView image listener (an anonymous class of the library, under its package); the served Volley jar carries it and nothing in the app names it.
package com.android.volley.toolbox;

import com.android.volley.VolleyError;

final class NetworkImageView$1 implements ImageLoader.ImageListener {
    final boolean val$isInImmediateMode;
    final NetworkImageView this$0;

    NetworkImageView$1(NetworkImageView networkImageView) {
        this.this$0 = networkImageView;
        // Fixed to true, so every immediate response is deferred by posting to the view.
        this.val$isInImmediateMode = true;
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // The posted task calls back with isImmediate false, so the response is applied on a later
        // pass.
        if (isImmediate && this.val$isInImmediateMode) {
            this.this$0.post(new NetworkImageView$1$1(this, response));
        } else if (response.mBitmap != null) {
            this.this$0.setImageBitmap(response.mBitmap);
        } else if (this.this$0.mDefaultImageId != 0) {
            this.this$0.setImageResource(this.this$0.mDefaultImageId);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // An id of 0 means no error image, so the current image stays.
        if (this.this$0.mErrorImageId != 0) {
            this.this$0.setImageResource(this.this$0.mErrorImageId);
        }
    }
}
