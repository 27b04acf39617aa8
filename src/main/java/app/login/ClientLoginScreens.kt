/*
 * Builds the client verify screen as a route composable that connects LoginViewModel to a content
 * composable with no view model of its own. The route collects the view model's effects and turns
 * each into navigation (popping back, opening the login home page, starting the e-mail code flow)
 * or into a toast. It then passes the UI state and the callbacks down to the content. The content
 * keeps the typed password in its own state and shows the member's lines, a password row with an
 * optional forget-password link, and a login button. Every user action goes back up through a
 * callback, and the content never calls the view model itself.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.navigation3.LoginHomePage
import app.navigation3.navigateTo
import app.navigation3.navigateBackOnReturn as observeBackStack
import app.order.model.ClientMemberAccount
import locals.LocalAuthManager
import app.settings.GsonUtils
import app.login.LoadingSize
import app.settings.TextUtils2
import androidx.compose.foundation.rememberScrollState as rememberVerticalScrollState
import androidx.compose.foundation.verticalScroll as verticalScrollable
import app.theme.AppTheme
import androidx.compose.runtime.collectAsState as collectAsUiState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.common.CollectEffects
import app.ui4.ActionButton
import androidx.compose.animation.AnimatedVisibility as AnimatedShow
import app.ui4.AppDivider
import androidx.compose.material.Text as AppText
import app.widget.BackTopBar
import app.widget.InputTextField
import app.ui4.LoadingIndicator
import app.widget.ConfirmButton as LoginButton
import components.ToastHost as MediaToasterHost
import app.widget.PageHeader as PageTitle
import app.ui4.hideKeyboardOnTap
import app.ui4.noRippleClickable
import components.passwordKeyboardOptions
import components.rememberToastState as rememberMediaToaster
import app.ui4.screenPadding
import app.widget.bottomShadow as scrollShadow
import app.ui4.titlePadding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Native Compose screens for client list and client verify.
 */

// ── Client Verify Screen ──────────────────────────────────────────────────

/**
 * Route for Client Verify screen.
 * Reads client data from the ViewModel.
 */
@Composable
fun ClientVerifyRoute(
    navigator: NavController,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // The handler ignores its argument and pops this screen off the navigator's back stack.
    observeBackStack(navigator) { _ -> navigator.popBackStack() }
    // The label is resolved here during composition because stringResource is composable and
    // cannot run inside the effect lambda. It is the toast text for any effect that none of the
    // branches below matches.
    val clientListLabel = stringResource(R.string.client_list)
    // The controller is remembered in the route, so it outlives recompositions of the content, and
    // the host at the end of the Box renders it.
    val mediaToasterController = rememberMediaToaster()
    // Branch order matters: isLoginFinished is checked first, so an effect it accepts pops the
    // screen even if it is also one of the types tested below. Any effect that matches no branch
    // falls through to the generic label toast.
    CollectEffects(viewModel.effects) { effect ->
        if (viewModel.isLoginFinished(effect)) {
            navigator.popBackStack()
        } else if (effect is UseNewEmailLogin) {
            // Leaves this screen for the login home page so the member can sign in with another
            // e-mail.
            navigator.navigateTo(LoginHomePage.page)
        } else if (effect is SendEmailCodeSuccessEffect) {
            // The forgotten password's code went to the member's e-mail: the code page checks it for the member.
            app.auth3.VerificationScreens.trackSmsSend(navigator, app.settings.AccountAction.EMAIL_FORGET_PASSWORD, effect.email, null, null, null,
                app.settings.LoginFlow.LOGIN_USER_FORGET_PASSWORD, viewModel.clientMember.memberId, null, 156)
        } else if (effect is ClientVerifyToast) {
            // The toast shows the text carried by the effect, not a resource string.
            mediaToasterController.show(effect.text)
        } else {
            mediaToasterController.show(clientListLabel)
        }
    }
    Box {
        // The state is read again on each recomposition and used as BindCardAdapter. Its
        // isLoggingIn and isForgetPasswordLoading flags drive the spinners in the content.
        val state = viewModel.uiState.collectAsUiState().value as BindCardAdapter
        // The view model's list is copied into an ImmutableList, the type the content's parameter
        // requires. The lambdas only forward to the view model or the navigator.
        ClientVerifyContent(
            clientVerifyState = state,
            displayList = viewModel.displayList.toImmutableList(),
            showForgetPassword = viewModel.showForgetPassword,
            clientMember = viewModel.clientMember,
            verifyChangeEmail = viewModel.verifyChangeEmail,
            onBack = { navigator.popBackStack() },
            onConfirm = { password -> viewModel.login(password) },
            onForgetPassword = { account -> viewModel.forgetPassword(account) },
            onUserNewEmailLogin = { viewModel.useNewEmailLogin() },
        )
        // The host is declared after the content inside the Box, so toasts draw above the screen.
        MediaToasterHost(mediaToasterController)
    }
}

/**
 * Verify content: shows client member info + password input + login button.
 */
