/*
 * Builds the order confirmation screen in Compose, driven by an OrderConfirmViewModel.
 * OrderSummaryScreen listens for navigation and order results and turns one-shot effects from the
 * view model's event flow into local flags or toasts. It then draws from the collected state: an
 * error panel with retry, a loading indicator while the fill-order state is Empty, or
 * CheckoutContent once that state holds FillOrderData. CheckoutContent places that data in a
 * Scaffold whose top bar, bottom bar and scrolling body share one list state and the same view
 * model, so user actions go back through the view model or the NavController. A further overload
 * takes a Composer and changed flags and forwards everything to the main CheckoutContent.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.auth4.UiState
import app.auth4.unwrapValue as draw
import app.auth4.asApiResult as fetchError
import app.checkout.MessageBarLeft
import app.checkout3.ErrorBody
import app.checkout3.OrderConfirmEffect
import app.checkout3.OrderConfirmViewModel
import app.navigation.observeNavResult as ObserveNavigationResult
import app.navigation.navigateToAddressList
import app.order.model.FillOrderData
import app.ui4.ComposeComponents.TopBar as AppTopBar
import app.ui4.LoadingIndicator
import app.ui.components.OrderDetailBottomSheet
import components.SubmitButton
import components.ToastHost
import components.isScrolledPast
import app.ui4.noRippleClickable
import components.passwordKeyboardOptions
import components.rememberToastState
import androidx.compose.foundation.layout.systemBarsPadding as systemBarPadding
import app.ui4.scrolledShadow as topBarShadow
import app.theme.AppTheme
import app.errors.SideEffects as CollectEffect
import app.errors.RetryPanel as ErrorContent
import app.ui6.SurchargeConfirmDialog as SurchargeConfirmationDialog
import com.lorrara.android.data.model.Surcharge
import org.koin.androidx.compose.koinViewModel

/**
 * OrderSummaryScreen 函数
 *
 * 订单汇总页面Compose入口，收集状态并渲染内容
 */
@Composable
fun OrderSummaryScreen(
    navController: NavController,
    viewModel: OrderConfirmViewModel = koinViewModel()
) {
    // Both observers are set up before any state is read, so results reach the view model whether
    // the screen is showing an error, the loader or the content; the order-result handler also
    // gets the NavController to act on.
    ObserveNavigationResult(navController) { result -> viewModel.onNavigationResult(result) }
    ObserveOrderResult(navController) { result -> viewModel.onOrderResult(result, navController) }

    // These flags belong to this composition only: effects set them to true and the sheet or
    // dialog clears them, so an open sheet or dialog is not restored if the screen leaves
    // composition.
    var showOrderDetail by remember { mutableStateOf(false) }
    var showSurchargeDialog by remember { mutableStateOf(false) }
    // Messages are resolved here during composition because the effect handler below runs outside
    // composition and cannot call stringResource.
    val orderCreatedMessage = stringResource(2131952926)
    val addressRequiredMessage = stringResource(com.lorrara.android.R.string.fill_order_address_required)
    val toastState = rememberToastState()

    // Each effect is handled once as it arrives; effect types not listed fall into the empty else
    // branch and are dropped.
    CollectEffect(viewModel.eventFlow) { effect ->
        when (effect) {
            is OrderConfirmEffect.ShowDetailDialog -> showOrderDetail = true
            is OrderConfirmEffect.ShowSurchargeDialog -> showSurchargeDialog = true
            is OrderConfirmEffect.OrderCreated -> {
                // The toast is queued and the screen then leaves the back stack straight away,
                // returning the user to the previous destination.
                toastState.show(orderCreatedMessage)
                navController.popBackStack()
            }
            // A takeaway order without its delivery address is not sent.
            app.checkout3.AddressRequiredEffect -> toastState.show(addressRequiredMessage)
            // The server's refusal (an order past its plan's ordering time, a remembered choice not kept) shows its message.
            is app.checkout3.AlterOrderErrorEffect -> toastState.show(effect.message.text.orEmpty())
            else -> {}
        }
    }

    // The Box stacks the sheet, dialog, main body and ToastHost in that order, so toasts are drawn
    // on top of everything else.
    Box {
        val uiState = viewModel.state.collectAsStateWithLifecycle().value

        if (showOrderDetail) {
            OrderDetailBottomSheet(
                orderDetail = uiState.orderDetail,
                onVisibleChange = { showOrderDetail = it },
                onModifyOrder = {
                    showOrderDetail = false
                    navController.popBackStack()
                }
            )
        }

        if (showSurchargeDialog) {
            // A surcharge dialog requested while the state holds no surcharge is cancelled by
            // clearing the flag, so it cannot pop up later when detailDialog is filled in.
            if (uiState.detailDialog == null) {
                showSurchargeDialog = false
            } else {
                val surcharge: Surcharge = uiState.detailDialog!!
                // Confirming closes the dialog first and then passes the whole uiState snapshot to
                // the view model, not just the surcharge shown.
                SurchargeConfirmationDialog(
                    surcharge = surcharge,
                    onDismiss = { showSurchargeDialog = false },
                    onConfirm = {
                        showSurchargeDialog = false
                        viewModel.onConfirmSurcharge(uiState)
                    }
                )
            }
        }

        // The fill-order state picks one of three bodies; the sheet and dialog above are drawn
        // over whichever body is shown.
        when (val fillOrderState = uiState.fillOrder) {
            is UiState.Error -> {
                ErrorContent(
                    error = fillOrderState.fetchError(),
                    onRetry = { viewModel.onRetry() }
                )
            }

            UiState.Empty -> {
                LoadingIndicator()
            }

            is UiState.Success<*> -> {
                // This flag is read from the view model rather than from uiState, and it is what
                // the content receives as isPayEnabled.
                val isOrderPlacing = viewModel.isOrderPlacing.value
                // The Success payload is untyped, so this cast requires the fill-order state to
                // carry FillOrderData; any other payload throws ClassCastException here.
                val fillOrder = fillOrderState.draw() as FillOrderData
                CheckoutContent(
                    data = fillOrder,
                    paymentMethodInfoState = uiState.paymentMethodInfoState,
                    navController = navController,
                    viewModel = viewModel,
                    createOrderState = uiState.createOrderState,
                    isPayEnabled = isOrderPlacing,
                    onBack = { navController.popBackStack() },
                    onEditAddress = { navController.navigateToAddressList() },
                    onEditTableware = { viewModel.onTableware(navController) },
                    onEditRemark = { viewModel.onRemark(navController) },
                    onAddOrder = {
                        if (!isOrderPlacing) {
                            // The guard skips the request while an order is being placed, so
                            // repeated taps on the pay action do not send a second order.
                            viewModel.onAddOrder()
                        }
                    }
                )
            }
        }

        // The host comes last so toasts from any effect show above the error panel, the loader or
        // the checkout content.
        ToastHost(toastState)
    }
}

