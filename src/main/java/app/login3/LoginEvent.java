/*
 * Marker type for login events, and LoginEventHandler acts only on events of this type.
 */
package app.login3;

import app.errors.Event;

public interface LoginEvent extends Event {
}
