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
import app.auth4.RequestStatus
import app.navigation3.NavRoutes
import app.navigation3.observeBackStack
import app.order.model.ClientMemberAccount
import locals.LocalAuthManager
import app.settings.GsonUtils
import app.settings.LoadingSize
import app.settings.TextUtils2
import app.settings.rememberVerticalScrollState
import app.settings.verticalScrollable
import app.theme.AppTheme
import app.theme.collectAsUiState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.state.CollectEffects
import app.ui.state.ErrorContent
import app.ui4.ActionButton
import app.ui4.AnimatedShow
import app.ui4.AppDivider
import app.ui4.AppText
import app.ui4.BackTopBar
import app.ui4.InputTextField
import app.ui4.LoadingIndicator
import app.ui4.LoginButton
import app.ui4.MediaToasterHost
import app.ui4.PageTitle
import app.ui4.SystemBarsEffect
import app.ui4.hideKeyboardOnTap
import app.ui4.noRippleClickable
import app.ui4.passwordKeyboardOptions
import app.ui4.rememberMediaToaster
import app.ui4.screenPadding
import app.ui4.scrollShadow
import app.ui4.titlePadding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Native Compose screens for client list and client verify.
 */

// ── Client List Screen ────────────────────────────────────────────────────

@Composable
fun ClientListRoute(
    navigator: NavController,
    viewModel: LoginViewModel2 = hiltViewModel(),
) {
    SystemBarsEffect()
    val scope = rememberCoroutineScope()
    // Each observeBackStack callback starts a new list load in this composition's scope. That
    // scope is cancelled when the route leaves composition, so a pending load stops with it.
    observeBackStack(navigator) { _ -> scope.launch { viewModel.loadClientList() } }
    val clientListLabel = stringResource(R.string.client_list)
    val mediaToasterController = rememberMediaToaster()
    // A ClientState effect navigates to the verify screen. Every other effect only shows a toast
    // with the client list label.
    CollectEffects(viewModel.effects) { effect ->
        if (effect is ClientState) {
            trackVerifyEvent(navigator, effect)
        } else {
            mediaToasterController.show(clientListLabel)
        }
    }
    Box {
        // The cast requires uiState to hold a ClientListUiState whenever this route composes. Any
        // other state type throws ClassCastException.
        val state = viewModel.uiState.collectAsUiState().value as ClientListUiState
        // The sheet starts from the view model's stored value, not always hidden. With
        // skipHalfExpanded, show() goes straight to fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = viewModel.sheetValue.value,
            skipHalfExpanded = true,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // Loading is checked before error, so a state with both flags set shows only the
            // spinner.
            if (state.isLoading) {
                LoadingIndicator()
            } else if (state.isError) {
                ErrorContent(onRetry = { viewModel.loadClientList() })
            } else {
                // A null client list is shown as an empty list rather than as an error.
                val clients = state.clients ?: emptyList()
                val authManager = LocalAuthManager.current
                ClientListContent(
                    navigator = navigator,
                    clientList = clients.toImmutableList(),
                    onLogout = { scope.launch { authManager.logout() } },
                    onShowMore = { scope.launch { sheetState.show() } },
                    onItemClick = { client -> viewModel.selectClient(client, navigator) },
                )
                // The logout spinner is drawn in the same Box after the list, so it sits on top of
                // the list.
                if (state.logoutStatus is RequestStatus.Loading) {
                    LoadingIndicator()
                }
            }
        }
        val scrimColor = LocalAppColors.current.scrim
        // The sheet has empty content and comes after the screen Box, so when it opens its scrim
        // covers the screen.
        ModalBottomSheetLayout(
            sheetContent = {
                LoginOptionButtons(
                    onJumpLoginClient = {
                        scope.launch { sheetState.hide() }
                        viewModel.jumpToLoginClient()
                    },
                    onCancel = { scope.launch { sheetState.hide() } },
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = scrimColor,
            content = {},
        )
        // The toaster host is added last so toasts draw above both the screen and the sheet.
        MediaToasterHost(mediaToasterController)
    }
}

@Composable
fun ClientListContent(
    navigator: NavController,
    clientList: ImmutableList<ClientMemberAccount>,
    onLogout: () -> Unit,
    onShowMore: () -> Unit,
    onItemClick: (ClientMemberAccount) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        val (topBar, list, footer) = createRefs()
        BackTopBar(
            modifier = Modifier.constrainAs(topBar) { top.linkTo(parent.top) },
            onBack = { navigator.popBackStack() },
        )
        // fillToConstraints limits the list to the space between the top bar and the footer. Long
        // lists then scroll there instead of pushing the footer off screen.
        LazyColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(topBar.bottom)
                bottom.linkTo(footer.top)
                height = Dimension.fillToConstraints
            }
        ) {
            items(clientList) { client ->
                ClientListItem(client = client, onClick = { onItemClick(client) })
            }
        }
        ClientListFooter(
            modifier = Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) },
            onShowMore = onShowMore,
            onLogout = onLogout,
        )
    }
}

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
    // Any callback from observeBackStack pops this screen.
    observeBackStack(navigator) { _ -> navigator.popBackStack() }
    val clientListLabel = stringResource(R.string.client_list)
    val mediaToasterController = rememberMediaToaster()
    CollectEffects(viewModel.effects) { effect ->
        if (viewModel.isLoginFinished(effect)) {
            navigator.popBackStack()
        } else {
            mediaToasterController.show(clientListLabel)
        }
    }
    Box {
        // This route requires uiState to always hold a BindCardAdapter. Any other type throws
        // ClassCastException here.
        val state = viewModel.uiState.collectAsUiState().value as BindCardAdapter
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
    var password by remember { mutableStateOf("") }
    // A missing email becomes "", which is what onForgetPassword then receives.
    val account = clientMember.memberEmail ?: ""
    val focusManager = LocalFocusManager.current
    // Focus is cleared before confirming so the keyboard closes. Both the Done key and the login
    // button go through this path.
    val onSubmit = {
        focusManager.clearFocus()
        onConfirm(password)
    }
    val scrollState = rememberVerticalScrollState()
    // derivedStateOf only changes when the offset crosses zero, so the top bar shadow doesn't
    // recompose on every scroll pixel.
    val isScrolled = remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // Each time the scrollable range changes, the view jumps to the bottom so the login button
    // stays in view.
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
        BackTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .scrollShadow(isScrolled.value)
                .zIndex(1f)
                .background(LocalAppColors.current.background),
            onBack = onBack,
        )
        Column(
            modifier = Modifier
                .screenPadding(12.dp)
                .hideKeyboardOnTap()
                .fillMaxSize()
                .verticalScrollable(scrollState, true),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PageTitle(stringResource(2131953325), Modifier.titlePadding(4.dp))
            displayList.forEach { line ->
                AppText(
                    text = line,
                    modifier = Modifier.padding(top = 4.dp),
                    style = LocalAppTypography.current.body,
                    color = LocalAppColors.current.secondaryText,
                )
            }
            val focusRequester = remember { FocusRequester() }
            // A constant key means focus is requested once per entry into composition, not on
            // every recomposition.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }
            val density = LocalDensity.current
            // Measured height of the password row, used to bound the forget-password text.
            var rowHeight by remember { mutableStateOf(0.dp) }
            // The measured pixel height is converted to dp. For example, 156 px at density 3 gives
            // 52 dp.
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
                if (showForgetPassword) {
                    // While the forget-password request is in flight, the link is replaced by a
                    // small spinner.
                    if (clientVerifyState.isForgetPasswordLoading) {
                        LoadingIndicator(
                            modifier = Modifier.padding(end = 48.dp),
                            size = LoadingSize.Small,
                        )
                    } else {
                        // The text may not be taller than the row. On the first pass rowHeight is
                        // still 0.dp, so the text gets no height until the row reports its size.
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
            // The weighted spacer takes the leftover height, which pushes the button box to the
            // bottom when content is short.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // imePadding lifts the button above the on-screen keyboard.
            Box(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 28.dp)
                    .fillMaxWidth()
                    .imePadding(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The button is enabled only for a non-empty password and shows a spinner
                    // while logging in.
                    LoginButton(
                        enabled = password.isNotEmpty(),
                        loading = clientVerifyState.isLoggingIn,
                        onClick = onSubmit,
                    )
                    // The new-email option appears, animated, only when verifyChangeEmail is true.
                    AnimatedShow(verifyChangeEmail) {
                        UseNewEmailLoginText(onClick = onUserNewEmailLogin)
                    }
                }
            }
        }
    }
}

