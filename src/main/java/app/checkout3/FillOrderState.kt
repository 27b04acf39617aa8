package app.checkout3

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.auth4.LoadedResultState
import app.order.model.OrderFlowInfo
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import app.order.model.FillOrderData
import app.errors.MapStateSource
import com.lorrara.android.data.model.Surcharge

/**
 * Each request phase keeps its own UiState, so loading and errors are tracked separately.
 */
data class FillOrderState(
    val uiState: UiState = EmptyResultState,
    val paymentMethodState: UiState = EmptyResultState,
    val createOrderState: UiState = EmptyResultState,
    val changedCartListV1: ImmutableList<*> = persistentListOf<Any>(),
    val surcharge: Surcharge? = null,
    // The confirm page's requests: eating areas, payment plans, availability, changed items.
    val eatAreaList: UiState = EmptyResultState,
    val paymentPlans: UiState = EmptyResultState,
    val availabilityInfo: UiState = EmptyResultState,
    val orderChangedInfo: ImmutableList<Any?> = persistentListOf(),
    val orderFlowInfo: OrderFlowInfo? = null,
) : MapStateSource {
    /** The fill-order page's names: the loaded page, its payment methods, the surcharge to confirm. */
    val fillOrder: UiState get() = uiState
    val paymentMethodInfoState: UiState get() = paymentMethodState
    val detailDialog: Surcharge? get() = surcharge

    /** The loaded page's order, for its detail sheet (null until it loads). */
    val orderDetail: FillOrderData? get() = (uiState as? LoadedResultState)?.data as? FillOrderData
}
