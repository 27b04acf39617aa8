/*
 * Marker interface that gives EventListener a second distinct type, adding no members.
 */
package app.auth3;

import app.errors.EventListener;

public interface AuthListener extends EventListener {
}
