package app.platform.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui5.collectStateFlowWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as state while the screen is at least started (the banner's call form). */
@Composable
fun <T> collectStateFlowWithLifecycle(stateFlow: StateFlow<T>): State<T> = stateFlow.collectStateFlowWithLifecycle()
