package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A column's vertical scrolling: the remembered scroll state and the modifier that scrolls with it. */
object ScrollModifiers {
    fun scroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @Composable
    fun rememberState(): ScrollState = rememberScrollState()
}
