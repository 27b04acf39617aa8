/*
 * Composes the notification list screen: paged items from the view model feed the content under a
 * top bar that receives a scrolled flag, with a toast host above everything. One-shot effects from
 * the view model either show their own toast text or show a fixed message and reload the pager.
 * The pager's refresh load state drives the pull-to-refresh indicator. The first-load flag is
 * handed down to the content as a mutable state holder, not as a plain value.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.errors.SideEffects as CollectEffect
import androidx.navigation.NavHostController as Navigator
import components.ToastHost
import components.isScrolledPast as rememberIsScrolled
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import components.rememberToastState
import com.lorrara.android.common.utils.LogUtils.logObject as logDebug
import kotlinx.coroutines.launch

@Composable
fun NotificationScreen(
    navigator: Navigator,
    viewModel: NotificationViewModel = hiltViewModel()
) {
    val lazyItems = viewModel.state.collectAsLazyPagingItems()
    val toastText = stringResource(2131951808)
    val toastState = rememberToastState()

    // Any effect other than a ToastEffect shows the fixed string and refreshes the paged items
    // from their source.
    CollectEffect(viewModel.effect) { effect ->
        if (effect is ToastEffect) {
            toastState.show(effect.text)
        } else {
            toastState.show(toastText)
            lazyItems.refresh()
        }
    }

    Box {
        val uiState by viewModel.uiState.collectAsState()

        val isError = remember { mutableStateOf(false) }
        // True only while the pager's refresh is loading; together with isFirstLoad it decides
        // whether the pull indicator shows as refreshing.
        if (lazyItems.loadState.refresh is LoadState.Loading) {
            isError.value = true
        } else {
            isError.value = false
        }

        val scope = rememberCoroutineScope()
        // Keyed on scope and items so the same callback is reused across recompositions.
        val onRefresh: () -> Unit = remember(scope, lazyItems) {
            { scope.launch { lazyItems.refresh() } }
        }
        val isFirstLoad = remember { mutableStateOf(true) }
        // Only show the pull-to-refresh indicator for refreshes after the first load.
        val pullRefreshState = rememberPullRefreshState(isError.value && !isFirstLoad.value, onRefresh)

        val listState = rememberLazyListState()
        val isScrolled = rememberIsScrolled(listState, 10)

        logDebug(lazyItems.loadState)
        // Snapshot of the items loaded so far, passed alongside the live paging items.
        val items = lazyItems.itemSnapshotList.items

        Scaffold(
            topBar = { NotificationTopBar(isScrolled, navigator) }
        ) { padding ->
            NotificationContent(
                padding,
                pullRefreshState,
                uiState,
                listState,
                lazyItems,
                viewModel,
                navigator,
                items,
                isFirstLoad
            )
        }

        ToastHost(toastState)
    }
}
