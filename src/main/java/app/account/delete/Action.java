/*
 * Marker type for delete-account actions, adding nothing to EventListener.
 */
package app.account.delete;

import app.errors.EventListener;

public interface Action extends EventListener {
}
