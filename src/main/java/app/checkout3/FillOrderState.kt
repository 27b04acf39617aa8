package app.checkout3

import app.auth4.UiState
import app.cart.detail.ItemList
import app.order.model.FillOrderData
import app.errors.MapStateSource
import com.lorrara.android.data.model.Surcharge

/**
 * Each request phase keeps its own UiState, so loading and errors are tracked separately.
 */
data class FillOrderState(
    val uiState: UiState<FillOrderData>,
    val paymentMethodState: UiState<Unit>,
    val createOrderState: UiState<Unit>,
    val changedCartListV1: ItemList,
    val surcharge: Surcharge?,
) : MapStateSource
