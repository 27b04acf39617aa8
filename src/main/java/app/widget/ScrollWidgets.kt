package app.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** True once [state] has scrolled more than [thresholdPx] pixels from the top. */
@Composable
fun rememberIsScrolled(state: ScrollState, thresholdPx: Int): Boolean =
    remember(state, thresholdPx) { derivedStateOf { state.value > thresholdPx } }.value