@Composable
fun LoginOptionButtons(
    onJumpLoginClient: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
    ) {
        Text(
            text = stringResource(R.string.caution_card_exception),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.caption,
        )
        AppDivider(Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
        // Modifier order matters here. The outer horizontal padding lies outside the click target,
        // while the vertical 12 dp padding lies inside it. The row is at least 56 dp tall.
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable(onClick = onJumpLoginClient)
                .padding(vertical = 12.dp)
        ) {
            Text(
                text = stringResource(2131953191),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = 18.dp),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.title,
            )
            Icon(
                painter = painterResource(2131231221),
                contentDescription = "go",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 20.dp),
                tint = AppTheme.colors.secondaryText,
            )
        }
        AppDivider(Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
        // This is the navigation bar's bottom inset in dp, and it is 0.dp when there is no bar.
        val navigationBarBottom = with(LocalDensity.current) {
            WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
        }
        // Less bottom spacing when a navigation bar already adds its own inset.
        val bottomPadding = 50.dp - if (navigationBarBottom > 0.dp) 14.dp else 0.dp
        // The bottom padding is 36 dp with a navigation bar and 50 dp without one.
        // navigationBarsPadding comes after it, so the inset adds more space on top of that.
        ActionButton(
            textRes = 2131951909,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding)
                .fillMaxWidth()
                .navigationBarsPadding()
                .height(52.dp)
                .clip(AppTheme.shapes.input)
                .background(AppTheme.colors.buttonBackground),
            textColor = AppTheme.colors.primaryText,
            backgroundColor = AppTheme.colors.buttonBackground,
            onClick = onCancel,
        )
    }
}

// ── Navigation ─────────────────────────────────────────────────────────────

fun trackVerifyEvent(
    navigator: NavController,
    effect: ClientState,
) {
    // The route carries everything the verify screen needs as strings. Display lines are joined
    // with "@**@", so ["a", "b"] becomes "a@**@b", and a line that itself contains "@**@" can't be
    // told apart from a boundary. The client member goes in as Gson JSON, URL-encoded so its
    // quotes, braces and slashes don't break the route.
    navigator.navigate(
        NavRoutes.ClientVerifyPage.buildRoute(
            mapOf(
                "displayList" to effect.displayList.joinToString(separator = "@**@") { it },
                "showForgetPassword" to effect.showForgetPassword.toString(),
                "verify_change_email" to effect.verifyChangeEmail.toString(),
                "client_member" to TextUtils2.urlEncode(GsonUtils.toJson2(effect.clientMember)),
            ),
            emptyMap(),
        )
    )
}
