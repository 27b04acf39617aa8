package app.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier

/** [ComposeScroll.scrollModifier] under the top-level name its Kotlin callers import (app.compose2.PagerItemContent). */
fun scrollModifier(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = ComposeScroll.scrollModifier(modifier, state, vertical)
