/*
 * Marker interface grouping a kind of Event; it adds no members.
 */
package app.ui.contract;

import app.errors.Event;

public interface SheetAction extends Event {
}
