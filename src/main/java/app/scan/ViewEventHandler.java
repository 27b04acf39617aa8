/*
 * Marker interface that extends Event and declares no members of its own.
 */
package app.scan;

import app.errors.Event;

public interface ViewEventHandler extends Event {
}
