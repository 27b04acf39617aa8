/*
 * Marker interface that makes screen states Events and adds nothing.
 */
package app.screen;

import app.errors.Event;

public interface ScreenState extends Event {}
