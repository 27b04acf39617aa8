package app.login3;

import app.errors.EventListener;

/**
 * Marker interface that adds no members to EventListener.
 */
public interface LoginSideEffect extends EventListener {
}