@Composable
fun ClientVerifyContent(
    clientVerifyState: BindCardAdapter,
    displayList: ImmutableList<String>,
    showForgetPassword: Boolean,
    clientMember: ClientMemberAccount,
    verifyChangeEmail: Boolean,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
    onForgetPassword: (String) -> Unit,
    onUserNewEmailLogin: () -> Unit,
) {
    // The password exists only in this remembered state. The view model receives it only when
    // onConfirm is called on submit.
    var password by remember { mutableStateOf("") }
    // A member with no e-mail gives an empty string, and onForgetPassword receives that empty
    // string.
    val account = clientMember.memberEmail ?: ""
    val focusManager = LocalFocusManager.current
    // Focus is cleared before onConfirm so the keyboard closes first. The keyboard Done action and
    // the button share this lambda, so both paths submit the same way.
    val onSubmit = {
        focusManager.clearFocus()
        onConfirm(password)
    }
    val scrollState = rememberVerticalScrollState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. The flag turns the top bar's shadow on.
    val isScrolled = remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // Keyed on maxValue, so each time the scrollable content grows past the viewport the column
    // scrolls to its end. For example, if maxValue goes from 0 to 120 px, the effect restarts and
    // scrolls to 120. The imePadding below grows the content while the keyboard is open, which
    // keeps the button in view.
    LaunchedEffect(scrollState.maxValue) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    Column(
        modifier = Modifier
            .screenPadding(12.dp)
            .hideKeyboardOnTap()
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        // The bar sits outside the scrolling column, so it stays pinned. zIndex 1 draws it and its
        // shadow above the content that scrolls beneath it.
        BackTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .scrollShadow(isScrolled.value)
                .zIndex(1f)
                .background(LocalAppColors.current.background),
            onBack = onBack,
        )
        // The second argument of verticalScroll enables scrolling. This column shares scrollState
        // with the effect and the shadow flag above.
        Column(
            modifier = Modifier
                .screenPadding(12.dp)
                .hideKeyboardOnTap()
                .fillMaxSize()
                .verticalScrollable(scrollState, true),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PageTitle(stringResource(2131953325), Modifier.titlePadding(4.dp))
            // Each entry becomes one secondary-colour line with a 4 dp gap above it. An empty list
            // shows nothing between the title and the password row.
            displayList.forEach { line ->
                AppText(
                    text = line,
                    modifier = Modifier.padding(top = 4.dp),
                    style = LocalAppTypography.current.body,
                    color = LocalAppColors.current.secondaryText,
                )
            }
            // Keyed on a constant, the effect runs once when the field enters composition and
            // moves focus to the password input as soon as the screen opens.
            val focusRequester = remember { FocusRequester() }
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }
            val density = LocalDensity.current
            // Measured height of the password row, used to bound the forget-password text.
            var rowHeight by remember { mutableStateOf(0.dp) }
            // onSizeChanged reports pixels, which are converted to dp with the current density.
            // For example, 156 px at density 3 gives 52 dp.
            Row(
                modifier = Modifier
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp)
                    .fillMaxWidth()
                    .clip(LocalAppShapes.current.input)
                    .background(LocalAppColors.current.inputBackground)
                    .onSizeChanged { rowHeight = with(density) { it.height.toDp() } },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                InputTextField(
                    value = password,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .height(52.dp)
                        .weight(1f),
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    placeholder = stringResource(2131952851),
                    textStyle = LocalAppTypography.current.input,
                    keyboardOptions = passwordKeyboardOptions(ImeAction.Done, password.isNotEmpty()),
                    keyboardActions = KeyboardActions(onDone = { onSubmit() }),
                    visualTransformation = PasswordVisualTransformation(),
                    onValueChange = { password = it },
                )
                // While the forget-password request is loading, a spinner replaces the link, so
                // the link cannot be tapped again until loading ends.
                if (showForgetPassword) {
                    if (clientVerifyState.isForgetPasswordLoading) {
                        LoadingIndicator(
                            modifier = Modifier.padding(end = 48.dp),
                            size = LoadingSize.Small,
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.forget_password),
                            modifier = Modifier
                                .requiredHeightIn(max = rowHeight)
                                .padding(end = 24.dp)
                                .noRippleClickable(true) { onForgetPassword(account) },
                            color = LocalAppColors.current.link,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.caption,
                        )
                    }
                }
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // imePadding adds the keyboard's height below this box. That pushes the button above
            // the keyboard and also enlarges the scroll range that the effect above follows.
            Box(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 28.dp)
                    .fillMaxWidth()
                    .imePadding(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The button stays disabled until something is typed and shows its loading
                    // state while isLoggingIn is true.
                    LoginButton(
                        enabled = password.isNotEmpty(),
                        loading = clientVerifyState.isLoggingIn,
                        onClick = onSubmit,
                    )
                    // The use-new-email link animates in and out as verifyChangeEmail changes, and
                    // taps go to onUserNewEmailLogin.
                    AnimatedShow(verifyChangeEmail) {
                        UseNewEmailLoginText(onClick = onUserNewEmailLogin)
                    }
                }
            }
        }
    }
}
