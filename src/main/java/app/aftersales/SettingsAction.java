/*
 * Declares an empty subtype of Event with no members of its own.
 */
package app.aftersales;

import app.errors.Event;

public interface SettingsAction extends Event {
}
