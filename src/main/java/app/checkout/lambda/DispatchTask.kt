/*
 * Serves as one no-argument callback for several order, map, checkout and navigation screens. Each
 * secondary constructor fixes `kind` and stores its five arguments in the generic `owner`,
 * `target`, `secondary`, `tertiary` and `quaternary` fields, each in its own order. `invoke`
 * switches on `kind` and casts those fields back to the types that constructor stored, then
 * performs that screen's action. A constructor's field layout must therefore match the casts in
 * its branch, or `invoke` fails at runtime with a ClassCastException.
 */
package app.checkout.lambda

import androidx.lifecycle.ViewModel as BaseViewModel
import app.order.FillOrderFlagJob
import app.order.HomeViewModel
import app.order.detail2.clearCartCoroutine
import app.order.detail2.restoreCartCoroutine
import app.order.detail2.syncCartCoroutine
import app.order.model.MealCard
import app.order.model.MealCardPosition
import app.order.model.MealGroupWrapper
import app.order.model.MealUtils
import app.delivery2.AddressCountCoroutine
import app.map2.MealPlanMapViewModel
import app.map3.MapComposeUtils
import app.navigation3.consumeBackStack
import app.navigation3.navigateWith
import app.settings.OrderTarget
import app.ui5.ListUtils
import ui.compose.ComposeLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.lorrara.android.data.model.GroupNode
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import androidx.navigation.NavHostController
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

