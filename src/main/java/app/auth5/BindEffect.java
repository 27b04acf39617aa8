/*
 * Marker interface that places effect values under Event, adding no members of its own.
 */
package app.auth5;

import app.errors.Event;

public interface BindEffect extends Event {
}
