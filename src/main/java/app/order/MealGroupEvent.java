/*
 * Memberless marker interface that lets meal-group events such as SaveMealGroupEvent be handled as
 * EventListener values.
 */
package app.order;

import app.errors.EventListener;

public interface MealGroupEvent extends EventListener {
}
