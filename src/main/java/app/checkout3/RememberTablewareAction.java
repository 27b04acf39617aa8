/*
 * Marker that makes remember-tableware actions a kind of OrderEvent.
 */
package app.checkout3;

import app.errors.EventListener;

public interface RememberTablewareAction extends OrderEvent
{}
