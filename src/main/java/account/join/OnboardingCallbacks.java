/*
 * Marker interface adding no members beyond those of Event.
 */
package account.join;

import app.errors.Event;

public interface OnboardingCallbacks extends Event {
}
