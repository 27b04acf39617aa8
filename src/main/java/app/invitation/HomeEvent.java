/*
 * Marker interface joining EventListener; RefreshEvent and UnknownRegisterErrorEvent implement it.
 */
package app.invitation;

import app.errors.EventListener;

public interface HomeEvent extends EventListener {
}
