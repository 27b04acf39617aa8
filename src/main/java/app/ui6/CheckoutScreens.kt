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
import app.auth.model.draw
import app.auth.model.fetchError
import app.checkout.MessageBarLeft
import app.checkout3.ErrorBody
import app.checkout3.OrderConfirmEffect
import app.checkout3.OrderConfirmViewModel
import app.companylogin.CompanyLoginEffect
import companylogin.CompanyLoginViewModel
import app.navigation.ObserveNavigationResult
import app.navigation.navigateToAddressList
import app.order.model.FillOrderData
import app.ui.components.AppTextField
import app.ui4.ComposeComponents.TopBar as AppTopBar
import app.ui4.LoadingIndicator
import app.ui.components.LoginHeader
import app.ui.components.MessageDialog
import app.ui.components.OrderDetailBottomSheet
import components.SubmitButton
import components.ToastHost
import components.isScrolledPast
import app.ui.components.keyboardPadding
import app.ui4.noRippleClickable
import components.passwordKeyboardOptions
import components.rememberToastState
import androidx.compose.foundation.layout.systemBarsPadding as systemBarPadding
import app.ui4.scrolledShadow as topBarShadow
import app.theme.AppTheme
import app.util.CollectEffect
import app.util.ErrorContent
import com.lorrara.android.data.model.Surcharge
import org.koin.androidx.compose.koinViewModel

/**
 * CheckoutScreen 函数
 *
 * 账号密码登录页面，收集状态并渲染表单
 */
