package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

/** Hands what pages opened from here leave on this entry to [onResult], each time the entry shows again. */
@Composable
fun navigateBackIfNeeded(navigator: NavController, onResult: (SavedStateHandle) -> Unit) {
    LaunchedEffect(navigator) { navigator.observeBackStack(onResult) }
}

/**
 * [navigateBackIfNeeded] for a page that closes on any answer (the client verify page): only when the entry shows again,
 * a page opened from it having returned, not as it first shows (where it closed at once).
 */
@Composable
fun navigateBackOnReturn(navigator: NavController, onResult: (SavedStateHandle) -> Unit) {
    LaunchedEffect(navigator) {
        val entry = navigator.currentBackStackEntry ?: return@LaunchedEffect
        var shown = false
        entry.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                if (shown) onResult(entry.savedStateHandle)
                shown = true
            }
        })
    }
}
