/*
 * Adds no members to EventListener; it only narrows the listener type.
 */
package app.map2;

import app.errors.EventListener;

public interface MapEvent extends EventListener {
}
