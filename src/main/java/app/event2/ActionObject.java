/*
 * Marker subtype of EventListener with no members of its own.
 */
package app.event2;

import app.errors.EventListener;

public interface ActionObject extends EventListener {
}
