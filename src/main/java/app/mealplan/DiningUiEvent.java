/*
 * Marker interface extending CartEvent without adding any members.
 */
package app.mealplan;

import app.errors.EventListener;

public interface DiningUiEvent extends CartEvent {
}
