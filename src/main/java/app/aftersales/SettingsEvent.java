/*
 * Declares an empty subtype of EventListener with no members of its own.
 */
package app.aftersales;

import app.errors.EventListener;

public interface SettingsEvent extends EventListener {
}
