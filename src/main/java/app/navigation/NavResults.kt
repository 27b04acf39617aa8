package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

/**
 * When this page comes back holding what a screen opened from it left in its saved state
 * (NavRoutes.consumeBackStack), hands that handle to [onResult] once and clears it.
 */
@Composable
fun observeNavResult(navController: NavController, onResult: (SavedStateHandle) -> Unit) {
    val entry = navController.currentBackStackEntry ?: return
    LaunchedEffect(entry) {
        val handle = entry.savedStateHandle
        val keys = handle.keys()
        if (keys.isNotEmpty()) {
            onResult(handle)
            keys.forEach { handle.remove<Any?>(it) }
        }
    }
}
