/*
 * Handles each state of a cart load. An error is routed according to whether the cart already
 * holds items. A loaded product list is compared with each item's origin product for name, total,
 * spec and account changes, and is also checked for price mismatches. Depending on the reload
 * flag, fill-order status and those checks, it launches a reload, prefetch or refresh coroutine
 * and may reload the cart, or it finishes by calling onDone and passing the state on. The first
 * loaded result also sets cartInitialized, which CartEventCollector handler 0 later clears.
 */
package app.mealplan

import androidx.lifecycle.viewModelScope
import app.auth3.RouteFactory
import app.auth3.StateReducer
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.binding.CartActionHandler
import app.calendar.ActionLambda
import app.cart.detail.calculateItemTotal
import app.cart.detail.calculateSkuSubtotal
import app.cart.detail.hasAccountChange
import app.cart.detail.hasPriceMismatch
import app.cart.detail.isCartItemInvalid
import app.order.model.CartProduct
import app.settings.DeviceInfo
import app.settings.OrderAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CartMessageHandler(
    private val viewModel: MenuViewModel,
    private val restoreMode: Boolean,
    private val reload: Boolean,
    private val loadByMenu: Boolean,
    private val onDone: () -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as UiState
        when (state) {
        is UiError -> {
            // When the cart already has items, the error goes through setState plus a cart action.
            // An empty cart reduces the error directly.
            if (viewModel.cartManager.cartItems.isNotEmpty()) {
                viewModel.setState(RouteFactory(state, 28))
                viewModel.reduce(CartActionHandler(viewModel, 11))
            } else {
                viewModel.reduce(StateReducer(state, 20))
            }
        }
        // In restore mode an empty result is ignored.
        EmptyResultState -> if (!restoreMode) viewModel.reduce(app.login2.StateReducer(15))
        is LoadedResultState -> {
            // Only the first loaded result sets cartInitialized and records whether the view model
            // came from either restore-cart action.
            if (!viewModel.cartInitialized.value) {
                viewModel.cartInitialized.value = true
                viewModel.isRestoreFlow.value =
                    viewModel.fromSource == OrderAction.RestoreCart ||
                    viewModel.fromSource == OrderAction.DineInRestoreCart
            }
            val items = state.unwrapValue() as List<CartProduct>
            // True when any item has both a sku and an originProduct and differs from that
            // product. Items missing either one count as unchanged.
            val hasCartItemSkuMismatch =
                items.firstOrNull {
                    val sku = it.sku ?: return@firstOrNull false
                    val original = it.originProduct ?: return@firstOrNull false
                    if (it.name != original.productName) return@firstOrNull true
                    // Any difference between the item total and the sku subtotal counts as a
                    // mismatch.
                    if (calculateItemTotal(it) != calculateSkuSubtotal(it, sku)) {
                        return@firstOrNull true
                    }

                    // True only when no cart spec group holds an item whose name, original price
                    // or vip price differs from the matching original item. Groups or items with
                    // no counterpart in the original are skipped. For example, one item whose vip
                    // price went from 10 to 12 makes this false.
                    val specMatches =
                        it.specList.orEmpty().none { cartSpec ->
                            val originalSpec =
                                original.specGroupList.find { s ->
                                    s.id == cartSpec.id
                                } ?: return@none false
                            cartSpec.itemList.any { cartItem ->
                                val originalItem =
                                    originalSpec.itemList.find { item ->
                                        item.itemId == cartItem.id
                                    } ?: return@any false
                                originalItem.name != cartItem.name ||
                                    originalItem.originalPrice.price !=
                                    cartItem.originalPrice.price ||
                                    originalItem.vipPrice.price != cartItem.vipPrice.price
                            }
                        }

                    // Even when the specs match, an account change still marks the item.
                    !specMatches || hasAccountChange(it)
                } != null
            val isPriceChanged = items.any { it.hasPriceMismatch() }
            // The cases are checked in order. A reload with a mismatch outside fill-order comes
            // first, then a plain price change, then the invalid-item check. onDone runs only in
            // the last case.
            if (reload && !viewModel.fillOrderFlagRepository.isFillOrder && hasCartItemSkuMismatch) {
                // A price change picks the reload coroutine; otherwise the prefetch coroutine
                // runs.
                if (isPriceChanged) {
                    viewModel.viewModelScope.launch(
                        block = ReloadPageCoroutine(viewModel, true),
                    )
                } else {
                    viewModel.viewModelScope.launch(
                        block = PrefetchPageCoroutine(viewModel, true),
                    )
                }
                // The cart is reloaded only for restaurant entry pages.
                if (DeviceInfo.isRestaurantPage(viewModel.getEntryType())) {
                    viewModel.loadCart(true)
                }
            } else if (isPriceChanged) {
                viewModel.viewModelScope.launch(
                    block = RefreshPageCoroutine(viewModel, true),
                )
                if (DeviceInfo.isRestaurantPage(viewModel.getEntryType())) {
                    viewModel.loadCart(true)
                }
            } else {
                // Each item is checked against the whole list, the snapshot written by
                // CartEventCollector handler 3, the unpaid-order status and the balances, which
                // are empty when balanceInfo is null.
                val hasInvalid =
                    items.any { product ->
                        product.isCartItemInvalid(
                            originCartList = items,
                            cartSnapshot = viewModel.cartSnapshot,
                            hasUnpaidOrder = viewModel.hasUnpaidOrder,
                            balanceList =
                                viewModel.cartManager.getCartState().balanceInfo?.balanceList ?: emptyList(),
                        )
                    }
                // The cart is reloaded here only when loadByMenu is false, an item is invalid and
                // the entry is a restaurant page.
                if (!loadByMenu && hasInvalid &&
                    DeviceInfo.isRestaurantPage(viewModel.getEntryType())
                ) {
                    viewModel.loadCart(true)
                }
                // onDone runs before the state is passed on, whether or not the cart was reloaded.
                onDone()
                // When the cart page is ready, the state waits until products are ready; otherwise
                // it is reduced at once.
                if (viewModel.isCartPageReady.value) {
                    viewModel.runWhenProductsReady(
                        ActionLambda(
                            viewModel,
                            state,
                            18,
                        ),
                        true,
                    )
                } else {
                    viewModel.reduce(StateReducer(state, 21))
                }
            }
        }
        }
    }
}
