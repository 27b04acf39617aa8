/*
 * Marker subtype of OrderEvent, implemented by the small event classes in this package.
 */
package app.order.detail2;

import app.errors.EventListener;

public interface RegistrationScope extends OrderEvent {
}
