/*
 * Renders the screen for a client member account bound to a login user, plus a bottom sheet for
 * changing that binding. BindScreen loads the account through SessionViewModel. Depending on
 * uiState it shows a loading indicator, a retry panel or the account details, and it turns
 * one-shot effects into toast messages. ClientMemberScaffold places the details under a top bar,
 * and its callbacks either pass events to the view model or navigate. The More action opens the
 * modal sheet drawn by ChangeBindContent, and the caller's callbacks hide that sheet.
 */
package app.login4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import app.auth3.UnVerifiedPhone
import app.errors.SideEffects as CollectEffects
import app.errors.RetryPanel
import components.AppButton
import androidx.compose.material.Divider as DividerLine
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.widget.insetsPadding as screenPadding
import app.auth4.UiState as UIState
import app.auth4.data
import app.frozenaccount.Go2FrozenEffectCommon
import frozen.Go2FrozenSource
import app.settings.GsonUtils
import app.order.model.ClientMemberAccount
import navigation.encodeArg
import app.navigation3.navigateTo
import palette.LocalPalette
import route.AppRoutes
import app.theme.AppTheme

/**
 * Body of the change-binding bottom sheet: a title, one tappable row and a cancel button between
 * dividers. It only invokes the given callbacks and never hides the sheet itself, so the caller
 * must dismiss it.
 */
@Composable
fun ChangeBindContent(onJumpChangeBindPage: () -> Unit, onCancel: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
    ) {
        Text(
            text = stringResource(id = 2131952615),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp),
            color = AppTheme.colors.text,
            style = AppTheme.typography.title
        )
        DividerLine(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
        // Modifier order matters: the horizontal padding sits outside the clickable area, while
        // the vertical padding sits inside it, so the whole row of at least 56dp responds to taps.
        Row(modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable {
                onJumpChangeBindPage.invoke()
            }
            .padding(vertical = 12.dp)) {
            Text(
                text = stringResource(id = 2131951965),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = 18.dp),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.body
            )

            Icon(
                painter = painterResource(id = 2131231221),
                contentDescription = "go",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 20.dp),
                tint = AppTheme.colors.text
            )
        }
        DividerLine(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
        // Converts the bottom navigation-bar inset from pixels to dp with the current density, so
        // it can be compared with 0.dp.
        val navigationBarBottom = with(LocalDensity.current) {
            WindowInsets.navigationBars.getBottom(this).toDp()
        }
        // Less bottom padding when a navigation bar is shown
        val bottomOffset = if (navigationBarBottom > 0.dp) 14.dp else 0.dp
        // With a navigation bar, the bottom padding is 50 - 14 = 36dp and navigationBarsPadding
        // adds the inset on top; without a bar it stays 50dp.
        AppButton(
            textId = 2131951909,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 50.dp - bottomOffset)
                .fillMaxWidth()
                .navigationBarsPadding()
                .height(52.dp)
                .clip(AppTheme.shapes.button)
                .background(AppTheme.colors.buttonBackground),
            textColor = AppTheme.colors.primary,
            backgroundColor = AppTheme.colors.buttonBackground,
            onClick = {
                onCancel.invoke()
            }
        )
    }
}

