/*
 * Marker interface that extends EventListener and adds no members.
 */
package app.scan;

import app.errors.EventListener;

public interface ViewStateHandler extends EventListener {
}
