package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/** Collects a view model's one-off events while in composition, handing each to [onEvent]. */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    val current = rememberUpdatedState(onEvent)
    LaunchedEffect(events) { events.collect { current.value(it) } }
}