@Composable
fun CheckoutScreen(
    navController: NavController,
    viewModel: CompanyLoginViewModel = koinViewModel()
) {
    val toastState = rememberToastState()
    val focusManager = LocalFocusManager.current
    // stringResource is composable and cannot be called inside the effect lambda, so messages are
    // resolved here and captured.
    val successMessage = stringResource(2131952431)
    val failureMessage = stringResource(2131953018)
    val dialogConfirmText = stringResource(2131952062)
    val accountRequiredMessage = stringResource(2131953262)

    CollectEffect(viewModel.eventFlow) { effect ->
        when (effect) {
            is CompanyLoginEffect.LoginSuccess -> {
                // Focus is cleared before the screen is popped so the keyboard does not stay up
                // over the previous screen.
                focusManager.clearFocus()
                toastState.show(successMessage)
                navController.popBackStack()
            }
            is CompanyLoginEffect.LoginFailed -> toastState.show(failureMessage)
            is CompanyLoginEffect.AccountRequired -> toastState.show(accountRequiredMessage)
            else -> {}
        }
    }

    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // derivedStateOf limits recomposition to when scrolling crosses zero, not every pixel of
    // scroll.
    val isScrolled by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // 内容高度变化时滚动到底部
    LaunchedEffect(scrollState.maxValue) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    Column(
        modifier = Modifier
            .keyboardPadding(12.dp)
            .systemBarPadding()
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        AppTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .topBarShadow(isScrolled)
                .zIndex(1f)
                .background(AppTheme.colors.background),
            onBack = { navController.popBackStack() }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoginHeader(
                title = stringResource(2131952208),
                modifier = Modifier.padding(top = 32.dp),
                subtitle = viewModel.companyName
            )

            // remember keeps whichever state object the view model returns on first composition,
            // so typed text lives in the view model and survives recomposition.
            var account by remember { viewModel.account }
            var password by remember { viewModel.password }
            // Whitespace-only input counts as blank, so the button and the Done action stay
            // disabled until both fields hold visible characters.
            val canSubmit by remember { derivedStateOf { account.isNotBlank() && password.isNotBlank() } }
            val focusRequester = remember { FocusRequester() }
            // The key never changes, so focus is requested once on entry; effects run after
            // composition, so the requester is already attached to the account field.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            var showHelpDialog by remember { mutableStateOf(false) }
            if (showHelpDialog) {
                MessageDialog(
                    title = stringResource(2131952306),
                    message = stringResource(2131952398),
                    onDismiss = { showHelpDialog = false },
                    confirmText = dialogConfirmText
                )
            }

            AppTextField(
                value = account,
                onValueChange = { account = it },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp)
                    .height(52.dp)
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) { contentType = ContentType.Username },
                backgroundColor = AppTheme.colors.surface,
                placeholder = stringResource(2131952218),
                contentPadding = PaddingValues(horizontal = 24.dp),
                textStyle = AppTheme.typography.body,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            val density = LocalDensity.current
            // Starts at zero, so the first frame sets no minimum height; once the row is measured,
            // the help text is at least as tall as the row and the whole height becomes its tap
            // area.
            var forgotPasswordHeight by remember { mutableStateOf(0.dp) }
            Row(
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.surface)
                    .onSizeChanged { size -> forgotPasswordHeight = with(density) { size.height.toDp() } },
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppTextField(
                    value = password,
                    onValueChange = { password = it },
                    modifier = Modifier
                        .height(52.dp)
                        .weight(1f)
                        .semantics(mergeDescendants = false) { contentType = ContentType.Password },
                    backgroundColor = AppTheme.colors.surface,
                    placeholder = stringResource(2131952851),
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    textStyle = AppTheme.typography.input,
                    keyboardOptions = passwordKeyboardOptions(ImeAction.Done, canSubmit),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.login()
                    }),
                    visualTransformation = PasswordVisualTransformation()
                )

                Text(
                    text = stringResource(2131952306),
                    modifier = Modifier
                        .defaultMinSize(minHeight = forgotPasswordHeight)
                        .padding(end = 24.dp)
                        .noRippleClickable(enabled = true) { showHelpDialog = true },
                    color = AppTheme.colors.primary,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption
                )
            }

            Spacer(Modifier.fillMaxWidth().weight(1f))

            Column(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button shows its loading state only while loginState is Empty.
                SubmitButton(
                    enabled = canSubmit,
                    loading = uiState.loginState is UiState.Empty,
                    onClick = { viewModel.login() }
                )
            }
        }
    }

    ToastHost(toastState)
}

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
    // Results returned from screens opened via the address, tableware and remark actions are
    // forwarded to the view model.
    ObserveNavigationResult(navController) { result -> viewModel.onNavigationResult(result) }
    ObserveOrderResult(navController) { result -> viewModel.onOrderResult(result, navController) }

    // Plain remember is used, so these flags reset to false if the screen is recreated.
    var showOrderDetail by remember { mutableStateOf(false) }
    var showSurchargeDialog by remember { mutableStateOf(false) }
    val orderCreatedMessage = stringResource(2131952926)
    val toastState = rememberToastState()

    CollectEffect(viewModel.eventFlow) { effect ->
        when (effect) {
            is OrderConfirmEffect.ShowDetailDialog -> showOrderDetail = true
            is OrderConfirmEffect.ShowSurchargeDialog -> showSurchargeDialog = true
            is OrderConfirmEffect.OrderCreated -> {
                toastState.show(orderCreatedMessage)
                navController.popBackStack()
            }
            else -> {}
        }
    }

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
            // Writing this flag during composition schedules another pass with the dialog hidden,
            // so a later ShowSurchargeDialog event is needed to show it again once detailDialog is
            // set.
            if (uiState.detailDialog == null) {
                showSurchargeDialog = false
            } else {
                // The assertion holds because uiState is a local snapshot already checked for null
                // just above.
                val surcharge: Surcharge = uiState.detailDialog!!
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

        // Empty shows a spinner, Error shows a retry view, and only Success renders the checkout
        // content.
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

            is UiState.Success -> {
                val isOrderPlacing = viewModel.isOrderPlacing.value
                // The cast throws if draw() returns anything other than FillOrderData for a
                // successful fill-order state.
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
                            viewModel.onAddOrder()
                        }
                    }
                )
            }
        }

        // Placed last in the Box so toasts draw above the dialogs and the content.
        ToastHost(toastState)
    }
}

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
    // The list state is created here so the top bar shadow and the scrolling content read the same
    // scroll position.
    val listState = rememberLazyListState()
    // 列表滚动超过 24 后顶栏显示阴影
    val showTopBarShadow = isScrolledPast(listState, 24)

    // The Scaffold's padding values are passed to the content so the list is not covered by the
    // top and bottom bars.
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
