package app.login

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The verification pages' names for their scroll state, its vertical scroll and the loading indicator's sizes. */
@Composable
fun rememberPageScrollState(): ScrollState = rememberScrollState()

fun Modifier.pageScroll(state: ScrollState, enabled: Boolean): Modifier = verticalScroll(state, enabled)

typealias LoadingSize = app.settings.Size2
