package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hands [onResult] the result a page opened from this one left when it was popped (the "result"
 * entry of this page's saved state), once.
 */
@Composable
fun NavController.observeNavResult(onResult: (Any) -> Unit) {
    val handle = currentBackStackEntry?.savedStateHandle ?: return
    LaunchedEffect(handle) {
        handle.getStateFlow<Any?>("result", null).filterNotNull().collect {
            handle.set<Any?>("result", null)
            onResult(it)
        }
    }
}
