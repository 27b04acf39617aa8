/*
 * Vertical scrolling helpers for compiled-form callers: one remembers a scroll state, the other
 * attaches it to a modifier.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.composableValue

/** Vertical scrolling of the compiled-form screens. */
object Scrolling {
    /**
     * While enabled is false, scroll gestures are ignored.
     */
    @JvmStatic
    fun vertical(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @JvmStatic
    fun rememberState(composer: Composer): ScrollState = composableValue(composer) { rememberScrollState() }
}
