/*
 * Marker type for delete-account effects, adding nothing to Event.
 */
package app.account.delete;

import app.errors.Event;

public interface Effect extends Event {
}
