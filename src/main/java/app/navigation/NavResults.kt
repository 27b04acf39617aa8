package app.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.navigation3.navigateBackIfNeeded

/**
 * Hands [onResult] this page's saved state each time the page shows again (navigateBackIfNeeded, on the first
 * commit's observeBackStack), a sheet that popped included; the handlers remove what they consume.
 */
@Composable
fun observeNavResult(navController: NavController, onResult: (SavedStateHandle) -> Unit) =
    navigateBackIfNeeded(navController, onResult)
