package app.login3;

import androidx.compose.runtime.SideEffect;

/**
 * Marker interface that adds no members to SideEffect.
 */
public interface LoginSideEffect extends SideEffect {
}
