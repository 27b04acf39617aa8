package app.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** True once [state] has scrolled more than [thresholdPx] pixels from the top. */
@Composable
fun rememberIsScrolled(state: ScrollState, thresholdPx: Int): Boolean =
    remember(state, thresholdPx) { derivedStateOf { state.value > thresholdPx } }.value

/** A header's shadow, shown only while the content under it is scrolled. */
fun Modifier.scrollShadow(show: Boolean): Modifier = if (show) shadow(4.dp) else this

/** A bottom dialog's body: kept above the navigation bar. */
fun Modifier.dialogContainer(): Modifier = navigationBarsPadding()
