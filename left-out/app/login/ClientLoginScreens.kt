// Not built: the client list screen (ClientListRoute, ClientListContent), LoginOptionButtons and trackVerifyEvent of
// app/login/ClientLoginScreens.kt: nothing in the build calls them (the login graph shows only ClientVerifyRoute; the
// compiled-form callers name members that app.login.ClientLoginScreens does not have), and they name a client list
// state, its items and footer, a request status and the effect fields of another version, which exist nowhere.
// Moved verbatim from that file; see README "Left out".
import app.auth4.RequestStatus
import app.navigation3.NavRoutes
import app.ui.state.ErrorContent
import app.ui4.SystemBarsEffect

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
