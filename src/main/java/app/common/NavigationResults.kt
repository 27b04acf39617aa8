package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

/**
 * Hands the current entry's saved state, where a page popped back to this one leaves its results,
 * to onResult once each time that entry is shown.
 */
@Composable
fun collectNavigationResult(navigator: NavController, onResult: (SavedStateHandle) -> Unit) {
    val entry = navigator.currentBackStackEntry ?: return
    LaunchedEffect(entry) { onResult(entry.savedStateHandle) }
}
