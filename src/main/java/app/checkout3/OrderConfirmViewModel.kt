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
     * A missing "fixValidCartItemNoList" key makes the !! throw at construction. A JSON null
     * parses to null and falls back to an empty list.
     */
    private val cartItemNoList: List<String> = GsonUtils.gson
        .fromJson<List<String>>(
            savedStateHandle.get<String>("fixValidCartItemNoList")!!,
            TypeToken.getParameterized(List::class.java, String::class.java).type
        )
        ?: emptyList()

    /**
     * Both a missing value and the literal text "null" become an empty version string.
     */
    private val cartVersion: String = savedStateHandle.get<String>("cartVersion").let {
        if (it == "null" || it == null) "" else it
    }

    /**
     * Read once at construction. Later cart changes do not update these two fields.
     */
    private val orderMode: OrderAction = cartRepository.cartState.from
    val fillOrderEnabled: Boolean = cartRepository.cartState.fillOrderEnabled

    val orderRemark = mutableStateOf<String?>(null)
    val alterOrderMode = mutableStateOf(false)

    val addressList = mutableStateOf<List<DeliveryAddress>>(emptyList())
    val submitting = mutableStateOf(false)

    val addressesFlow = addressRepository.addressesState
    val commonAddressList = mutableStateOf<List<DeliveryAddress>>(emptyList())

    /**
     * This runs after the properties above it and before those declared below it, so it may only
     * read earlier fields such as orderMode.
     */
    init {
        alterOrderMode.value = orderMode == OrderAction.AlterOrder
        viewModelScope.launch {
            checkAlterOrderMode()
        }
    }

    /**
     * UNKNOWN__ stays in place until an option is chosen.
     */
    val defaultTablewareOption = mutableStateOf(TablewareType.UNKNOWN__)
    val tablewareOption = mutableStateOf(TablewareType.UNKNOWN__)
    val tablewareNeeded = mutableStateOf(false)
    val addressRequired = mutableStateOf(cartRepository.cartState.addressRequired)

    /**
     * This is a snapshot taken at construction, not kept in sync with the cart.
     */
    val cartSnapshot = mutableIntStateOf(cartRepository.cartState.snapshot)

    private suspend fun checkAlterOrderMode() {
    }

    /**
     * In alter mode the last entry may be a name-only marker. For example, [A(id=1), B(id=2),
     * N(id="")] gives CommonAddress([A, B], N.name). The list must not be empty here, or
     * subList(0, -1) throws.
     */
    fun resolveDeliveryAddresses(): CommonAddress? {
        return if (alterOrderMode.value) {
            val lastItem = addressList.value.lastOrNull()
            val id = lastItem?.id
            if (id != null && !id.isBlank()) {
                CommonAddress(addressList.value, null)
            } else {
                // The last entry without an id only carries the address name.
                val items = addressList.value.subList(0, addressList.value.lastIndex)
                CommonAddress(items, lastItem!!.name)
            }
        } else {
            addressRepository.buildQuery()
        }
    }

    fun requiresAddress(): Boolean = addressRequired.value

    /** The payment plan the user picked on the page; none until one is chosen. */
    val selectedPaymentPlan = mutableStateOf<Any?>(null)

    /** A payment is needed when the payment plans answer holds any plan to pay with. */
    fun needsPayment(): Boolean {
        val plans = ((uiState.value as FillOrderState).paymentPlans as? LoadedResultState)?.data
        return plans is Collection<*> && plans.isNotEmpty()
    }

    fun selectedPayment(): Any? = selectedPaymentPlan.value

    override fun buildState() = FillOrderState(
        eatAreaList = EmptyResultState,
        paymentPlans = EmptyResultState,
        availabilityInfo = EMPTY_LOADED_RESULT,
        orderChangedInfo = persistentListOf(),
        orderFlowInfo = null,
    )

    /**
     * Both confirm paths send the item numbers and version fixed at construction. Only their
     * onFinish differs.
     */
    override fun handleEvent(event: OrderEvent) {
        when (event) {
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

            RememberTablewareEvent.instance -> rememberTableware()

            RememberRemarkEvent -> rememberOrderRemark()

            ConfirmOrderEvent -> confirmOrder(
                cartItemNoList = cartItemNoList,
                cartVersion = cartVersion,
                onFinish = { submitting.value = true }
            )

            is OrderEventClear -> reduce { copy(eatAreaList = EmptyResultState) }

            ToggleOnEvent -> tablewareNeeded.value = true

            is ToggleOffEvent -> tablewareNeeded.value = false

            is PayFinishEvent -> {
                // The toast is sent only when the event carries a message.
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
     * The address check comes first. When an address is required and none resolves, the query is
     * skipped and availabilityInfo is reset.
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
                reduce { copy(availabilityInfo = EmptyResultState) }
                return@launch
            }
            // Cart state is read at submit time, not construction, so the input reflects the
            // current cart.
            val orderFlowInfo = cartRepository.cartState
            val input = orderFlowInfo.toOrderFlowInput(cartVersion)
            // onFinish runs for every successful result collected. Failed results are ignored
            // here.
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
     * Each address is reduced to its id, and a null name is sent as an empty string.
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
            // The empty collect is what runs the cold flow. The result itself is discarded.
            addressRepository.apolloClient.mutation(RememberLastOrderAddressMutation(request)).toFlow()
                .asResultFlow { it.rememberLastOrderAddress }
                .collect { }
        }
    }

    private fun rememberOrderRemark() {
        viewModelScope.launch {
            // A null remark is remembered as an empty string.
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

    private fun rememberTableware() {
        viewModelScope.launch {
            val remember = tablewareNeeded.value
            // The when is an expression, so it must cover every TablewareType value.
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
