package app.qrpayment

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import api.input.QrCodeType
import app.account.ActionHandler
import app.account2.StateMapper
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.TokenStore
import app.cart.detail.formatPrice
import app.cart.detail.nullToEmpty
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.checkout.ui.NotificationRepository
import app.checkout2.RefreshAuth
import app.checkout3.OrderApi
import app.errors.BaseViewModel
import app.errors.Event
import app.checkout.config.AccountType
import app.qrpayment.PaymentState as CardController
import app.model4.AccountInfoQuery
import app.navigation3.LoginScanHome
import app.settings.ClientProvider
import app.ui.contract.ForgetPasswordRepository
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.data.model.RestaurantResult
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class QrPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    val paymentWayRepository: OrderApi,
    val store: ForgetPasswordRepository,
    private val sessionRepository: AuthManager,
    val deviceHolder: TokenStore,
    private val authClient: NotificationRepository,
) : BaseViewModel<QrPaymentEvent, CardController, Event>() {

    val qrCodeType: QrCodeType = savedStateHandle.requireStateValue("qr_code_type")
    /**
     * A missing key and the literal string "null" both become "", so the value passed on to
     * queryCafeteria is never null.
     */
    val cafeteriaSnowflakeId =
        (savedStateHandle.get<String>("cafeteria_snowflake_id")).let {
            when {
                it == "null" -> ""
                it != null -> it
                else -> ""
            }
        }
    val restaurantSnowflakeId =
        (savedStateHandle.get<String>("restaurant_snowflake_id")).let {
            when {
                it == "null" -> ""
                it != null -> it
                else -> ""
            }
        }
    val qrCode = savedStateHandle.requireStateString("qr_code")
    /**
     * The initial text depends on the QR type and is fixed when the ViewModel is built.
     */
    private val amountState = mutableStateOf(when (qrCodeType) {
        QrCodeType.ShangMiPayment -> {
            // "amt" is divided by 100 and floored to two decimals. For example, amt=1234 gives
            // "12.34" and amt=1234.5 gives "12.34". A missing "amt" gives "". A non-numeric "amt"
            // also gives "".
            val parse = Uri.parse(qrCode)
                .getQueryParameter("amt")?.toBigDecimalOrNull()?.let {
                    it.divide(
                        BigDecimal("100"),
                        2,
                        RoundingMode.FLOOR
                    ).toString()
                }.orEmpty()
            TextFieldValue(parse)
        }

        else -> {
            // The stored value is read and then cleared, so only the first ViewModel to get here
            // sees it. Null, zero or a negative value gives an empty field.
            val parse = sessionRepository.timestamp
                ?.also { sessionRepository.timestamp = null }
                .takeIf { (it ?: 0L) > 0 }
                ?.formatPrice()
                .orEmpty()
            // The cursor is placed after the last character so typing appends to the prefilled
            // amount.
            TextFieldValue(parse, TextRange(parse.length))
        }
    })
    val showMessage = savedStateHandle.requireStateString("show_message").nullToEmpty()

    val restaurant: RestaurantResult? = ClientProvider.client.adapter(RestaurantResult::class.java).fromJson(savedStateHandle.requireStateString("restaurant")) as RestaurantResult?

    val standalone = savedStateHandle.requireStateBoolean("isStandaloneRestaurant")

    override fun handleEvent(event: QrPaymentEvent) {
        when (event) {
            // This repeats the query from init, and does nothing once the session reads "logout".
            FavouriteFragment -> {
                if (!isSessionValid()) return
                viewModelScope.launch {
                    when (qrCodeType) {
                        // These two types look up by cafeteria id, and every other type looks up
                        // by restaurant id.
                        QrCodeType.RestaurantPayment, QrCodeType.ShangMiPayment -> paymentWayRepository.queryCafeteria(
                            cafeteriaSnowflakeId
                        )
                        else -> paymentWayRepository.queryRestaurant(restaurantSnowflakeId)
                    }.collect(ActionHandler(this@QrPaymentViewModel, 7))
                }

            }
            is ItemsSummaryItemAdapter -> {
                val pendingQrDomain = event.code
                viewModelScope.launch {
                    pendingCode = pendingQrDomain
                }
            }
            CalendarEvent -> reduce(StateMapper(13))
            // The surcharge dialog was declined: no surcharge is paid.
            is CancelSurcharge -> reduce { copy(surcharge = null) }
        }
    }

    var pendingCode: String? = null

    init {
        if (isSessionValid()) {
            viewModelScope.launch {
                when (qrCodeType) {
                    QrCodeType.RestaurantPayment, QrCodeType.ShangMiPayment -> paymentWayRepository.queryCafeteria(
                        cafeteriaSnowflakeId
                    )

                    else -> paymentWayRepository.queryRestaurant(restaurantSnowflakeId)
                }.collect(ActionHandler(this@QrPaymentViewModel, 7))
            }
        }
    }

    override fun buildState() = CardController(EmptyResultState, false, null)

    fun getAmountState(): TextFieldValue {
        val value = amountState.value
        return value
    }

    /** The screens' name for uiState. */
    val state get() = uiState

    /** The amount field's text (the payment page's name for getAmountState()). */
    val amountValue: TextFieldValue get() = amountState.value

    /** Whether the header opens the restaurant's page (guess: not for a standalone restaurant). */
    val showRestaurantInfo: Boolean get() = !standalone

    /** Keeps the typed amount and tells [onSupportedChange] whether it can be paid (more than 0). */
    fun onAmountChange(value: TextFieldValue, onSupportedChange: (Boolean) -> Unit) {
        amountState.value = value
        onSupportedChange(qrCodeType == QrCodeType.ShangMiPayment || (value.text.toDoubleOrNull() ?: 0.0) > 0.0)
    }

    /** The pay button: creates the order for the amount, then pays it (SubmitPaymentCoroutine). */
    fun submitPayment() {
        viewModelScope.launch { SubmitPaymentCoroutine(this@QrPaymentViewModel, null) }
    }

    /** The surcharge was accepted: the order is created again, with that surcharge. */
    fun onPayButtonClick(state: CardController) {
        viewModelScope.launch { SubmitPaymentCoroutine(this@QrPaymentViewModel, state.surcharge?.id) }
    }

    /** A guest's other way to pay: logging in first (the scan login page, as after a guest's payment). */
    fun onOtherPayClick(authManager: AuthManager, navigator: NavHostController) {
        if (!authManager.isLoggedIn) navigator.navigate(LoginScanHome.INSTANCE.build(mapOf("show_message" to false), emptyMap()))
    }

    /**
     * runBlocking holds the calling thread until loginStage emits its first value. This runs from
     * init and from handleEvent.
     */
    fun isSessionValid(): Boolean {
        return runBlocking {
            sessionRepository.loginStage.first() != "logout"
        }
    }

    suspend fun fetchAuthRequest(): RefreshAuth? {
        val authClient = authClient.apolloClient
        val response = authClient.query(AccountInfoQuery()).execute()

        // No token request while the account query reports errors
        if (response.hasErrors()) {
            return null
        }

        // This suspends until the token state is available.
        val token: OAuthToken = sessionRepository.awaitState()!!

        val clientId = "YOUR_CLIENT_ID"
        val clientSecret = "YOUR_CLIENT_SECRET"
        val uid = AccountType.LORRARA_USER.getType()

        return RefreshAuth(clientId, clientSecret, token.tokenType, token.accessToken, uid)
    }
}
