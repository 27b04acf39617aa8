/*
 * Marker subtype of Event with no members of its own.
 */
package app.event2;

import app.errors.Event;

public interface ActionEvent extends Event {
}
