/*
 * Builds the QR payment screen and the navigation that opens it. sendQrCodeEvent packs a scanned
 * code's check result into string route arguments and navigates to Payments. PaymentScreen then
 * takes a Hilt QrPaymentViewModel from the current ViewModelStoreOwner, collects its state, and
 * passes its events to PaymentEffectHandler, which shares the surcharge-dialog flag and the
 * password field state with the screen. The pay action clears focus and calls submitPayment, and
 * while state.payLoading is set, clicks are ignored and an overlay covers the screen.
 */
package app.cart.detail

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import api.input.QrCodeType
import locals.LocalAuthManager
import app.errors.SideEffects
import androidx.navigation.NavHostController as Navigator
import app.settings.ClientProvider
import app.navigation3.Payments
import app.order.model.QrCodeState
import app.qrpayment.PaymentEffectHandler
import app.qrpayment.QrPaymentViewModel
import app.ui4.ComposeComponents
import app.util.encodeArg as encode
import app.login.pageScroll
import app.login.rememberPageScrollState
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables.showStateMessage as PasswordDialog
import app.ui4.TitleBar
import app.ui4.clickableWithoutRipple
import androidx.compose.foundation.layout.imePadding as imeInsetPadding
import app.ui4.PermissionComposables.rememberFieldState
import app.widget.bottomShadow as shadowIf
import app.ui4.topInsetPadding
import app.theme.AppTheme
import app.ui5.collectStateFlowWithLifecycle
import app.ui6.SurchargeConfirmDialog
import app.mealplan.openRestaurant
import app.settings.OrderAction
import app.ui.components.LabelButton
import com.lorrara.android.data.model.RestaurantResult

