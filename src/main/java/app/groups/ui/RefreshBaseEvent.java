/*
 * Marker interface grouping refresh events under EventListener; it adds no members.
 */
package app.groups.ui;

import app.errors.EventListener;

public interface RefreshBaseEvent extends EventListener {
}
