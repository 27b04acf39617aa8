/*
 * Turns each UI state from an order-detail request into view model updates and UI effects,
 * choosing the handling by the integer mode fixed at construction. Modes 0 and 1 handle cancel
 * results, 2 the notification prompt, 3 after-sale messages, 4 the order detail itself and 5
 * EvviDor data. Any other mode just reloads the order. Errors mostly surface as a ShowError
 * effect, and Pending changes nothing in modes 0, 1, 2 and the fallback.
 */
package app.order.detail2

import androidx.lifecycle.viewModelScope
import api.input.ButtonType
import api.input.OrderStatus
import api.input.OrderType
import app.aftersale.canOpenDirectly
import app.auth4.LoadedResultState
import app.auth4.Pending
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.talvonex.isTakeaway
import app.polling.Poller
import app.settings.DeviceInfo
import com.lorrara.android.data.EvviDorData
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn

/**
 * Holds no state beyond the view model and mode; a mode outside 0 to 5 falls through to the reload
 * branch.
 */
class OrderEventCollector(
    private val viewModel: OrderDetailViewModel,
    private val type: Int,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (type) {
            0 -> {
                when (value) {
                    is UiError -> {
                        viewModel.addEvent { OrderDetailUiEffect.ShowError(value) }
                    }

                    Pending -> {
                    }

                    is LoadedResultState -> {
                        // The cancel result is stored in state before the OrderCancelled effect is
                        // queued, so the state already holds it when the effect is handled.
                        viewModel.reduce { copy(cancelState = value) }
                        viewModel.addEvent { OrderDetailUiEffect.OrderCancelled }
                    }
                }
            }

            1 -> {
                when (value) {
                    is UiError -> {
                        viewModel.addEvent { OrderDetailUiEffect.ShowError(value) }
                    }

                    Pending -> {
                    }

                    is LoadedResultState -> {
                        viewModel.setLoading(false)
                        viewModel.processOrder(pullRefresh = false)
                        // compareAndSet flips the changed flag only while it is still false, so
                        // repeated successes leave it true.
                        viewModel.resultNotifier.changed.compareAndSet(false, true)
                    }
                }
            }

            2 -> {
                // Only a loaded true result hides the prompt; an error, Pending or a false success
                // leaves it showing.
                if (value is LoadedResultState && value.unwrapValue() as Boolean) {
                    viewModel.reduce { copy(showNotificationPrompt = false) }
                }
            }

            3 -> {
                // The after-sale state is stored for every value, Pending and errors included,
                // before any effect is chosen.
                viewModel.reduce { copy(afterSaleState = value) }
                when (value) {
                    is UiError -> {
                        viewModel.addEvent { OrderDetailUiEffect.ShowError(value) }
                    }

                    Pending -> {
                    }

                    is LoadedResultState -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = value.unwrapValue() as List<AfterSaleOrderMessage>
                        // An empty list gives nothing to open, so the order is reloaded with
                        // pull-to-refresh instead.
                        if (list.isEmpty()) {
                            viewModel.processOrder(pullRefresh = true)
                        } else if (canOpenDirectly(list)) {
                            viewModel.afterSalesRepository.selectedMessage.value = list.first()
                            viewModel.addEvent { OrderDetailUiEffect.OpenAfterSaleMessage }
                        } else {
                            viewModel.addEvent { OrderDetailUiEffect.OpenAfterSaleList }
                        }
                    }
                }
            }

            4 -> handleOrderDetail(value)

            5 -> {
                when (value) {
                    is UiError -> {
                        viewModel.addEvent { OrderDetailUiEffect.ShowError(value) }
                        // evviDorLoading is true only while Pending, and is reset on both error
                        // and success.
                        viewModel.reduce { copy(evviDorLoading = false) }
                    }

                    Pending -> {
                        viewModel.reduce { copy(evviDorLoading = true) }
                    }

                    is LoadedResultState -> {
                        val data = value.unwrapValue() as EvviDorData
                        viewModel.evviDorData.value = data
                        // The event reads evviDorData.value back, which is the data stored just
                        // above.
                        viewModel.addEvent { OrderDetailUiEffect.ShowEvviDor(viewModel.evviDorData.value) }
                        viewModel.reduce { copy(evviDorLoading = false) }
                    }
                }
            }

            else -> {
                // For any other mode, success and error alike reload the order with
                // pull-to-refresh, and the outcome itself is never shown.
                when (value) {
                    Pending -> {
                    }

                    is LoadedResultState, is UiError -> {
                        viewModel.processOrder(pullRefresh = true)
                    }
                }
            }
        }
    }

    /**
     * Applies one order-detail state to the view model. Right after payment, an error with that
     * code or a loaded order still New is deferred instead: the handler waits a second, reloads
     * and returns without updating orderState. Otherwise the state is stored, and any pending
     * message is shown once as a toast.
     */
    suspend fun handleOrderDetail(value: UiState) {
        when (value) {
            is UiError -> {
                // 从支付结果进入且错误码为 100011 时，延迟 1 秒后重新加载订单
                if (viewModel.fromPayResult && value.error.code == 100011) {
                    delay(1.seconds)
                    viewModel.processOrder(pullRefresh = true)
                    return
                }

                // For other errors the error state is stored, and a pending message is shown as a
                // toast and then cleared so the next load does not repeat it.
                viewModel.reduce { copy(orderState = value) }

                viewModel.message?.let { message ->
                    viewModel.addEvent {
                        OrderDetailUiEffect.ShowToast(message)
                    }
                    viewModel.message = null
                    return
                }

            }

            Pending -> {
                viewModel.reduce { copy(orderState = value) }
            }

            is LoadedResultState -> {
                val orderDetail = value.unwrapValue() as OrderDetailOpEntity

                // 1.处理支付结果
                if (viewModel.fromPayResult && orderDetail.orderMeta.orderStatus == OrderStatus.New) {
                    // While an order reached from the payment result still reads New, each such
                    // load waits one second, reloads and skips everything below.
                    delay(1.seconds)
                    viewModel.processOrder(pullRefresh = true)
                    return
                }
                // A user refresh that still finds the order New shows a snackbar; resetting
                // refreshing keeps it from appearing again on the next load.
                if (viewModel.refreshing.value && orderDetail.orderMeta.orderStatus == OrderStatus.New) {
                    viewModel.addEvent { OrderDetailUiEffect.ShowSnackBar }
                    viewModel.refreshing.value = false
                }

                val orderMeta = orderDetail.orderMeta
                val isStandaloneRestaurant = orderDetail.isStandaloneRestaurant

                // targetTime is epoch milliseconds rendered as a date in the device's zone, e.g. 0
                // gives 1970-01-01 in UTC but 1969-12-31 in a zone behind UTC; the result is kept
                // in amountText.
                val date = Instant.ofEpochMilli(orderMeta.targetTime)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
                    .format(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    )
                viewModel.amountText.value = date


                // Picks an id and name pair by order type: the meal plan for Takeaway, the
                // cafeteria for CafeteriaStandard, an empty pair otherwise. The id becomes
                // remarkText, which LoadOrderForMealPlan sends as the prompt's business value.
                val result = when (viewModel.orderType) {

                    OrderType.Takeaway -> {
                        orderMeta.mealPlan.let { mealPlan ->
                            mealPlan.id to mealPlan.name
                        }
                    }

                    OrderType.CafeteriaStandard -> {
                        // Both cafeteria fields are forced non-null, so a CafeteriaStandard detail
                        // lacking either one throws here.
                        orderDetail.cafeteriaId!! to orderDetail.cafeteriaName!!
                    }

                    else -> {
                        "" to ""
                    }
                }

                viewModel.remarkText.value = result.first
                viewModel.addressText.value = result.second
                viewModel.selectedItem.value = isStandaloneRestaurant

                // The standalone restaurant id is stored only for standalone CafeteriaStandard
                // orders; for any other order, pendingAction keeps its previous value.
                if (viewModel.orderType == OrderType.CafeteriaStandard && isStandaloneRestaurant) {
                    viewModel.pendingAction.value = orderDetail.standaloneRestaurantId
                }

                if (viewModel.orderType.isTakeaway) {
                    viewModel.errorMessage.value = orderDetail.openTime
                }

                // New counts down to payDueTime, and Paid counts down to the unpaid due time only
                // when hasAlterOrder is set; forAfterSale is true in both only for
                // CafeteriaStandard. Any other status counts down to targetTime, but only for
                // takeaway orders whose pick-up button exists and is not clickable.
                when (orderMeta.orderStatus) {

                    OrderStatus.New -> {
                        viewModel.startCountdown(
                            time = orderMeta.payDueTime,
                            forAfterSale = viewModel.orderType == OrderType.CafeteriaStandard
                        )
                    }

                    OrderStatus.Paid -> {
                        if (orderDetail.hasAlterOrder) {
                            viewModel.startCountdown(
                                orderDetail.unpaidInfo.payDueTime,
                                forAfterSale = viewModel.orderType == OrderType.CafeteriaStandard
                            )
                        }
                    }

                    else -> {
                        if (viewModel.orderType.isTakeaway) {
                            orderDetail.buttonInActionBar?.let {
                                if (!it.clickable && it.type == ButtonType.PickUp) {
                                    viewModel.startCountdown(orderMeta.targetTime, false)
                                }
                            }
                        }
                    }
                }

                // 1.3 开始查询叫号信息
                orderMeta.orderRestaurantList.filterIsInstance<app.order.model.UIOrderRestaurant>().filter {
                    // Collects the restaurants with a looping waiting number. If any exist, a new
                    // Poller repeats refetchCallNumberInfo for their ids and is passed into each
                    // refetch; it runs in viewModelScope, so it is cancelled with the view model.
                    it.callNumberInfo?.isLoopWaitingNumber == true
                }.map { it.restaurantId }.apply {
                    if (this.isNotEmpty()) {
                        val restaurantIds = this
                        val poller = Poller(true, false)
                        poller.repeatEvery(DeviceInfo.TIMEOUT, Duration.ZERO) {
                            viewModel.refetchCallNumberInfo(restaurantIds, poller)
                        }.launchIn(viewModel.viewModelScope)
                    }
                }
                // 2.更新订单的基本信息

                viewModel.reduce { withOrderDetail(orderDetail) }
                // The detail is merged into state first, and orderState turns loaded only in the
                // following reduce.
                viewModel.reduce { copy(orderState = value) }

                // 4.处理中心提示等消息
                viewModel.message?.let { message ->
                    viewModel.addEvent {
                        OrderDetailUiEffect.ShowToast(message)
                    }
                    // Cleared after the toast is queued so the message appears only once across
                    // reloads.
                    viewModel.message = null
                }
            }
        }

    }
}
