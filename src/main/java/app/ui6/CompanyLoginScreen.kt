package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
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
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.systemBarsPadding as systemBarPadding
import app.auth4.UiState
import app.auth.LoginState
import app.errors.ViewState
import app.theme.AppTheme
import app.ui4.noRippleClickable
import app.ui4.PermissionComposables.rememberFieldState as rememberToastState
import app.ui4.PermissionComposables.showStateMessage as ToastHost
import app.widget.BackTopBar as AppTopBar
import app.widget.bottomShadow as topBarShadow
import companylogin.CompanyLoginViewModel
import companylogin.LoginEffectHandler
import components.SubmitButton
import components.passwordKeyboardOptions
import org.koin.androidx.compose.koinViewModel
import ui.CollectEvents as CollectEffect
import app.widget.InputTextField as AppTextField
import app.widget.PageHeader as LoginHeader
import app.ui.components.MessageDialog
import app.ui.components.keyboardPadding

// The company account's password login page (LoginCompanyPage, ScreenDispatcher 27), back from left-out/ on the
// first-commit companylogin view model and effect handler.

/** The page's name for its view model's state's login result (app.auth.LoginState). */
private val ViewState.loginState: UiState get() = (this as LoginState).uiState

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

    // The view model's login effects (companylogin.LoginEffectHandler): the success, failure and account-required
    // messages, the member to pick, the frozen or password page.
    CollectEffect(viewModel.eventFlow) { effect ->
        LoginEffectHandler(toastState, successMessage, focusManager, failureMessage, navController as NavHostController, accountRequiredMessage).run(effect)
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
                    loading = uiState.loginState == UiState.Empty,
                    onClick = { viewModel.login() }
                )
            }
        }
    }

    ToastHost(toastState)
}
