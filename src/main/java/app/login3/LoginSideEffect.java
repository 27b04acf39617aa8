package app.login3;

import app.errors.SideEffect;

/**
 * Marker interface that adds no members to SideEffect.
 */
public interface LoginSideEffect extends SideEffect {
}
