package app.sessionui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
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

        /** A screen's root: the app background under the status and navigation bars' insets. */
        @JvmStatic
        @Composable
        public fun screenModifier(modifier: Modifier): Modifier =
            modifier.background(LocalAppColors.current.background).systemBarsPadding()

        /** Horizontal inset of [dp] on both sides. */
        @JvmStatic
        public fun insetModifier(modifier: Modifier, dp: Int): Modifier = modifier.padding(horizontal = dp.dp)

        @JvmStatic
        public fun topPadding(modifier: Modifier, dp: Int): Modifier = modifier.padding(top = dp.dp)

        @JvmStatic
        public fun clickableModifier(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
            modifier.clickable(enabled = enabled, onClick = onClick)
    }
}
