package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Whether the list shows its first item at its very top. */
@Composable
fun rememberIsAtTop(state: LazyListState): State<Boolean> =
    remember(state) { derivedStateOf { state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0 } }

/** Whether a list's refresh indicator is up: set while a refresh the user asked for runs. */
@Composable
fun rememberRefreshIndicatorState(): MutableState<Boolean> = remember { mutableStateOf(false) }

/** Material's pull-to-refresh state for a list: [onRefresh] runs when pulled, the indicator shows while [refreshing]. */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): androidx.compose.material.pullrefresh.PullRefreshState =
    androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, onRefresh)
