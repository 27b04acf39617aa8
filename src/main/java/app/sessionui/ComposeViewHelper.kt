package app.sessionui

import androidx.compose.runtime.Composable
import app.ui4.MessageState
import app.ui4.PermissionComposables

/**
 * The account screens' message helpers (the screen's message state and its host). The first
 * commit's class also held library code (view compat, a security SDK's store, Hilt's factory
 * lookup), kept in left-out/.
 */
public abstract class ComposeViewHelper {
    public companion object {
        @JvmStatic
        @Composable
        public fun rememberFieldState(): MessageState = PermissionComposables.rememberFieldState()

        @JvmStatic
        @Composable
        public fun showStateMessage(state: MessageState) = PermissionComposables.showStateMessage(state)
    }
}
