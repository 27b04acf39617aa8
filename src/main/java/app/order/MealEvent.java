/*
 * Extends Event without adding members, giving meal events a shared type.
 */
package app.order;

import app.errors.Event;

public interface MealEvent extends Event {
}