/**
 * Entry composable for the binding screen. It loads data, routes view-model effects to a shared
 * message host and switches its content on uiState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BindScreen(navController: NavController, viewModel: SessionViewModel = hiltViewModel()) {
    // The Unit key runs the load only when this composable enters composition; later reloads come
    // only from the retry panel.
    LaunchedEffect(Unit) {
        viewModel.loadClientMember()
    }
    val messageState = rememberMessageState()
    // ToastAndJumpEffect shows its text and then leaves the screen. SendPhoneCodeSuccessEffect
    // shows a message only when toast is non-null, and every other effect is ignored here.
    CollectEffects(viewModel.effects) { effect ->
        when (effect) {
            is LoginUserBindedToast -> messageState.show(effect.text)
            is ToastAndJumpEffect -> {
                messageState.show(effect.text)
                navController.popBackStack()
            }
            is SendPhoneCodeSuccessEffect -> effect.toast?.let { messageState.show(it) }
            else -> Unit
        }
    }
    Box {
        val bindUiState by viewModel.uiState.collectAsState()
        when (bindUiState.uiState) {
            UIState.Loading -> {
                LoadingIndicator()
            }

            is UIState.Success<*> -> {
                // initialValue is read from the view model only when the state is first
                // remembered. skipHalfExpanded makes show() open the sheet fully.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = viewModel.sheetValue.value,
                    skipHalfExpanded = true
                )
                val scope = rememberCoroutineScope()
                Box(modifier = Modifier.fillMaxSize().screenPadding()) {
                    // Treats the success payload as the ClientMemberAccount whose fields drive
                    // every callback below.
                    val clientMember = (bindUiState.uiState as UIState.Success<ClientMemberAccount>).data
                    ClientMemberScaffold(
                        state = bindUiState,
                        phone = clientMember.bindUserPhone.orEmpty(),
                        accountName = clientMember.accountName,
                        onBack = {
                            navController.popBackStack()
                        },
                        onLogin = {
                            if (clientMember.verificationPhone == null && clientMember.verificationChangePhone == null) {
                                // When neither verificationPhone nor verificationChangePhone is
                                // set, the decision goes to the view model as a
                                // CheckSecurityStrategyEvent instead of navigating.
                                viewModel.handleEvent(CheckSecurityStrategyEvent(clientMember))
                            } else {
                                // A pending verification sends the user to the unauthorized-login
                                // route. The route gets the encoded phone and an UnVerifiedPhone
                                // serialized to JSON, in which missing ids become "".
                                // verificationPhone's id wins over verificationChangePhone's id.
                                navController.navigate(
                                    AppRoutes.loginUserUnauthorized.build(
                                        emptyMap(),
                                        mapOf(
                                            "phone" to encodeArg(clientMember.bindUserPhone),
                                            "unverified_phone" to GsonUtils.toJson(
                                                UnVerifiedPhone(
                                                    clientMember.clientId ?: "",
                                                    clientMember.memberId ?: "",
                                                    clientMember.bindUserId ?: "",
                                                    clientMember.verificationPhone?.id
                                                        ?: clientMember.verificationChangePhone?.id ?: ""
                                                )
                                            )
                                        )
                                    )
                                )
                            }
                        },
                        onGo2Frozen = {
                            viewModel.isLoading.value = true
                            navController.navigateTo(
                                Go2FrozenEffectCommon(
                                    Go2FrozenSource.U_FROM_C_IN_ME,
                                    viewModel.pendingSession.value,
                                    clientMember.leftFrozenTimestamp
                                ),
                                false
                            )
                        },
                        onMore = {
                            scope.launch { sheetState.show() }
                        }
                    )
                }
                // Declared after the content Box inside the outer Box, so the sheet and its scrim
                // draw above the details. Its own content is empty, and it appears only when
                // onMore calls show().
                ModalBottomSheetLayout(
                    sheetContent = {
                        ChangeBindContent(
                            onJumpChangeBindPage = {
                                scope.launch { sheetState.hide() }
                                navController.navigate(AppRoutes.changeBindPhone.build(emptyMap(), emptyMap()))
                            },
                            onCancel = {
                                scope.launch { sheetState.hide() }
                            }
                        )
                    },
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    scrimColor = LocalPalette.current.scrim,
                    content = {}
                )
            }

            is UIState.Error -> {
                // A retry repeats the same load that LaunchedEffect ran, which moves uiState back
                // through Loading.
                RetryPanel(onRetry = {
                    viewModel.loadClientMember()
                })
            }
        }
        // Placed outside the when and last in the Box, so messages can appear in every state and
        // draw on top.
        MessageHost(messageState)
    }

}

/**
 * Wraps ClientMemberInfo in a Scaffold with BindTopBar and passes along the scaffold's content
 * padding so the details sit below the bar.
 */
@Composable
fun ClientMemberScaffold(
    state: BindUiState,
    phone: String,
    accountName: String,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onGo2Frozen: () -> Unit,
    onMore: () -> Unit
) {
    Scaffold(
        topBar = {
            BindTopBar(onBack = onBack)
        }
    ) { padding ->
        ClientMemberInfo(
            state = state,
            phone = phone,
            accountName = accountName,
            onLogin = onLogin,
            onGo2Frozen = onGo2Frozen,
            onMore = onMore,
            padding = padding
        )
    }
}
