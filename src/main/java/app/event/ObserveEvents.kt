package app.event

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** The e-mail page's name for app.errors.SideEffects: hands each of [events] to [action]. */
@Composable
fun <T> ObserveEvents(events: Flow<T>, action: suspend (T) -> Unit) = app.errors.SideEffects(events, action)
