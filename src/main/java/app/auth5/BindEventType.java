/*
 * Marker interface that places bind event values under EventListener, with no members of its own.
 */
package app.auth5;

import app.errors.EventListener;

public interface BindEventType extends EventListener {
}