// Shared callback for several screens; [kind] selects which captured values are used.
class DispatchTask private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
) : Function0<Any?> {
    /**
     * Kind 2 stores mapView in owner, map in target, visibleFlag in secondary, centerFlag in
     * tertiary and the marker state in quaternary, matching the casts in branch 2.
     */
    constructor(
        state: MutableState<*>,
        mapView: MapView,
        map: MealPlanMapViewModel,
        visibleFlag: MutableState<*>,
        centerFlag: MutableState<*>,
    ) : this(2, mapView, map, visibleFlag, centerFlag, state)

    /**
     * Kind 3 stores orderTarget in owner, label in target, anchor in secondary, navigator in
     * tertiary and markerState in quaternary, so argument order differs from field order.
     */
    constructor(
        navigator: NavHostController,
        orderTarget: OrderTarget,
        label: String,
        markerState: MutableState<*>,
        anchor: MutableState<*>,
    ) : this(3, orderTarget, label, anchor, navigator, markerState)

    /**
     * Kind 6 has no branch of its own and runs in the else branch of invoke. It stores callback in
     * owner, the focus manager in target, remark in secondary, invoice in tertiary and phone in
     * quaternary.
     */
    constructor(
        callback: kotlin.jvm.functions.Function3<String?,String?,String?,kotlin.Unit?>,
        service: FocusManager,
        phone: MutableState<String?>,
        remark: MutableState<String?>,
        invoice: MutableState<String?>,
    ) : this(6, callback, service, remark, invoice, phone)

    /**
     * Kind 5 stores deliveryList in owner, the scope in target, listState in secondary, navigator
     * in tertiary and dialogVisible in quaternary.
     */
    constructor(
        listState: PagerState,
        navigator: NavHostController,
        deliveryList: SnapshotStateList<Any?>,
        coroutineScope: CoroutineScope,
        dialogVisible: MutableIntState,
    ) : this(5, deliveryList, coroutineScope, listState, navigator, dialogVisible)

    /**
     * Kind 4 stores drawerState in owner, scope in target, orderState in secondary, navigator in
     * tertiary and menuState in quaternary.
     */
    constructor(
        drawerState: SheetState,
        scope: CoroutineScope,
        orderState: SheetState,
        menuState: SheetState,
        navigator: NavHostController,
    ) : this(4, drawerState, scope, orderState, navigator, menuState)

    /**
     * Only this constructor takes kind from the caller, so kinds 0 and 1 can only be built here.
     * The caller must pass field values matching that branch's casts; for kind 0, for example,
     * secondary must be a PagerState and tertiary a NavHostController.
     */
    constructor(
        viewModel: BaseViewModel,
        target: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        kind: Int,
    ) : this(kind, viewModel, target, secondary, tertiary, quaternary)

    override fun invoke(): Any? {
        // The casts in every branch are unchecked, so a field stored under the wrong kind surfaces
        // only when invoke runs.
        when (kind) {
            0 -> {
                val viewModel = owner as OrderViewModel
                val cards = target as kotlin.collections.ArrayList<MealCard>
                val listState = secondary as PagerState
                val navController = tertiary as NavHostController

                val dialogVisible = quaternary as MutableState<Boolean>
                dialogVisible.value = false
                val index = listState.currentPage
                // currentPage must be a valid index into cards; page 2 with three cards selects
                // the third card.
                val mealCard: MealCard = cards.get(index)
                val preset = MealUtils.mealTypes
                // The selection is written to the repository before consumeBackStack runs, so it
                // is already set when navigation happens.
                viewModel.repository._selectedPosition.value = MealCardPosition(mealCard.date, mealCard.index, mealCard.flatIndex)

                navController.consumeBackStack {}
            }

            1 -> {
                val viewModel = owner as HomeViewModel
                val inputState = viewModel.inputState
                val mealGroupWrapper = target as MealGroupWrapper
                val keyword = secondary as String
                val scope = tertiary as CoroutineScope
                val drawerState = quaternary as androidx.compose.material.ModalBottomSheetState

                // The chosen group replaces the current order, and the node and selection states
                // are reset before a new default name is computed.
                viewModel.orderState.value = mealGroupWrapper
                viewModel.groupNodeState.value = null
                viewModel.selectedState.value = emptyList()

                val nodes = mealGroupWrapper.clientMemberNoteList as Iterable<GroupNode>
                // Capacity is the node count when nodes is a Collection, otherwise 10.
                val names = ArrayList<String>(if (nodes is Collection<*>) nodes.size else 10)
                for (node in nodes) {
                    names.add(node.name)
                }

                viewModel.uiEvents.clear()
                viewModel.pendingActions.clear()
                viewModel.pendingDialogs.clear()

                inputState.value = ""
                viewModel.keywordState.value = ""

                // Pick the first "<keyword> <n>" that no group node uses yet.
                var candidate = 1
                var initial: String
                while (true) {
                    initial = keyword + " " + candidate
                    if (!names.contains(initial)) {
                        inputState.value = initial
                        break
                    }
                    // Stopping at Int.MAX_VALUE keeps candidate from overflowing. If every name up
                    // to that value is taken, inputState stays at the empty string set above.
                    // Example: keyword "Group" with nodes "Group 1" and "Group 2" yields "Group
                    // 3".
                    if (candidate == Int.MAX_VALUE) {
                        break
                    }
                    candidate = candidate + 1
                }

                // The drawer job is launched only after the order state and input text have been
                // set.
                scope.launch(block = FillOrderFlagJob(drawerState))
            }

            2 -> {
                val stateref = quaternary as MutableState<Marker?>
                val mapView = owner as MapView
                val viewModel = target as MealPlanMapViewModel
                val centerVisible = secondary as MutableState<Boolean>
                val zoomFlag = tertiary as MutableState<Boolean>

                // With no marker stored, both flags are raised. Otherwise the map animates to the
                // marker's position at the view model's zoomLevel.
                if (stateref.value == null) {
                    centerVisible.value = true
                    zoomFlag.value = true
                } else {
                    val marker = stateref.value!!
                    val location: LatLng = marker.getOptions().getPosition()
                    val zoom = viewModel.zoomLevel
                    val animation = MapComposeUtils.ANIMATE_IN
                    MapComposeUtils.animateToLocation(mapView, location, zoom)
                }
            }

            3 -> {
                val navigator = tertiary as NavHostController
                val orderTarget = owner as OrderTarget
                val label = target as String
                val anchor = secondary as MutableState<*>
                val markerState = quaternary as MutableState<*>
                // The lambda forwards the argument supplied by consumeBackStack to a ComposeLambda
                // built from the captured values and the constant 9.
                navigator.consumeBackStack { ComposeLambda(orderTarget, label, markerState, anchor, 9)(it) }
            }

            4 -> {
                val drawerState = owner as SheetState
                val scope = target as CoroutineScope
                val orderState = secondary as SheetState
                val menuState = quaternary as SheetState
                val navigator = tertiary as NavHostController
                // The sheets are checked in the order drawer, order, menu, and only the first
                // visible one gets a coroutine. If both the order and menu sheets are visible,
                // only clearCartCoroutine runs. Back navigation happens only when no sheet is
                // visible.
                if (drawerState.isVisible) {
                    scope.launch { syncCartCoroutine(drawerState) }
                } else if (orderState.isVisible) {
                    scope.launch { clearCartCoroutine(orderState) }
                } else if (menuState.isVisible) {
                    scope.launch { restoreCartCoroutine(menuState) }
                } else {
                    navigator.consumeBackStack {}
                }
            }

            5 -> {
                val listState = secondary as PagerState
                val navigator = tertiary as NavHostController
                val deliveryList = owner as SnapshotStateList<Any?>
                val coroutineScope = target as CoroutineScope
                val dialogVisible = quaternary as MutableIntState
                // On page 0 the screen is popped. On a later page the last delivery entry is
                // removed if one exists, AddressCountCoroutine is launched with the pager state,
                // and dialogVisible is set to -1.
                if (listState.currentPage == 0) {
                    navigator.popBackStack()
                } else {
                    if (!deliveryList.isEmpty() && !deliveryList.isEmpty()) {
                        deliveryList.removeAt(ListUtils.lastIndex(deliveryList))
                    }
                    coroutineScope.launch(block = AddressCountCoroutine(listState))
                    dialogVisible.intValue = -1
                }
            }

            else -> {
                // Besides kind 6, this branch also runs for any other kind value without a case
                // above.
                val callback = owner as kotlin.jvm.functions.Function3<String?,String?,String?,kotlin.Unit?>
                val focusManager = target as FocusManager
                val phone = quaternary as MutableState<String?>
                val remark = secondary as MutableState<String?>
                val invoice = tertiary as MutableState<String?>
                // The callback receives phone, remark and invoice in that order, and clearFocus runs
                // only after it returns.
                callback.invoke(phone.value as String?, remark.value as String?, invoice.value as String?)
                // Focus is cleared only after the callback returns, so an exception thrown by the
                // callback skips clearFocus.
                focusManager.clearFocus()
            }
        }
        // Every branch falls through to here, so invoke always returns Unit.
        return Unit
    }
}
