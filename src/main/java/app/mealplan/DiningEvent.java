/*
 * Marker interface extending Event; it declares no members of its own.
 */
package app.mealplan;

import app.errors.Event;

public interface DiningEvent extends Event {
}
