/*
 * Marker type for account events, so one collector can tell them apart from other Events.
 */
package app.account.effect;

import app.errors.Event;

public interface AccountEffect extends Event {
}
