package app.checkout3

import app.auth4.UiState
import kotlinx.collections.immutable.ImmutableList
import app.order.model.FillOrderData
import app.errors.MapStateSource
import com.lorrara.android.data.model.Surcharge

/**
 * Each request phase keeps its own UiState, so loading and errors are tracked separately.
 */
data class FillOrderState(
    val uiState: UiState,
    val paymentMethodState: UiState,
    val createOrderState: UiState,
    val changedCartListV1: ImmutableList<*>,
    val surcharge: Surcharge?,
) : MapStateSource
