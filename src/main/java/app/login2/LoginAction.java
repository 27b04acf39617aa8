/*
 * Marker interface extending EventListener; it declares no members of its own.
 */
package app.login2;

import app.errors.EventListener;

public interface LoginAction extends EventListener {
}
