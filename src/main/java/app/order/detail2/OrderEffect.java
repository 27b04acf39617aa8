/*
 * Marker subtype of CartEvent that adds no members of its own.
 */
package app.order.detail2;

import app.errors.Event;

public interface OrderEffect extends CartEvent {
}