@Composable
fun PaymentScreen(
    navigator: Navigator,
    viewModel: QrPaymentViewModel = obtainPaymentViewModel(),
) {
    // The safe cast yields null when the host activity is not a FragmentActivity, and the handler
    // then receives null.
    val fragmentActivity = LocalActivity.current as? FragmentActivity
    val authManager = LocalAuthManager.current
    // Also passed to PaymentEffectHandler, so both the handler and this screen can change whether
    // the surcharge dialog is shown.
    val showSurchargeDialog = remember { mutableStateOf(false) }
    val passwordState = rememberFieldState()

    // Registered before the early return below, so it stays in place even when no restaurant is
    // set.
    SideEffects(
        viewModel.eventFlow,
        PaymentEffectHandler(
            passwordState,
            null,
            fragmentActivity,
            viewModel,
            authManager,
            navigator,
            showSurchargeDialog,
        ),
    )

    Box(modifier = Modifier) {
        val state by viewModel.state.collectStateFlowWithLifecycle()
        // Box is inline, so with no restaurant this returns from PaymentScreen itself and nothing
        // inside the Box is drawn.
        val restaurant = viewModel.restaurant ?: return

        if (showSurchargeDialog.value) {
            val surcharge = state.surcharge
            // A flag raised while state has no surcharge is reset here, so the dialog never opens
            // without a surcharge to show.
            if (surcharge == null) {
                showSurchargeDialog.value = false
            } else {
                SurchargeConfirmDialog(
                    surcharge = surcharge,
                    onDismiss = { showSurchargeDialog.value = false },
                    onConfirm = {
                        showSurchargeDialog.value = false
                        viewModel.onPayButtonClick(state)
                    },
                )
            }
        }

        val userLoggedIn = viewModel.isSessionValid()
        // Remembered once: it starts true for ShangMiPayment or when the amount text parses above
        // zero. For example, "12.5" gives true, while "" or "abc" fall back to 0.0 and give false.
        // After that, only onEnsureChange updates it.
        val canPay = remember {
            mutableStateOf(
                viewModel.qrCodeType == QrCodeType.ShangMiPayment ||
                    (viewModel.getAmountState().text.toDoubleOrNull() ?: 0.0) > 0.0,
            )
        }
        val focusManager = LocalFocusManager.current
        // Focus is cleared first so any focused text field lets go before submitPayment runs.
        val onPay: () -> Unit = {
            focusManager.clearFocus()
            viewModel.submitPayment()
        }

        val scrollState = rememberPageScrollState()
        // derivedStateOf makes readers recompose only when the flag flips, not on every scrolled
        // pixel.
        val isScrolled = remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
        // Keyed on maxValue, so each time the scrollable height changes, the page animates to its
        // bottom.
        LaunchedEffect(scrollState.maxValue) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }

        Column(
            modifier = Modifier
                .topInsetPadding()
                .imeInsetPadding()
                .fillMaxSize()
                .background(AppTheme.colors.background),
        ) {
            // The bar's shadow appears once the page is scrolled past the top.
            TitleBar(
                Modifier
                    .fillMaxWidth()
                    .shadowIf(isScrolled.value)
                    .background(AppTheme.colors.background),
                stringResource(2131952883),
                { navigator.popBackStack() },
            )
            Column(modifier = Modifier.fillMaxSize().pageScroll(scrollState, true)) {
                RestaurantHeader(
                    restaurant,
                    viewModel.showRestaurantInfo,
                    { navigator.openRestaurant(restaurant.snowflakeID, OrderAction.ScanQR) },
                    null,
                )

                renderPaymentSection(
                    navigator = navigator,
                    viewModel = viewModel,
                    focusManager = focusManager,
                    state = state,
                    isLoggedIn = userLoggedIn,
                    userEverLoggedInAndStartPay = canPay.value,
                    modifier = Modifier.padding(top = 20.dp),
                    onEnsureChange = { canPay.value = it },
                    onAction = onPay,
                )

                // The weighted spacer takes the leftover height, which pushes the button box to
                // the bottom when the content is short.
                Spacer(
                    Modifier
                        .background(AppTheme.colors.surface)
                        .fillMaxWidth()
                        .weight(1f),
                )

                // These colors follow canPay, which also sets LabelButton's enabled flag, so a
                // disabled button looks disabled.
                val buttonColor = if (canPay.value) AppTheme.colors.primary else AppTheme.colors.primaryDisabled
                val textColor = if (canPay.value) AppTheme.colors.onPrimary else AppTheme.colors.textDisabled

                Box(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .background(AppTheme.colors.surface)
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // Signed-in users get a single pay button, and others get renderPayButtons
                    // with canPay passed as isLoggedIn. Every click is ignored while payLoading is
                    // set, so a payment is not submitted twice.
                    if (authManager.isLoggedIn) {
                        LabelButton(
                            textRes = 2131953242,
                            modifier = Modifier.fillMaxWidth().height(52.dp),
                            backgroundColor = buttonColor,
                            textColor = textColor,
                            enabled = canPay.value,
                            onClick = { if (!state.payLoading) onPay() },
                        )
                    } else {
                        renderPayButtons(
                            isLoggedIn = canPay.value,
                            modifier = Modifier,
                            onPay = { if (!state.payLoading) onPay() },
                            onLogin = {
                                if (!state.payLoading) viewModel.onOtherPayClick(authManager, navigator)
                            },
                        )
                    }
                }
            }
        }

        // The overlay's empty click handler consumes taps, so the screen beneath cannot be used
        // while a payment is in flight.
        if (state.payLoading) {
            LoadingIndicator.drawIndicator(
                modifier = Modifier.clickableWithoutRipple(true) { },
            )
        }

        // Drawn last in the Box so it sits above the loading overlay. Its content comes from
        // passwordState, which PaymentEffectHandler also holds.
        PasswordDialog(passwordState)
    }
}

/**
 * Packs the QR check result into string route arguments for Payments. A missing cafeteria id,
 * restaurant id or message becomes the literal "null". The QR code and the restaurant's JSON are
 * passed through encode. isStandaloneRestaurant is true only for DineInPayment.
 */
fun sendQrCodeEvent(
    navigator: Navigator,
    qrCode: String,
    qrCheckData: QrCodeState,
    message: String?,
) {
    val map = mapOf(
        "qr_code_type" to qrCheckData.qrCodeType,
        "qr_code" to qrCode.encode(),
        "cafeteria_snowflake_id" to qrCheckData.cafeteriaWindowId().nullToNullString(),
        "restaurant_snowflake_id" to qrCheckData.restaurantResult()?.snowflakeID.nullToNullString(),
        "show_message" to message.nullToNullString(),
        "restaurant" to
            ClientProvider.client
                .adapter(RestaurantResult::class.java)
                .toJson(qrCheckData.restaurantResult())
                .encode(),
        "isStandaloneRestaurant" to (qrCheckData.qrCodeType == QrCodeType.DineInPayment),
    )
    navigator.navigate(Payments.INSTANCE.build(map, emptyList()))
}

@Composable
private fun obtainPaymentViewModel(): QrPaymentViewModel {
    // error throws IllegalStateException when no owner is provided. Otherwise the Hilt view model
    // is scoped to that owner, so callers under the same owner get the same instance.
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return hiltViewModel(owner)
}
