/*
 * Turns UiState emissions into view-model state updates, with the branch chosen by kind. Kind 0
 * handles the cart load started by CollectMealPlanState. Kind 1 applies a loaded RestaurantV1: it
 * sets isClosed, may reset the cart or start a poller, and picks calendar text that may launch
 * FetchRestaurantMenu. Kinds 2, 3 and any other value share one shape and differ only in the
 * loading field they reset and the event they retry. Kind 1 has no token-expiry retry, unlike the
 * rest.
 */
package app.mealplan

import androidx.lifecycle.viewModelScope
import api.input.ItemType
import api.input.OperatingStatus
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isTokenExpired
import app.order.model.RestaurantV1
import app.polling.Poller
import app.settings.CartType
import app.settings.OrderAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

// kind selects which of the view model's request states this collector reacts to
class MealPlanEventCollector(
    private val viewModel: MenuViewModel,
    private val showLoading: Boolean,
    private val kind: Int,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        val viewModel = viewModel
        val showLoading = showLoading
        // Any kind other than 0 to 3 falls into the else branch, which handles the scan-QR info
        // states.
        when (kind) {
            0 -> when (value) {
                is EmptyResultState -> Unit
                is LoadedResultState -> {
                    // A load marks loadingMealPlan SUCCESS only when showLoading is set; otherwise
                    // state is left unchanged.
                    if (showLoading) viewModel.setState {
                        it.copy(loadingMealPlan = LoadingState.SUCCESS)
                    }
                }
                is UiError -> if (value.isTokenExpired()) {
                    viewModel.updateLoading(showGlobalLoading = false, loadingMealPlan = true) {
                        viewModel.sendIntent(LoadSetting(factory = { viewModel.onEvent(LoadMealPlan) }))
                    }
                } else viewModel.setState {
                    it.copy(errorMsg = value.message.orEmpty())
                }
            }
            1 -> when (value) {
                is EmptyResultState -> Unit
                is LoadedResultState -> {
                    // This cast is unchecked, so the branch relies on a RestaurantV1 value. Any
                    // other type fails with ClassCastException when value is read here.
                    val mealPlan = (value as LoadedResultState<RestaurantV1>).value
                    val statusInfo = mealPlan.statusInfo
                    val currentCalendar = mealPlan.currentMenuCalendar
                    val nextCalendar = mealPlan.nextMenuCalendar
                    val operatingStatus = statusInfo.operatingStatus
                    val item = viewModel.fromSource
                    val cartRepository = viewModel.cartRepository
                    val isPocketPlanet = item == OrderAction.Map
                    // Closed and Opening always count as closed. ClosedByNoMenu counts only when
                    // fromSource is OrderAction.Map, so ClosedByNoMenu from ScanQR leaves isClosed
                    // false.
                    val closedOrNextMenu =
                        operatingStatus == OperatingStatus.Closed ||
                            operatingStatus == OperatingStatus.Opening ||
                            (isPocketPlanet && operatingStatus == OperatingStatus.ClosedByNoMenu)
                    viewModel.isClosed.value = closedOrNextMenu
                    var menuText: String
                    // Opening takes the next calendar's text and any other status takes the
                    // current one. A missing calendar gives an empty string, which later skips the
                    // menu fetch.
                    if (operatingStatus == OperatingStatus.Opening) {
                        menuText = nextCalendar?.text ?: ""
                    } else {
                        menuText = currentCalendar?.text ?: ""
                    }
                    // A ScanQR entry resets the cart to this meal plan and its restaurant. Only
                    // this path can start the waiting-number poller.
                    if (viewModel.fromSource == OrderAction.ScanQR) {
                        val mealPlanName = viewModel.mealPlanName
                        cartRepository.resetCart(
                            mealPlan.mealPlanId,
                            viewModel.cafeteriaId,
                            mealPlanName,
                            mealPlanName,
                            item,
                        )
                        cartRepository.setRestaurants(listOf(mealPlan))
                        if (mealPlan.isLoopWaitingNumber) {
                            val restaurantId = viewModel.restaurantId
                            val poller = Poller(true, false)
                            // The poller is handed to LoopFetchMenuCalendar so the loop body can
                            // reach it. The flow runs in viewModelScope and stops when that scope
                            // is cancelled.
                            poller.poll(CartType.LOOP_INTERVAL, 0L, LoopFetchMenuCalendar(viewModel, restaurantId, poller))
                                .launchIn(viewModel.viewModelScope)
                        }
                    } else {
                        if (item == OrderAction.Map) {
                            val itemXId = viewModel.restaurantId
                            val from = viewModel.fromSource
                            // A Map entry clears the earlier restaurants and cart items before the
                            // cart state is rewritten, so only this restaurant remains.
                            cartRepository.restaurants.clear()
                            cartRepository.cartItems.clear()
                            cartRepository.setCartState(
                                cartRepository.cartState.copy(
                                    from = from,
                                    isTakeaway = from == OrderAction.Map,
                                    openTimeId = "0",
                                    restaurantId = itemXId,
                                ),
                            )
                            cartRepository.setRestaurants(listOf(mealPlan))
                            val menuCalendar = currentCalendar
                            // This replaces the status-based choice above with current text, else
                            // next, else empty. For example, Opening with both calendars present
                            // now uses the current one.
                            menuText = menuCalendar?.text ?: nextCalendar?.text ?: ""
                        }
                        // Outside ScanQR, a non-takeaway cart records the meal plan id in the cart
                        // state.
                        if (!viewModel.isTakeaway) {
                            cartRepository.setCartState(cartRepository.cartState.copy(mealPlanId = mealPlan.mealPlanId))
                        }
                    }
                    viewModel.reduce {
                        it.copy(
                            loadingMealPlan = LoadingState.SUCCESS,
                            mealPlan = mealPlan,
                            restaurants = mealPlan.restaurants,
                        )
                    }
                    // SmartBuffet plans skip the menu fetch entirely and leave isOrderingState
                    // untouched.
                    if (mealPlan.statusInfo.type != ItemType.SmartBuffet) {
                        if (!menuText.isNullOrEmpty()) {
                            // Ordering stays off while the menu loads. The calendar text becomes
                            // FetchRestaurantMenu's menuId in a separate coroutine, so this emit
                            // does not wait for it.
                            viewModel.isOrderingState.value = false
                            viewModel.viewModelScope.launch(block = FetchRestaurantMenu(viewModel, menuText))
                        } else {
                            // With no calendar text, both loading states finish at once and
                            // ordering is enabled directly.
                            viewModel.setState {
                                it.copy(
                                    loadingMealPlan = LoadingState.SUCCESS,
                                    loadingMenu = LoadingState.SUCCESS,
                                    restaurants = mealPlan.restaurants,
                                )
                            }
                            viewModel.isOrderingState.value = true
                        }
                    }
                    // Without showLoading, the loading flags are cleared here once the meal plan
                    // is applied.
                    if (!showLoading) {
                        viewModel.updateLoading(false, false, null)
                    }
                }
                is UiError -> viewModel.reduce {
                    // Errors fail both the meal plan and the menu loading with the same message.
                    it.copy(
                        loadingMealPlan = LoadingState.Error(value.message.orEmpty()),
                        loadingMenu = LoadingState.Error(value.message.orEmpty()),
                    )
                }
            }
            // An empty state resets this request's loading field to IDLE, and a loaded state
            // clears loading. An expired token passes updateLoading a retry callback together with
            // showLoading. Any other error sets errorMsg.
            2 -> when (value) {
                is EmptyResultState -> viewModel.reduce {
                    it.copy(loadingMenu = LoadingState.IDLE)
                }
                is LoadedResultState -> viewModel.updateLoading(false, false, null)
                is UiError -> if (value.isTokenExpired()) {
                    viewModel.updateLoading(false, showLoading) {
                        // Re-raises the menu calendar detail request with the arguments null and
                        // true.
                        viewModel.onEvent(StartFetchMenuCalendarDetail(null, true))
                    }
                } else viewModel.reduce {
                    it.copy(errorMsg = value.message.orEmpty())
                }
            }

            3 -> when (value) {
                is EmptyResultState -> viewModel.reduce {
                    it.copy(loadingSku = LoadingState.IDLE)
                }
                is LoadedResultState -> viewModel.updateLoading(false, false, null)
                is UiError -> if (value.isTokenExpired()) {
                    viewModel.updateLoading(false, showLoading) {
                        // Re-raises the updated-items request after the token problem is handled.
                        viewModel.onEvent(StartFetchUpdatedItemsState)
                    }
                } else viewModel.reduce {
                    it.copy(errorMsg = value.message.orEmpty())
                }
            }

            else -> when (value) {
                is EmptyResultState -> viewModel.reduce {
                    it.copy(loadingScanQrInfo = LoadingState.IDLE)
                }
                is LoadedResultState -> viewModel.updateLoading(false, false, null)
                is UiError -> if (value.isTokenExpired()) {
                    viewModel.updateLoading(false, showLoading) {
                        // Re-raises the scan-QR info request after the token problem is handled.
                        viewModel.onEvent(GetScanQRInfo)
                    }
                } else viewModel.reduce {
                    it.copy(errorMsg = value.message.orEmpty())
                }
            }
        }
    }
}
