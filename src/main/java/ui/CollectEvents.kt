package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/** Collects a view model's one-off events while the screen is shown and hands each to [onEvent]. */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: suspend (T) -> Unit) {
    val handler = rememberUpdatedState(onEvent)
    LaunchedEffect(events) {
        events.collect { handler.value(it) }
    }
}
