package app.order.detail2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import api.input.PageLocation
import api.input.RestaurantWaitingNumberV1Input
import app.aftersales.OrderDetailRepository
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asMappedFlow
import app.cart.detail.withPageLocation
import app.order.model.AftersaleFormWrapper
import app.order.model.OperatingButton
import app.order.model.OrderDetailV1
import app.order.model.UIOrderRestaurant
import app.order3.RestaurantWaitingNumberV1Query
import app.orders.RefreshOrderFlagRepository
import app.polling.Poller
import com.lorrara.android.data.EvviDorData
import kotlinx.coroutines.flow.Flow

// The order detail view model's members as OrderEventCollector and the LoadOrder* requests name them.

/** The loaded order, as the collectors name OrderDetailV1. */
typealias OrderDetailOpEntity = OrderDetailV1

/** One after-sale form of the order (a restaurant of it), as the collectors name it. */
typealias AfterSaleOrderMessage = AftersaleFormWrapper

/** What the collectors ask the page to do; OrderDetailEffectHandler carries each out. */
sealed interface OrderDetailUiEffect : CartEvent {
    data class ShowError(val error: UiError) : OrderDetailUiEffect
    data class ShowToast(val message: String) : OrderDetailUiEffect
    data class ShowEvviDor(val evviDorData: EvviDorData?) : OrderDetailUiEffect
    /** The takeaway order's alteration was withdrawn. */
    object OrderCancelled : OrderDetailUiEffect
    /** The order has one after-sale form: it is the repository's selected one. */
    object OpenAfterSaleMessage : OrderDetailUiEffect
    /** The order has several after-sale forms to pick from. */
    object OpenAfterSaleList : OrderDetailUiEffect
    /** One of the order's after-sale records (its list on the page) was chosen: its record page opens. */
    data class OpenAfterSaleRecord(val aftersaleId: String) : OrderDetailUiEffect
    /** A refresh found the order still unpaid. */
    object ShowSnackBar : OrderDetailUiEffect
}

fun OrderDetailViewModel.addEvent(builder: () -> Any?) = setState(builder)

/** Loads the order again; a pull refresh shows no loading state. */
fun OrderDetailViewModel.processOrder(pullRefresh: Boolean) = reloadOrder(pullRefresh)

fun OrderDetailViewModel.setLoading(loading: Boolean) {
    refreshing.value = loading
}

/** The flag the order lists read to reload once an order changed. */
val OrderDetailViewModel.resultNotifier: RefreshOrderFlagRepository get() = refreshOrderFlagRepository

val RefreshOrderFlagRepository.changed get() = flag

/** The countdown under the collectors' argument names. */
fun OrderDetailViewModel.startCountdown(time: Long, forAfterSale: Boolean) = startCountdown(time, forAfterSale)

/**
 * Asks for the waiting numbers of [restaurantIds] and writes them into the loaded order's
 * restaurants; once none of them loops any more, [poller] stops.
 */
suspend fun OrderDetailViewModel.refetchCallNumberInfo(restaurantIds: List<String>, poller: Poller) {
    apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
        .query(RestaurantWaitingNumberV1Query(RestaurantWaitingNumberV1Input(restaurantIds)))
        .asMappedFlow(false) { it.waitingNumbers }
        .collect { state ->
            val numbers = (state as? LoadedResultState)?.value as? List<*> ?: return@collect
            val order = loadedOrder ?: return@collect
            val byId = numbers.filterIsInstance<app.order3.RestaurantWaitingNumberV1>().associateBy { it.restaurantId }
            val restaurants = order.orderMeta.orderRestaurantList.map { restaurant ->
                val number = (restaurant as? UIOrderRestaurant)?.let { byId[it.restaurantId] }
                val info = (restaurant as? UIOrderRestaurant)?.callNumberInfo
                if (number == null || info == null) restaurant
                else restaurant.copy(callNumberInfo = info.copy(enable = number.enableCalling,
                    isLoopWaitingNumber = number.isLoopWaitingNumber, waitingNumber = number.waitingNumber))
            }
            reduce { withOrderDetail(order.copy(orderMeta = order.orderMeta.copy(orderRestaurantList = restaurants))) }
            if (byId.values.none { it.isLoopWaitingNumber }) poller.stop()
        }
}

/** The state with [order] as the loaded order. */
fun OrderDetailState.withOrderDetail(order: OrderDetailV1): OrderDetailState = copy(uiState = LoadedResultState(order))

@JvmName("copyOrderState")
fun OrderDetailState.copy(orderState: UiState): OrderDetailState = copy(uiState = orderState)

@JvmName("copyAfterSaleState")
fun OrderDetailState.copy(afterSaleState: UiState?): OrderDetailState = copy(aftersaleState = afterSaleState ?: aftersaleState)

/** The order's notification-setting prompt shows while remindState holds true. */
@JvmName("copyShowNotificationPrompt")
fun OrderDetailState.copy(showNotificationPrompt: Boolean): OrderDetailState =
    copy(remindState = LoadedResultState(showNotificationPrompt))

val OperatingButton.clickable: Boolean get() = isClickable

/** The order's after-sale forms (one per restaurant), as the collectors name the apply-detail load. */
fun OrderDetailRepository.loadMessages(orderNo: String, orderType: OrderType): Flow<UiState> = loadOrderDetail(orderNo, orderType)

val OrderDetailRepository.selectedMessage: MutableState<AftersaleFormWrapper?> get() = selectedType