/**
 * The list state is created here and shared, so the top bar's shadow follows the body's scroll
 * position; the Scaffold's padding is handed to the body so its list clears both bars.
 */
@Composable
fun CheckoutContent(
    data: FillOrderData,
    paymentMethodInfoState: UiState,
    navController: NavController,
    viewModel: OrderConfirmViewModel,
    createOrderState: UiState,
    isPayEnabled: Boolean,
    onBack: () -> Unit,
    onEditAddress: () -> Unit,
    onEditTableware: () -> Unit,
    onEditRemark: () -> Unit,
    onAddOrder: () -> Unit
) {
    val listState = rememberLazyListState()
    // 列表滚动超过 24 后顶栏显示阴影
    val showTopBarShadow = isScrolledPast(listState, 24)

    // The top bar gets the back action and the placing flag, and the bottom bar gets the order
    // data, createOrderState and onAddOrder; every edit action is passed unchanged to the body.
    Scaffold(
        topBar = {
            MessageBarLeft(showShadow = showTopBarShadow, isPayEnabled = isPayEnabled, onBack = onBack)
        },
        bottomBar = {
            ErrorBody(
                data = data,
                createOrderState = createOrderState,
                viewModel = viewModel,
                onAddOrder = onAddOrder
            )
        }
    ) { paddingValues ->
        OrderSummaryContent(
            listState = listState,
            viewModel = viewModel,
            isPayEnabled = isPayEnabled,
            data = data,
            onEditAddress = onEditAddress,
            onEditTableware = onEditTableware,
            onEditRemark = onEditRemark,
            paymentMethodInfoState = paymentMethodInfoState,
            navController = navController,
            contentPadding = paddingValues
        )
    }
}

/** [CheckoutContent] for compiled-form Java callers that pass one changed int (app/invitation/JoinScreenLambda). */
fun CheckoutContent(
    data: FillOrderData, paymentMethodInfoState: UiState, navController: NavController, viewModel: OrderConfirmViewModel,
    createOrderState: UiState, isPayEnabled: Boolean, onBack: () -> Unit, onEditAddress: () -> Unit, onEditTableware: () -> Unit,
    onEditRemark: () -> Unit, onAddOrder: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.state.invokeComposable(composer, changed) {
    // Forwards every argument in the same order to the composable CheckoutContent, run inside
    // invokeComposable with the caller's composer and changed flags.
    CheckoutContent(data, paymentMethodInfoState, navController, viewModel, createOrderState, isPayEnabled, onBack, onEditAddress,
        onEditTableware, onEditRemark, onAddOrder)
}
