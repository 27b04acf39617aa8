/*
 * Provides two Compose helpers: a bottom padding matching the navigation bar inset, and a modifier
 * that copies a string to the clipboard on click. Both read composition locals, so they can only
 * be used during composition.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString

object ClipboardUtils {
    val bottomInsetPadding: PaddingValues
        @Composable
        get() {
            val density = LocalDensity.current
            // The inset comes back in pixels for the current density, then is turned into dp for
            // PaddingValues.
            val navigationBarsBottomPadding =
                WindowInsets.navigationBars.getBottom(LocalDensity.current)
            val offsetValueDp = with(density) { navigationBarsBottomPadding.toDp() }
            return PaddingValues(bottom = offsetValueDp)
        }

    /**
     * When disabled, the receiver is returned as is, with no click handling added.
     */
    @Composable
    fun Modifier.clickToCopy(
        enabled: Boolean,
        text: String,
        onCopied: () -> Unit
    ): Modifier = if (!enabled) this else {
        val clipboard = LocalClipboardManager.current
        val onClick = {
            clipboard.setText(AnnotatedString(text))
            onCopied()
        }
        val interactionSource = remember { MutableInteractionSource() }
        // With indication = null no ripple is shown; each click writes the text to the clipboard,
        // then calls onCopied.
        clickable(interactionSource = interactionSource, indication = null) {
            onClick()
        }
    }
}
