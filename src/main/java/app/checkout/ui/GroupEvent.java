package app.checkout.ui;

import app.errors.EventListener;

/**
 * Marker type with no members, joining group events to EventListener.
 */
public interface GroupEvent extends EventListener {
}
