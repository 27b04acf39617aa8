/*
 * Marker type for calendar events that adds no members to EventListener; PreLoadEvent and
 * RefreshEvent implement it.
 */
package app.meal;

import app.errors.EventListener;

public interface CalendarEvent extends EventListener {
}
