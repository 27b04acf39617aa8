/*
 * Drives the order confirmation page: it reads the cart from CartManager and two navigation
 * arguments, loads the page through the confirm UI query, then checks the cart or creates the
 * order on request. Query results flow into FillOrderState through reduce and setState, one-off
 * reactions such as errors, dialogs and payment go out as effects, and plain Compose states hold
 * the editable remark, tableware and address choices. Screen events enter through onEvent and
 * reach handleEvent. Cart checks and order creation both first resolve the delivery address and
 * stop with AddressRequiredEffect when one is required and missing.
 */
package app.checkout3

import app.delivery2.AddressRepository
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.detail.toCartBasicInput as toOrderFlowInput
import app.cart.detail.withPageLocation
import app.errors.BaseViewModel
import app.cart2.CartManager
import com.apollographql.apollo.api.Optional
import com.google.gson.reflect.TypeToken
import com.lorrara.android.data.model.DeliveryAddress
import app.auth4.AuthManager
import app.auth4.EMPTY_RESULT as EMPTY_LOADED_RESULT
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import common.asResultFlow
import common.resultFlow
import app.mealplan.DiningFlags
import app.order3.OrderCartItemChangedListV1Query
import app.request.Tableware
import app.request.TablewareOptionRememberRequest
import app.request.UserCenterProfilesV1AddressInput
import app.request.UserCenterProfilesV1LastAddressRememberRequest
import app.request.UserCenterProfilesV1RemarkForOrderRememberRequest
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import app.order.model.CommonAddress
import app.model4.RememberLastOrderAddressMutation
import app.model4.RememberOrderRemarkMutation
import app.model4.RememberTablewareOptionMutation
import api.input.CartItemChangedListInput as OrderCartItemChangedListV1Input
import api.input.PageLocation
import api.input.TablewareType
import app.settings.GsonUtils
import app.settings.OrderAction
import app.settings.ClientProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import api.input.CafeteriaCreateUserOrderV2Input
import api.input.CreateUserOrderV2Input
import api.input.DeliveryAddrSegmentInput
import api.input.DeliveryAddress2
import api.input.OrderType
import api.input.TakeawayCreateUserOrderV2Input
import api.input.UserOrderConfirmUIDetailV1Input
import app.auth4.UiError
import app.auth4.UiState
import app.bill.BillDispatcher
import app.checkout.lambda.LambdaDispatcher
import app.order.model.UIOrderProduct
import app.order.model.FillOrderData
import app.order3.CreateUserOrderV2Mutation
import app.order3.UserOrderConfirmUIDetailV1Query
import com.lorrara.android.data.model.Surcharge

class OrderConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val orderApi: OrderApi,
    sessionRepository: AuthManager,
    val cartRepository: CartManager,
    private val fillOrderFlagRepository: DiningFlags,
    val addressRepository: AddressRepository,
    val newOrderApi: OrderApi
) : BaseViewModel<OrderEvent, FillOrderState, OrderEffect>() {

    /**
     * The argument must be present, because the !! throws at construction when it is missing. A
     * JSON null parses to null and becomes an empty list. The list is sent as the item list of
     * every cart check.
     */
    private val cartItemNoList: List<String> = GsonUtils.gson
        .fromJson<List<String>>(
            savedStateHandle.get<String>("fixValidCartItemNoList")!!,
            TypeToken.getParameterized(List::class.java, String::class.java).type
        )
        ?: emptyList()

    /**
     * A missing argument and the text "null" both become an empty string, so no stringified null
     * reaches toOrderFlowInput.
     */
    private val cartVersion: String = savedStateHandle.get<String>("cartVersion").let {
        if (it == "null" || it == null) "" else it
    }

    /**
     * Both values are read once at construction, so later cart changes do not reach them;
     * OrderModeRefresh re-derives alterOrderMode from this stored value.
     */
    private val orderMode: OrderAction = cartRepository.cartState.from
    val fillOrderEnabled: Boolean = cartRepository.cartState.fillOrderEnabled

    /**
     * onRetry fills this from the page answer; rememberOrderRemark and createOrder send null as an
     * empty remark.
     */
    val orderRemark = mutableStateOf<String?>(null)
    val alterOrderMode = mutableStateOf(false)

    /**
     * Holds the order's address segments from the page answer; resolveDeliveryAddresses reads it
     * only in alteration mode.
     */
    val addressList = mutableStateOf<List<DeliveryAddress>>(emptyList())
    /**
     * ConfirmOrderEvent sets this to true once the cart check succeeds, and nothing in this class
     * sets it back.
     */
    val submitting = mutableStateOf(false)

    val addressesFlow = addressRepository.addressesState
    val commonAddressList = mutableStateOf<List<DeliveryAddress>>(emptyList())

    /**
     * This block runs before the properties declared below it are initialised, so code started
     * here must not read them.
     */
    init {
        alterOrderMode.value = orderMode == OrderAction.AlterOrder
        viewModelScope.launch {
            checkAlterOrderMode()
        }
    }

    /**
     * Both start as UNKNOWN__. onRetry copies the page's value into tablewareOption, and
     * rememberTableware maps it to the request's Tableware.
     */
    val defaultTablewareOption = mutableStateOf(TablewareType.UNKNOWN__)
    val tablewareOption = mutableStateOf(TablewareType.UNKNOWN__)
    val tablewareNeeded = mutableStateOf(false)
    /**
     * Starts from the cart's flag; requiresAddress reads it before a cart check or order creation.
     */
    val addressRequired = mutableStateOf(cartRepository.cartState.addressRequired)

    val cartSnapshot = mutableIntStateOf(cartRepository.cartState.snapshot)

    private suspend fun checkAlterOrderMode() {
    }

    /**
     * Picks the address to send. In alteration mode with a loaded list, it builds the address from
     * that list; otherwise the repository builds the query, and a null result means no address.
     * For example, [A(id 1), B(id 2), N(no id, name "Gate")] gives CommonAddress([A, B], "Gate"),
     * while a last entry with id 3 gives all three entries and no name.
     */
    fun resolveDeliveryAddresses(): CommonAddress? {
        // An alteration whose order's address nothing loaded (checkAlterOrderMode is empty) takes the one picked here.
        return if (alterOrderMode.value && addressList.value.isNotEmpty()) {
            val lastItem = addressList.value.lastOrNull()
            val id = lastItem?.id
            if (id != null && !id.isBlank()) {
                CommonAddress(addressList.value, null)
            } else {
                // The last entry without an id only carries the address name.
                val items = addressList.value.subList(0, addressList.value.lastIndex)
                // lastItem is non-null here, because the list was checked non-empty above.
                CommonAddress(items, lastItem!!.name)
            }
        } else {
            addressRepository.buildQuery()
        }
    }

    fun requiresAddress(): Boolean = addressRequired.value

    /** The fill-order page (OrderSummaryScreen) reads the state under this name. */
    val state get() = uiState

    /** True from the tap on the order button until the creation's answer: no second order meanwhile. */
    val isOrderPlacing = mutableStateOf(false)

    /** Loads the fill-order page: at start and on the error view's retry. */
    fun onRetry() {
        viewModelScope.launch {
            val orderFlowInfo = cartRepository.cartState
            val input = UserOrderConfirmUIDetailV1Input(
                orderFlowInfo.toOrderFlowInput(cartVersion),
                // As OrderFlowLoader sends it: left out when the cart has no order number.
                orderFlowInfo.orderNo?.let { Optional.Present(it) } ?: Optional.Absent
            )
            // The block below collects each emission, whether loading, loaded or error. The mapper
            // also writes the address tree into the repository, so a successful answer updates the
            // sheet's addresses before the page state changes.
            orderApi.apolloClientNew.withPageLocation(PageLocation.Lorrara_Order_Confirm)
                .resultFlow(UserOrderConfirmUIDetailV1Query(input)) { data ->
                    // The address sheet picks from the answer's address tree.
                    addressRepository.addressesState.value = data.userOrderConfirmUIDetailV1.addressTree()
                    data.userOrderConfirmUIDetailV1.toFillOrderData()
                }
                .collect { result ->
                    // As the page's reducer (PageSelectedEvent 18): the payment methods come with the page.
                    // The page shows its spinner for Empty, the state the request flow emits while it runs.
                    val paymentMethods = ((result as? LoadedResultState)?.data as? FillOrderData)?.paymentMethodInfo
                    reduce {
                        copy(
                            uiState = result,
                            paymentMethodState = if (paymentMethods != null) LoadedResultState(paymentMethods) else paymentMethodState
                        )
                    }
                    // Only a loaded answer with payment methods resets the editable choices, so
                    // each retry overwrites local edits with the server's values.
                    if (paymentMethods != null) {
                        // The cast holds, because paymentMethods is non-null only for a
                        // LoadedResultState holding FillOrderData.
                        val data = (result as LoadedResultState).data as FillOrderData
                        orderRemark.value = data.remark
                        tablewareOption.value = data.tablewareType
                        addressList.value = data.orderDeliveryAddress
                        // The first remembered address is the order's until one is picked.
                        addressRepository.selectedAddress.value = data.commonAddressList.firstOrNull()
                    }
                }
        }
    }

    /** The bottom bar's detail link: the order's detail sheet opens. */
    fun onShowDetail() = sendEffect { OrderConfirmEffect.ShowDetailDialog }

    /** The tableware sheet, with the current choice (TablewareLogAction 0). */
    fun onTableware(navController: NavController) = TablewareLogAction(navController as NavHostController, this).invoke()

    /** The remark sheet, with the current remark (TablewareLogAction 1). */
    fun onRemark(navController: NavController) = TablewareLogAction(this, navController as NavHostController).invoke()

    /** What the tableware and remark sheets left on return (BillDispatcher 7). */
    fun onNavigationResult(result: SavedStateHandle) {
        BillDispatcher(this, 7).invoke(result)
    }

    /** The payment page's answer (PayBackData): PayFinishEvent, and the page closes when paid (LambdaDispatcher 1). */
    fun onOrderResult(result: Any, navController: NavController) {
        LambdaDispatcher(this, navController as NavHostController, 1).invoke(result)
    }

    /**
     * A first attempt sends no surcharge id.
     */
    fun onAddOrder() = createOrder(null)

    /** The user accepted the surcharge: the order is sent again with it. */
    fun onConfirmSurcharge(state: FillOrderState) = createOrder(state.surcharge?.id)

    /**
     * Creates the order from the cart and the page's choices. Code 912012 answers with a surcharge
     * (JSON in the message, as the QR payment's SurchargeCollector reads it) to be confirmed first.
     */
    private fun createOrder(surchargeId: String?) {
        viewModelScope.launch {
            val commonAddress = resolveDeliveryAddresses()
            // The method returns before touching isOrderPlacing, so the button stays usable while
            // the user picks an address.
            if (requiresAddress() && commonAddress == null) {
                sendEffect { AddressRequiredEffect }
                return@launch
            }
            // The flag is cleared only when a loaded or error result arrives; other emissions
            // leave it set.
            isOrderPlacing.value = true
            val orderFlowInfo = cartRepository.cartState
            // Both order types send the target time as its toString text.
            val targetTime = orderFlowInfo.targetTime.toString()
            // A takeaway order carries the price, address segments, remark and tableware, while a
            // cafeteria order carries only ids, the surcharge id and the time.
            val input = if (orderFlowInfo.isTakeaway) {
                // What the page shows: the confirm answer's dishes, each its unit price (in cents) times its count.
                val totalPrice = (uiState.value as FillOrderState).orderDetail?.orderRestaurantList.orEmpty()
                    .flatMap { it.productList as List<*> }.filterIsInstance<UIOrderProduct>()
                    .sumOf { (it.unitPrice ?: 0L) * it.count }
                    .toString()
                // Each resolved address becomes one segment, in list order; with no address the
                // list is empty.
                val segments = commonAddress?.addresses.orEmpty().map { DeliveryAddrSegmentInput(it.code, it.id, it.name) }
                CreateUserOrderV2Input(
                    orderType = OrderType.Takeaway,
                    takeaway = Optional.Present(
                        TakeawayCreateUserOrderV2Input(
                            actualPrice = totalPrice,
                            clientId = orderFlowInfo.clientId,
                            deliveryAddress = DeliveryAddress2(segments),
                            mealPlanId = orderFlowInfo.mealPlanId,
                            openTimeId = orderFlowInfo.openTimeId,
                            remark = orderRemark.value ?: "",
                            tablewareType = tablewareOption.value,
                            targetTime = targetTime,
                            totalPrice = totalPrice
                        )
                    )
                )
            } else {
                CreateUserOrderV2Input(
                    orderType = OrderType.CafeteriaStandard,
                    cafeteria = Optional.Present(
                        CafeteriaCreateUserOrderV2Input(
                            cafeteriaId = Optional.Present(orderFlowInfo.cafeteriaId),
                            mealPlanId = Optional.Present(orderFlowInfo.mealPlanId),
                            orderType = OrderType.CafeteriaStandard,
                            restaurantId = Optional.Present(orderFlowInfo.restaurantId),
                            surchargeId = Optional.Present(surchargeId),
                            targetTime = targetTime
                        )
                    )
                )
            }
            // Order creation goes through apolloClientNew with the confirm page location, while
            // the remark and tableware mutations use apolloClient.
            orderApi.apolloClientNew.withPageLocation(PageLocation.Lorrara_Order_Confirm)
                .mutation(CreateUserOrderV2Mutation(input)).toFlow()
                .asResultFlow { it.createUserOrderV2 }
                .collect { result ->
                    reduce { copy(createOrderState = result) }
                    if (result is LoadedResultState) {
                        isOrderPlacing.value = false
                        sendEffect { OrderConfirmEffect.OrderCreated }
                    } else if (result is UiError) {
                        isOrderPlacing.value = false
                        // Only that code is parsed. If the message text does not parse as a
                        // Surcharge, the result is null and the plain error effect is sent
                        // instead.
                        val surcharge = if (result.message.code == 912012) {
                            runCatching { ClientProvider.client.adapter(Surcharge::class.java).fromJson(result.message.text.orEmpty()) }.getOrNull()
                        } else null
                        if (surcharge != null) {
                            // The surcharge is put into state before the dialog opens;
                            // onConfirmSurcharge later resends the order with the id it reads from
                            // state.surcharge.
                            setState(SetSurchargeReducer(0, surcharge))
                            sendEffect { OrderConfirmEffect.ShowSurchargeDialog }
                        } else {
                            sendEffect { AlterOrderErrorEffect(result.message) }
                        }
                    }
                }
        }
    }

    /** The payment plan the user picked on the page; none until one is chosen. */
    val selectedPaymentPlan = mutableStateOf<Any?>(null)

    /** A payment is needed when the payment plans answer holds any plan to pay with. */
    fun needsPayment(): Boolean {
        // Only a loaded result that is a non-empty collection counts. Loading, an error, or a
        // non-collection result all mean no payment.
        val plans = ((uiState.value as FillOrderState).paymentPlans as? LoadedResultState)?.data
        return plans is Collection<*> && plans.isNotEmpty()
    }

    fun selectedPayment(): Any? = selectedPaymentPlan.value

    /**
     * In the initial state all result fields are empty, there are no changed items and there is no
     * cart info.
     */
    override fun buildState() = FillOrderState(
        eatAreaList = EmptyResultState,
        paymentPlans = EmptyResultState,
        availabilityInfo = EMPTY_LOADED_RESULT,
        orderChangedInfo = persistentListOf(),
        orderFlowInfo = null,
    )

    /**
     * Most events launch work on viewModelScope, while the toggles and the clear event change
     * state at once.
     */
    override fun handleEvent(event: OrderEvent) {
        when (event) {
            // The mode is re-derived from the value read at construction, not from the cart's
            // current one.
            OrderModeRefresh -> {
                alterOrderMode.value = orderMode == OrderAction.AlterOrder
                viewModelScope.launch { checkAlterOrderMode() }
            }

            CartRefresh -> viewModelScope.launch { refreshCart() }

            is OrderEventWithCart -> confirmOrder(
                cartItemNoList = cartItemNoList,
                cartVersion = cartVersion,
                onFinish = { sendEffect { PayEffect(event.orderNo) } }
            )

            // Sends the current tableware choice together with whether tableware is needed.
            RememberTablewareEvent.instance -> rememberTableware()

            RememberRemarkEvent -> rememberOrderRemark()

            // This runs the same cart check as OrderEventWithCart, but success only marks the page
            // as submitting instead of sending PayEffect.
            ConfirmOrderEvent -> confirmOrder(
                cartItemNoList = cartItemNoList,
                cartVersion = cartVersion,
                onFinish = { submitting.value = true }
            )

            is OrderEventClear -> reduce { copy(eatAreaList = EmptyResultState) }

            // The toggle changes only local state; RememberTablewareEvent is what sends it to the
            // server.
            ToggleOnEvent -> tablewareNeeded.value = true

            is ToggleOffEvent -> tablewareNeeded.value = false

            is PayFinishEvent -> {
                // Clearing paymentPlans makes needsPayment false until plans load again; a null
                // message shows no toast.
                reduce { copy(paymentPlans = EmptyResultState) }
                event.message?.let { message ->
                    sendEffect { FillOrderToast(message) }
                }
            }
        }
    }

    /** The screen's switches hand their events in here. */
    fun onEvent(event: OrderEvent) = sendEvent(event)

    private suspend fun refreshCart() {
    }

    /**
     * Checks the cart's items against the server, with the same address precondition as
     * createOrder. onFinish runs for each successful result, and error results are not reported.
     */
    private fun confirmOrder(
        cartItemNoList: List<String>,
        cartVersion: String,
        onFinish: () -> Unit
    ) {
        viewModelScope.launch {
            val commonAddress = resolveDeliveryAddresses()
            if (requiresAddress() && commonAddress == null) {
                sendEffect { AddressRequiredEffect }
                // When the address is missing, availabilityInfo is reset to empty together with
                // the effect, and no query is made.
                reduce { copy(availabilityInfo = EmptyResultState) }
                return@launch
            }
            val orderFlowInfo = cartRepository.cartState
            val input = orderFlowInfo.toOrderFlowInput(cartVersion)
            orderApi.apolloClientNew.withPageLocation(PageLocation.Lorrara_Order_Confirm)
                .resultFlow(
                    OrderCartItemChangedListV1Query(
                        OrderCartItemChangedListV1Input(input, Optional.Present(cartItemNoList))
                    )
                ) { it.orderCartItemChangedListV1 }
                .collect { result ->
                    if (result.isSuccess) onFinish()
                }
        }
    }

    /**
     * Remembers the address for the cart's meal plan through the address repository's client. Only
     * segment ids are sent, a missing name goes as empty text, and the result is ignored.
     */
    fun rememberLastOrderAddress(commonAddress: CommonAddress) {
        viewModelScope.launch {
            val mealPlanId = cartRepository.cartState.mealPlanId
            val addresses = commonAddress.addresses.map { address ->
                UserCenterProfilesV1AddressInput(address.id)
            }
            val request = UserCenterProfilesV1LastAddressRememberRequest(
                mealPlanId,
                commonAddress.name ?: "",
                addresses
            )
            addressRepository.apolloClient.mutation(RememberLastOrderAddressMutation(request)).toFlow()
                .asResultFlow { it.rememberLastOrderAddress }
                .collect { }
        }
    }

    /**
     * Sends an empty remark when none was entered; only an error answer is reported, as
     * AlterOrderErrorEffect.
     */
    private fun rememberOrderRemark() {
        viewModelScope.launch {
            val remark = orderRemark.value ?: ""
            orderApi.apolloClient.mutation(
                RememberOrderRemarkMutation(UserCenterProfilesV1RemarkForOrderRememberRequest(remark))
            ).toFlow()
                .asResultFlow { it.rememberOrderRemark }
                .collect { result ->
                    if (result.isError) sendEffect { AlterOrderErrorEffect(result.message) }
                }
        }
    }

    /** The page loads once every field above is set. */
    init {
        onRetry()
    }

    /**
     * Maps the page's TablewareType to the request's Tableware value for value. The when lists all
     * three cases without an else, so a new TablewareType value would stop this from compiling.
     */
    private fun rememberTableware() {
        viewModelScope.launch {
            val remember = tablewareNeeded.value
            val tableware = when (tablewareOption.value) {
                TablewareType.QuantityOfDishes -> Tableware.QuantityOfDishes
                TablewareType.None -> Tableware.None
                TablewareType.UNKNOWN__ -> Tableware.UNKNOWN__
            }
            orderApi.apolloClient.mutation(
                RememberTablewareOptionMutation(TablewareOptionRememberRequest(remember, tableware))
            ).toFlow()
                .asResultFlow { it.rememberTablewareOption }
                .collect { result ->
                    if (result.isError) sendEffect { AlterOrderErrorEffect(result.message) }
                }
        }
    }
}
