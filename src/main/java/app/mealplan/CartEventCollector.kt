/*
 * Routes the states emitted by several menu and cart flows into a MenuViewModel, picking the
 * branch from handlerId, which is fixed when the collector is built, so one class serves many
 * flows. Handler 0 takes a Boolean and every other handler a UiState; a collector built with the
 * wrong id for its flow throws ClassCastException on its first emission. Branches write view-model
 * fields, hand states to reduce or setState, and start follow-up coroutines in viewModelScope.
 * State is shared with CartMessageHandler: it sets cartInitialized, which handler 0 clears, and it
 * reads the cartSnapshot that handler 3 writes.
 */
package app.mealplan

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.auth3.DefaultValueProvider
import app.auth3.StateReducer
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isTokenExpired
import app.auth4.unwrapValue
import app.binding.CartCallbackLambda
import app.order.model.MealPlanDetailWrapperV1
import app.order.model.RestaurantMenu
import app.polling.PollingTimer
import app.settings.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class CartEventCollector(
    private val viewModel: MenuViewModel,
    private val handlerId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (handlerId) {
        0 -> {
            val hide = value as Boolean
            // Applies the flag once per cart load. CartMessageHandler sets cartInitialized to true
            // on its first loaded result, and this branch clears it after use. Any later emissions
            // are ignored until a load sets the flag again.
            if (viewModel.cartInitialized.value) {
                viewModel.hidePriceState.value = hide
                viewModel.sendEvent(RefreshEvent(true))
                viewModel.cartInitialized.value = false
            }
        }
        1 -> {
            val state = value as UiState
            // An error goes to setState. A loaded menu copies its display flags, meal type, select
            // type and meal points into the view model. An empty result changes no fields.
            when (state) {
                is UiError -> viewModel.setState(app.mealplan.SaverValue(state, 0))
                is LoadedResultState -> {
                    val menu = state.unwrapValue() as RestaurantMenu
                    // The same menu flag is written into two separate state holders.
                    viewModel.showProductImageState.value = menu.showProductImage
                    viewModel.productImageState.value = menu.showProductImage
                    viewModel.mealType = menu.mealType
                    viewModel.shopStatusState.value = menu.menuSelectType
                    viewModel.cartManager.setMealPointInfo(menu.mealPlanMealPoint)
                }
                else -> {}
            }
            // Runs for every state, including errors and empty results, and only after the fields
            // above have been written.
            viewModel.reduce(StateReducer(state, 23))
        }
        2 -> {
            val state = value as UiState
            when (state) {
                is LoadedResultState -> {
                    // Only loaded states from this flow are reduced; errors and empty results are
                    // dropped.
                    viewModel.reduce(StateReducer(state, 24))
                }
                else -> {}
            }
        }
        3 -> {
            val state = value as UiState
            when (state) {
                is UiError -> {}
                is LoadedResultState -> {
                    // Replaces cartSnapshot with a new observable list copied from the loaded
                    // collection. Errors and empty results keep the previous snapshot.
                    // CartMessageHandler passes this snapshot to its invalid-item check.
                    val items = state.value as Collection<CartState>
                    viewModel.cartSnapshot = SnapshotStateList<CartState>().apply { addAll(items) }
                }
                EmptyResultState -> {}
            }
        }
        4 -> {
            val state = value as UiState
            when (state) {
                is LoadedResultState -> {
                    val plan = state.unwrapValue() as MealPlanDetailWrapperV1
                    // The restaurant list is handed to cartManager before any polling or reload
                    // starts.
                    viewModel.cartManager.setRestaurants(plan.restaurantList)
                    // Only with checkout enabled and outside takeaway: the non-null assertion
                    // throws if approvedSkusForBinding is missing, and then the section map is
                    // cleared.
                    if (viewModel.checkoutEnabledState.value && !viewModel.isTakeaway) {
                        // must be present when checkout is enabled
                        plan.approvedSkusForBinding!!
                        viewModel.sectionMapState.value = emptyMap()
                    }
                    // Collects the snowflakeId of each restaurant flagged isLoopWaitingNumber. For
                    // example, with three restaurants and only the second flagged, the list has
                    // one id and one polling job starts.
                    val loopIds =
                        plan.restaurantList
                            .filter { it.isLoopWaitingNumber }
                            .map { it.snowflakeId }
                    if (loopIds.isNotEmpty()) {
                        // The same timer is both polled and passed to MerchantListCoroutine. The
                        // job is launched in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        val pollingTimer = PollingTimer(true, false)
                        pollingTimer
                            .poll(
                                DeviceInfo.TIMEOUT,
                                0L,
                                MerchantListCoroutine(viewModel, loopIds, pollingTimer),
                            ).launchIn(viewModel.viewModelScope)
                    }
                    // Runs whether or not polling was started.
                    viewModel.reloadData(true)
                    viewModel.viewModelScope.launch(block = MealPlanLoadedCoroutine(viewModel))
                }
                else -> {}
            }
            // Every state reaches reduce here, unlike branches 2 and 5, which reduce only loaded
            // states.
            viewModel.reduce(StateReducer(state, 27))
        }
        5 -> {
            val state = value as UiState
            when (state) {
                is LoadedResultState -> {
                    viewModel.reduce(StateReducer(state, 28))
                }
                else -> {}
            }
        }
        6 -> {
            val state = value as UiState
            viewModel.reduce(StateReducer(state, 29))
        }
        7 -> {
            val state = value as UiState
            // The key joins restaurantId and productId of the selected product with "#", so
            // restaurant 12 and product 7 give "12#7". The value is the selected remark, or an
            // empty string when there is none. Both getSelectedProduct calls must return non-null
            // or the assertion throws.
            viewModel.cartManager.pendingRequests[
                StringBuilder()
                    .append(viewModel.getSelectedProduct()!!.restaurantId)
                    .append("#")
                    .append(viewModel.getSelectedProduct()!!.productId)
                    .toString()
            ] =
                viewModel.getSelectedRemark() ?: ""
        }
        8 -> {
            // On an expired token, data is reloaded without invalidating the cart, with a callback
            // that carries this branch's id 8. Other errors go to setState. Empty and loaded
            // states are ignored.
            when (val state = value as UiState) {
                is UiError ->
                    if (state.isTokenExpired()) {
                        viewModel.reloadData(
                            invalidateCart = false,
                            showError =
                                true,
                            onComplete = CartCallbackLambda(viewModel, 8),
                        )
                    } else {
                        viewModel.setState(app.mealplan.SaverValue(state, 1))
                    }
                EmptyResultState, is LoadedResultState -> {}
            }
        }
        9 -> {
            val state = value as UiState
            when (state) {
                is UiError -> {
                    // This reduce runs before the token check, so it applies to every error.
                    viewModel.reduce(app.login2.StateReducer(16))
                    if (state.isTokenExpired()) {
                        viewModel.reloadData(
                            invalidateCart = false,
                            showError =
                                true,
                            onComplete = CartCallbackLambda(viewModel, 9),
                        )
                    } else {
                        viewModel.setState(app.mealplan.SaverValue(state, 2))
                    }
                }
                EmptyResultState -> viewModel.reduce(app.login2.StateReducer(17))
                is LoadedResultState -> {
                    viewModel.reduce(app.login2.StateReducer(18))
                    // A loaded state is reduced first and then followed by a setState.
                    viewModel.setState(DefaultValueProvider(25))
                }
            }
        }
        else -> {
            // Handles any handlerId outside 0 to 9. Its reload callback uses id 13, and only
            // loaded states are reduced.
            when (val state = value as UiState) {
                is UiError ->
                    if (state.isTokenExpired()) {
                        viewModel.reloadData(
                            invalidateCart = false,
                            showError =
                                true,
                            onComplete = CartCallbackLambda(viewModel, 13),
                        )
                    } else {
                        viewModel.setState(app.mealplan.SaverValue(state, 4))
                    }
                EmptyResultState -> {}
                is LoadedResultState -> viewModel.reduce(MenuStateReducer(state, 3))
            }
        }
        }
    }
}
