package app.checkout.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh as materialPullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Material's pull-to-refresh state with what the balance pages read besides: whether a refresh runs and how far
 * the content has moved down with the pull ([position], px).
 */
@OptIn(ExperimentalMaterialApi::class)
class PullRefreshState(
    val state: androidx.compose.material.pullrefresh.PullRefreshState,
    val refreshing: Boolean,
    private val thresholdPx: Float,
) {
    val position: Float get() = state.progress * thresholdPx
}

/** [onRefresh] runs when the pull is released past [refreshThreshold]; the indicator shows while [refreshing]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit, refreshThreshold: Dp): PullRefreshState {
    val state = androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, onRefresh, refreshThreshold = refreshThreshold)
    return PullRefreshState(state, refreshing, with(LocalDensity.current) { refreshThreshold.toPx() })
}

@OptIn(ExperimentalMaterialApi::class)
fun Modifier.pullRefresh(state: PullRefreshState): Modifier = materialPullRefresh(state.state)
