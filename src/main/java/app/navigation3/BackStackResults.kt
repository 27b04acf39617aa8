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
