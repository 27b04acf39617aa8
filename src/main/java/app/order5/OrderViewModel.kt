/*
 * Opens the pay page for one order and feeds every server response into a PayEventHandler. The
 * order type, order number and page location are read once from the saved state. On creation, a
 * cafeteria smart-buffet order is paid through a GraphQL mutation and any other order is fetched
 * through the repository. Later, an UpdatePayStatusEvent loads a payment slip the same way. Two
 * suspend helpers let callers check the login stage and build refresh credentials from the current
 * token.
 */
package app.order5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import api.input.PageLocation
import api.input.SmartBuffetPayByOrderNoV1Input
import app.auth4.AuthManager
import app.auth4.EMPTY_RESULT
import app.auth4.TokenStore
import app.auth4.asRetryingFlow
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.cart.detail.RequestHelpers.withPageLocation
import app.checkout.ui.NotificationRepository
import app.checkout2.RefreshAuth
import app.checkout.config.AccountType
import app.order.model.PaySmartBuffetOrder
import app.order.model.PaymentSlip2
import app.order3.SmartBuffetPayByOrderNoV1Data
import app.talvonex.isCafeteriaSmartBuffet
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.model4.AccountInfoQuery
import app.order.detail2.StateFactory
import app.order3.SmartBuffetPayByOrderNoV1Mutation
import app.ui.contract.ForgetPasswordRepository
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OrderViewModel(
    savedStateHandle: SavedStateHandle,
    private val orderRepository: ForgetPasswordRepository,
    val deviceHolder: TokenStore,
    private val sessionRepository: AuthManager,
    private val tokenProvider: NotificationRepository
) : BaseViewModel<EventListener, PayState, Event>() {


    /**
     * Read once at construction, so these values are fixed for the life of the view model.
     */
    @JvmField val orderType = savedStateHandle.requireStateValue<OrderType>("orderType")
    @JvmField val orderNo = savedStateHandle.requireStateString("orderNo")
    /**
     * Used as the show type for fetchOrder and fetchPaymentSlip; the smart-buffet mutation passes
     * PageLocation.UNKNOWN__ instead.
     */
    private val pageType = savedStateHandle.requireStateValue<PageLocation>("x-mc-page")



    init {
        // Only one of the two requests runs, chosen by the order type; each passes its own second
        // argument to PayEventHandler: 1 here, 0 for fetchOrder.
        if (orderType.isCafeteriaSmartBuffet()) {
            viewModelScope.launch {
                val mutation: SmartBuffetPayByOrderNoV1Mutation = SmartBuffetPayByOrderNoV1Mutation(
                    SmartBuffetPayByOrderNoV1Input(
                        orderNo = orderNo,
                    )
                )
                // The logged-in Apollo client is wrapped with a page location before the mutation
                // is sent, and the response is collected as a retrying flow.
                withPageLocation(
                    orderRepository.apolloClientLogged,
                    PageLocation.UNKNOWN__
                )
                    .mutation(mutation)
                    .toFlow()
                    .asRetryingFlow {
                        (it as SmartBuffetPayByOrderNoV1Data).smartBuffetPayByOrderNoV1.let { order -> PaySmartBuffetOrder(order.isArouseCheckout, order.paymentSlip?.run { PaymentSlip2(id, merchantId, nonceStr, sign, timestamp, token) }) }
                    }
                    .collect(PayEventHandler(this@OrderViewModel, 1))
            }

        } else {
            viewModelScope.launch {
                // needToken is true, and results go to PayEventHandler with argument 0.
                orderRepository.fetchOrder(
                    showType = pageType,
                    orderType = orderType,
                    orderNo = orderNo,
                    needToken = true,
                ).collect(PayEventHandler(this@OrderViewModel, 0))
            }
        }
    }

    /** The pay page's name for eventFlow. */
    val effects get() = eventFlow

    /**
     * The starting state holds EMPTY_RESULT until one of the collected flows delivers data.
     */
    override fun buildState(): PayState {
        return PayState(
            uiState = EMPTY_RESULT
        )
    }

    /**
     * Only UpdatePayStatusEvent is expected here; the cast throws ClassCastException for any other
     * event type.
     */
    override fun handleEvent(event: EventListener) {

        (event as UpdatePayStatusEvent)
        viewModelScope.launch {
            // Reuses the page, type and order number from saved state with the event's slip id;
            // results go to PayEventHandler with argument 2.
            orderRepository.fetchPaymentSlip(
                pageType,
                orderType,
                orderNo,
                event.paymentSlipId,
                true
            ).collect(
                PayEventHandler(this@OrderViewModel, 2)
            )
        }
    }

    /**
     * Suspends until loginStage emits a first value, then returns false only when that value is
     * "logout".
     */
    internal suspend fun logoutCheck(): Boolean {
        return sessionRepository.loginStage.first().let {
            it != "logout"
        }
    }

    suspend fun fetchToken(): RefreshAuth? {
        return with(tokenProvider.apolloClient) {
            // The account query runs first; any GraphQL error makes the whole result null without
            // reading the auth state.
            val execute = query(AccountInfoQuery()).execute()
            if (execute.hasErrors()) null else {
                // Also null when awaitState gives no token; otherwise the token type and access
                // token are copied into RefreshAuth with the LORRARA_USER account type.
                sessionRepository.awaitState()?.let { authState: OAuthToken ->
                    RefreshAuth(
                        "CLIENT_ID_PLACEHOLDER",
                        "CLIENT_SECRET_PLACEHOLDER",
                        authState.tokenType,
                        authState.accessToken,
                        AccountType.LORRARA_USER.getType()
                    )
                }
            }

        }
    }
}
