// Not built: CheckoutScreen, the company account's password login page of another version, moved out of
// app/ui6/CheckoutScreens.kt: its view model members (eventFlow effects CompanyLoginEffect, companyName, account,
// password, login, loginState) and its widgets (app.ui.components AppTextField, LoginHeader, MessageDialog,
// keyboardPadding) exist nowhere in the tree. app.navigation3.ScreenDispatcher (index 27, under the login graph that
// the root host reaches) calls it: open work. See README "Left out". OrderSummaryScreen and CheckoutContent stay. Kept verbatim; the
// file's other imports are in app/ui6/CheckoutScreens.kt.
package app.ui6

import app.companylogin.CompanyLoginEffect
import companylogin.CompanyLoginViewModel
import app.ui.components.AppTextField
import app.ui.components.LoginHeader
import app.ui.components.MessageDialog
import app.ui.components.keyboardPadding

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
