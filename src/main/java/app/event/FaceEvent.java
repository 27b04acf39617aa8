/*
 * Marker type that extends Event and adds no members.
 */
package app.event;

import app.errors.Event;

public interface FaceEvent extends Event {
}
