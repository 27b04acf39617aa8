/*
 * Marker interface joining Event; ClientVerifyEffect implements it.
 */
package app.invitation;

import app.errors.Event;

public interface VerifyEffect extends Event {
}
