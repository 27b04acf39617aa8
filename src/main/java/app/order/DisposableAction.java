/*
 * Compose effect cleanup that undoes one listener registration, chosen by kind, when dispose runs.
 */
package app.order;

import app.map3.MapViewCallbacks;
import androidx.compose.runtime.DisposableEffectResult;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposableAction(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Kind 0 removes a HomeViewModel observer from an owner's lifecycle, 8 unregisters
        // MapViewCallbacks from a Context, 9 removes a LifecycleObserver from a Lifecycle, and any
        // other kind does nothing. target and listener must match the casts for their kind or
        // dispose throws ClassCastException.
        switch (kind) {
            case 0:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((HomeViewModel) this.listener);
                return;
            case 8:
                ((Context) this.target).unregisterComponentCallbacks((MapViewCallbacks) this.listener);
                return;
            case 9:
                ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.listener);
                return;
        }
    }
}
