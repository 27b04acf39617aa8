/*
 * Marker interface extending Event, implemented by the two strategy singletons.
 */
package app.login2;

import app.errors.Event;

public interface VerifyStrategy extends Event {
}
