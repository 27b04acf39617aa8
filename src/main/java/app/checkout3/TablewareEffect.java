/*
 * Marker for tableware effects, adding no members to Event.
 */
package app.checkout3;

import app.errors.Event;

public interface TablewareEffect extends Event
{}
