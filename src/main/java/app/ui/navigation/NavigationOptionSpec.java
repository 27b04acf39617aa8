/*
 * Marker type with no members of its own; it extends Event.
 */
package app.ui.navigation;

import app.errors.Event;

public interface NavigationOptionSpec extends Event {
}
