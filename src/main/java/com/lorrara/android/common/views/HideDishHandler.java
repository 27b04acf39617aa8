/*
 * Handler that sets a DishPressedView to GONE whenever a message is delivered to it; the message's
 * content is ignored.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class HideDishHandler extends Handler {
    /**
     * Held weakly so queued messages do not keep the view alive; if it has been collected, the
     * message is dropped.
     */
    public final WeakReference<DishPressedView> viewRef;

    public HideDishHandler(DishPressedView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        DishPressedView view = this.viewRef.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
