/*
 * Marker interface that adds nothing to EventListener. PayEvent and RefreshEvent implement it.
 */
package app.checkout.lambda;

import app.errors.EventListener;

public abstract interface AppEvent extends EventListener {
}
