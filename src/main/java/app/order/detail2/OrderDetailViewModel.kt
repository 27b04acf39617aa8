package app.order.detail2

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.ItemType2
import api.input.OrderType
import api.input.PageLocation
import app.aftersales.OrderDetailRepository
import app.auth4.AuthManager
import api.input.CancelUserOrderAndPutBackCartV1Input
import api.input.CancelUserOrderV1Input
import api.input.NotificationSettingPromptCloseV2Input
import api.input.PromptType
import api.input.UserOrderDetailV1Input
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.auth4.WebCard
import app.auth4.messageOrEmpty
import app.auth5.ReducerLambda
import app.cart.detail.withPageLocation
import app.order.model.OrderDetailV1
import app.order3.CancelUserOrderAndPutBackCartV1Mutation
import app.order3.CancelUserOrderMutation
import app.order3.NotificationSettingPromptCloseMutation
import app.order3.TakeawayCancelMutation
import app.order3.UserOrderUIDetailV1Query
import com.apollographql.apollo.api.Optional
import app.auth4.EMPTY_RESULT
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.orders.RefreshOrderFlagRepository
import app.settings.ApiConfig
import app.ui.contract.ForgetPasswordRepository
import com.lorrara.android.data.EvviDorData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration.Companion.seconds

class OrderDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val apolloClients: ApolloClients,
    internal val refreshOrderFlagRepository: RefreshOrderFlagRepository,
    private val sessionRepository: AuthManager,
    private val paymentRepository: NotificationRepository,
    private val orderDetailRepository: ForgetPasswordRepository,
    val afterSalesRepository: OrderDetailRepository,
) : BaseViewModel<OrderEvent, OrderDetailState, Event>() {

    // ── Navigation identity arguments ──
    val orderType: OrderType = savedStateHandle["orderType"] as OrderType? ?: OrderType.UNKNOWN__
    private val identityToken: String? = savedStateHandle["identityToken"]
    val orderNo: String = savedStateHandle.requireStateString("orderNo")
    val fromPayResult: Boolean = savedStateHandle.requireStateBoolean("fromPayResult")
    private val paymentSlipId: String = savedStateHandle.requireStateString("paymentSlipId")
    /**
     * The argument arrives as a string, so the literal "null" is turned back into a real null.
     */
    var message: String? = savedStateHandle.requireStateString("message").let { if (it == "null") null else it }

    val refreshing = mutableStateOf(false)
    val amountText = mutableStateOf("")
    val remarkText = mutableStateOf("")
    val addressText = mutableStateOf("")
    val errorMessage = mutableStateOf<Any?>(null)
    val selectedItem = mutableStateOf(false)
    val countdownMillis = mutableLongStateOf(0L)
    private var countdownActive = true
    val pendingAction = mutableStateOf<Any?>(null)
    /** The gift card's thumbnail, as the WeChat share (EvviDorSelectShareToWxEffect) reads it. */
    val selectedOption = mutableStateOf<Any?>(null)
    val evviDorData = mutableStateOf<EvviDorData?>(null)
    private var timerJob: Job? = null
    private val dialogState = mutableStateOf(SheetValue.Hidden)
    private val toastState = mutableStateOf(SheetValue.Hidden)
    private val sheetState = mutableStateOf(SheetValue.Hidden)

    // ViewStateProvider's names for the cart-restore values that OrderEventCollector fills from the loaded order: the
    // meal plan (or cafeteria) id, the open time, whether a standalone restaurant's, its id, the date and the name.
    @JvmField val mainText = remarkText
    @JvmField val openTime = errorMessage
    @JvmField val textOnly = selectedItem
    @JvmField val text = pendingAction
    @JvmField val headerText = amountText
    @JvmField val footerText = addressText

    /**
     * Initial state: nothing loaded yet; the notification sheet starts as loaded with true and the
     * copied sheet as an empty list.
     */
    override fun buildState(): OrderDetailState = OrderDetailState(
        uiState = EmptyResultState,
        payState = EMPTY_RESULT,
        giftState = EmptyResultState,
        remindState = LoadedResultState(true),
        aftersaleState = LoadedResultState(emptyList<Any>()),
    )

    /** The order once it has loaded, else null (the cart restore and the order's change read it). */
    val loadedOrder: OrderDetailV1? get() = (uiState.value.uiState as? LoadedResultState)?.value as? OrderDetailV1

    override fun handleEvent(event: OrderEvent) {
        when (event) {
            is RefreshEvent -> {
                // A plain reload is used once the order has loaded or when not arriving from a
                // payment result. On the first refresh after paying, the payment slip is fetched
                // instead.
                if (uiState.value.uiState is LoadedResultState || !fromPayResult) {
                    reloadOrder(event.force)
                } else {
                    viewModelScope.launch {
                        orderDetailRepository.fetchPaymentSlip(
                            PageLocation.Lorrara_Order_Detail, orderType, orderNo, paymentSlipId,
                            runBlocking { resolvePaymentSlipFlag(this@OrderDetailViewModel) },
                        ).collect { onPaymentSlipResult(this@OrderDetailViewModel, it) }
                    }
                }
            }
            is DeleteEvent -> {
                if (event.restoreCart) {
                    viewModelScope.launch { refreshCart(this@OrderDetailViewModel, orderType == OrderType.Takeaway) }
                } else {
                    viewModelScope.launch { cloneCartWithErrorHandling(this@OrderDetailViewModel) }
                }
            }
            is AlterOrderEvent -> setState { CartAction.AlterOrder(orderNo, event) }
            PayEvent -> viewModelScope.launch { retryPayment(this@OrderDetailViewModel) }
            is CopyOrderNoEvent -> setState { CartAction.CopyOrderNo(event.orderNo) }
            is DismissEvent -> reduce { copy(aftersaleState = EmptyResultState) }
            is PayFinishEvent -> {
                reduce { copy(payState = EMPTY_RESULT) }
                // After a successful payment, any running countdown is stopped and the order
                // reloaded; refreshing takes the credit-pay value.
                if (event.success) { refreshing.value = event.creditPay; resetCountdown(reload = true) }
                event.message?.let { text -> setState { OrderDetailToast(text) } }
                // Only flips the shared flag from false to true; an already raised flag is left as
                // is.
                refreshOrderFlagRepository.flag.compareAndSet(false, true)
                refreshOrderFlagRepository.refreshOrderFlag.tryEmit(true)
            }
            BackEvent -> viewModelScope.launch { onCartOpened(this@OrderDetailViewModel) }
            CloseEvent -> setState { CartAction.Close }
            ClickEvent -> viewModelScope.launch { fetchOrderByNo(this@OrderDetailViewModel) }
            is EvviDorOptionSelectEvent -> {
                val providerData = evviDorData.value
                // Null when no gift data is loaded or no option matches the selected type.
                val targetOption = providerData?.optionList?.find { it.type == event.type }?.extra
                when (event.type) {
                    // Copy link is emitted even when the option extra is null.
                    ItemType2.CopyLink -> setState { CartOption(targetOption) }
                    // Forwarding is skipped entirely without an option extra.
                    ItemType2.ForwardWechat -> targetOption?.let { opt ->
                        viewModelScope.launch { fetchEvviDorDetail(this@OrderDetailViewModel, opt) }
                    }
                    ItemType2.UNKNOWN__ -> Unit
                }
            }
            ViewEvent -> viewModelScope.launch { onDateTimePickerClick(this@OrderDetailViewModel) }
        }
    }

    /**
     * Any previous timer is cancelled before a new one starts. Example: expiry 60_000 ms ahead
     * with sandbox applied gives 70_000 ms, which is 70 one-second ticks.
     */
    fun startCountdown(expiredTimeMs: Long, applySandbox: Boolean) {
        val timeRemaining = countdownMillis
        resetCountdown(false)
        // Ten extra seconds when requested and the sandbox flag is on
        val sandboxOffset = if (applySandbox && ApiConfig.useSandbox) 10_000L else 0L
        timeRemaining.longValue = (expiredTimeMs - sessionRepository.session.serverTime() + sandboxOffset).coerceAtLeast(0L)
        // An already expired order gets no timer; the countdown stays at zero and inactive.
        if (timeRemaining.longValue <= 0L) return
        countdownActive = true
        timerJob = viewModelScope.launch {
            // Runs only while at least one whole second remains, so 1_500 ms ticks once and stops
            // at 500.
            while (countdownActive && timeRemaining.longValue / 1000L > 0L) {
                delay(1.seconds)
                timeRemaining.longValue -= 1000L
            }
            // When the countdown ends, it is zeroed and the order is reloaded.
            resetCountdown(true)
        }
    }

    private fun resetCountdown(reload: Boolean) {
        // The job is cancelled only while active, so repeated resets just zero the value.
        if (countdownActive) { timerJob?.cancel(); countdownActive = false }
        countdownMillis.longValue = 0L
        if (reload) reloadOrder(false)
    }

    internal fun reloadOrder(force: Boolean) {
        viewModelScope.launch { fetchOrderDetail(this@OrderDetailViewModel, force) }
    }

    // The jobs the events start. Each answer goes to the state or comes back as an effect for the
    // screen; a failed request shows its message as a toast.

    /** The payment slip is synced with the logged-in client when a user is logged in. */
    private fun resolvePaymentSlipFlag(viewModel: OrderDetailViewModel): Boolean = viewModel.sessionRepository.isLoggedInBlocking()

    /** A synced payment slip goes to payState; once it has loaded, the order is loaded again. */
    private fun onPaymentSlipResult(viewModel: OrderDetailViewModel, state: UiState) {
        viewModel.reduce { copy(payState = state) }
        if (state is LoadedResultState) viewModel.reloadOrder(false)
    }

    private fun showFailure(state: UiState) {
        if (state is UiError) setState { OrderDetailToast(state.messageOrEmpty()) }
    }

    /** The order (ReducerLambda 20 makes an OrderDetailV1 of the answer) into uiState; a forced reload shows no loading. */
    private suspend fun fetchOrderDetail(viewModel: OrderDetailViewModel, force: Boolean) {
        val input = UserOrderDetailV1Input(Optional.presentIfNotNull(identityToken), orderNo, orderType)
        apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
            .query(UserOrderUIDetailV1Query(input)).toFlow()
            .asRetryingFlow(!force, ReducerLambda(20))
            .collect(OrderEventCollector(viewModel, 4))
    }

    /** Loads the order again. */
    private suspend fun fetchOrderByNo(viewModel: OrderDetailViewModel) = fetchOrderDetail(viewModel, false)

    /** Cancels the order (CancelUserOrderV1); once cancelled, the order is loaded again. */
    private suspend fun cloneCartWithErrorHandling(viewModel: OrderDetailViewModel) {
        LoadOrderDetailByType(viewModel)()
    }

    /**
     * Cancels the order and puts its dishes back in the cart (CancelUserOrderAndPutBackCartV1); the
     * screen then opens the cart of the order's meal plan (the takeaway one for a takeaway order).
     */
    private suspend fun refreshCart(viewModel: OrderDetailViewModel, isTakeaway: Boolean) {
        apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
            .mutation(CancelUserOrderAndPutBackCartV1Mutation(CancelUserOrderAndPutBackCartV1Input(orderNo, orderType)))
            .toFlow().asRetryingFlow(true) { it }
            .collect { state -> if (state is LoadedResultState) ViewStateProvider(viewModel, isTakeaway).invoke() else showFailure(state) }
    }

    /** Pays the order again: a new payment slip for it goes to payState. */
    private suspend fun retryPayment(viewModel: OrderDetailViewModel) {
        orderDetailRepository.fetchOrder(PageLocation.Lorrara_Order_Detail, orderType, orderNo, resolvePaymentSlipFlag(viewModel), null, identityToken)
            .collect { state -> viewModel.reduce { copy(payState = state) } }
    }

    /** Withdraws the takeaway order's alteration (TakeawayCancel); then the order is loaded again. */
    private suspend fun onCartOpened(viewModel: OrderDetailViewModel) {
        LoadOrderDetail(viewModel)()
    }

    /** Closes the order's notification-setting prompt; once closed, remindState holds false. */
    private suspend fun onDateTimePickerClick(viewModel: OrderDetailViewModel) {
        LoadOrderForMealPlan(viewModel)()
    }

    /**
     * Sends the gift to WeChat: the option's link as a web card, titled with its message title. Its thumbnail is a plain
     * tile: the dish's picture (maxPriceProductUrl) is not fetched here.
     */
    private fun fetchEvviDorDetail(viewModel: OrderDetailViewModel, option: EvviDorData.GiftOption.Extra) {
        viewModel.selectedOption.value = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(255, 138, 0)) }
        val card = WebCard(option.appId, option.link, option.messageTitle, option.productNameList.joinToString("、"))
        viewModel.setState { EvviDorSelectShareToWxEffect(card) }
    }
}
