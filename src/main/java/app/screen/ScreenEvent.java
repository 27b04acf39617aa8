/*
 * Marker interface that makes screen events EventListeners and adds no members.
 */
package app.screen;

import app.errors.EventListener;

public interface ScreenEvent extends EventListener {}
