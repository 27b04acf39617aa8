/*
 * Draws the drawer's meal group menu from the current HomeState, choosing an error view with
 * retry, a loading indicator, or the loaded menu. Each composition also registers a lifecycle
 * observer, GroupMenuCallbacks kind 1, which sends a ForceInitBrivoRaEvent on resume only when the
 * home state is loaded. Callbacks are remembered with the view model as a key. The confirm and
 * select actions are also keyed on the loaded data, scope and sheet state, so they are rebuilt
 * only when those inputs change. Each callback forwards into HomeViewModel state or events.
 */
package app.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.MealGroupMenu
import app.groupselect.GroupSelectAction
import app.groupsheet.GroupConfirmAction
import app.order.model.MealGroupWrapper as MealGroupData
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import result.LoadStates as ResultFlows
import app.auth4.UiError
import app.ui4.LoadingIndicator
import app.ui4.OnLifecycleEvent
import app.ui4.PanelHost
import app.ui4.PanelState
import app.errors.RetryPanel as ErrorView
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState as SheetState

internal class DrawerMenuContent(
    private val viewModel: HomeViewModel,
    private val homeState: HomeState,
    private val panelHost: PanelHost,
    private val groupSheetState: SheetState,
    private val scope: CoroutineScope, private val confirmSheetState: SheetState
) {
    @Composable
    fun DrawerMenu(
        menuScope: Any,
        menuModifier: Modifier,
        drawerOpen: Boolean
    ) {
        val vm = viewModel
        // Kind 1 ignores every lifecycle event except ON_RESUME.
        val lifecycleCallback = remember(vm) { GroupMenuCallbacks(vm, 1) }
        OnLifecycleEvent(lifecycleCallback)
        when (homeState.uiState) {
            is UiError -> {
                val onRetry = remember(vm) { GroupMenuActions(vm, 0) }
                ErrorView(menuModifier, onRetry = onRetry)
            }

            EmptyResultState -> {
                // The indicator is only shown while the panel is open
                if (panelHost.swipeState.currentValue == PanelState.Open) {
                    LoadingIndicator(menuModifier)
                }
            }

            is LoadedResultState -> {
                // The cast assumes the loaded state carries a MealGroupData.
                val data = ResultFlows.dataOf(homeState.uiState) as MealGroupData
                val title = stringResource(2131952137)
                // The cast assumes showLoadingState holds a Boolean; onShowLoading
                // (GroupMenuSetters kind 0) writes the new value back into the same state.
                val isLoading: Boolean = (vm.showLoadingState.value as Boolean)
                // The menu receives this map instance, and onGroupNode (GroupMenuCallbacks kind 2)
                // puts entries into it by group id.
                val groupNodes = vm.getGroupNode
                // Selection is allowed only while the drawer is open and the group sheet is not
                // showing.
                val canSelect: Boolean = drawerOpen && !groupSheetState.isVisible
                val onShowLoading = remember(vm) { GroupMenuSetters(vm, 0) }
                val onGroupNode = remember(vm) { GroupMenuCallbacks(vm, 2) }
                // The resolved title string is one of the keys, so a different string produces a
                // new confirm action.
                val onConfirm = remember(vm, data, title, scope, confirmSheetState) {
                    GroupConfirmAction(vm, data, title, scope, confirmSheetState, 1)
                }
                val onSelect = remember(vm, data, scope, groupSheetState) {
                    GroupSelectAction(vm, data, scope, groupSheetState, 3)
                }
                // Accepts either a GroupNode or a LastMealGroup and sends a RememberMealGroupEvent
                // to the view model.
                val onLastMealGroup = remember(vm) { GroupMenuSetters(vm, 1) }
                MealGroupMenu(
                    data,
                    canSelect,
                    isLoading,
                    groupNodes,
                    onShowLoading,
                    onGroupNode,
                    onConfirm,
                    onSelect,
                    onLastMealGroup,
                    menuModifier
                )
            }
        }
    }
}
