/*
 * Compose screens for the account area, each taking its actions as callbacks or from a Hilt view
 * model. The account screen loads the account when it opens and picks a loading, retry or content
 * branch from the view model's state. The content branch shows a menu scaffold, a bottom sheet and
 * message hosts, and sends view model events back through handleEffect with the screen's message
 * states and the nav controller. The phone authorization screen reads account info before it draws
 * anything and falls back to a default phone. The login prompt is a stateless column that only
 * calls the callbacks passed to it.
 */
package app.login2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.errors.SideEffects as CollectEffect
import app.errors.RetryPanel as ErrorView

import app.theme.AppTheme
import app.ui5.collectStateFlowWithLifecycle as collectState

import app.auth4.UiState as UIState
import app.auth4.data

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import locals.LocalAccountManager

import app.order.model.ClientMemberAccount

import palette.LocalPalette

import app.ui4.LoadingIndicator as CircleLoading
import widgets.ConfirmLogoutDialog
import widgets.LabelButton
import androidx.compose.material.Divider as LineDivider
import components.SystemBarStyle as LoginComplete
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.PermissionComposables.screenHeight
import app.widget.insetsPadding as screenInsets
import androidx.navigation.NavHostController

/**
 * 页面: 账户
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showAccountScreen(
    navController: NavHostController,
    viewModel: AccountViewModel = hiltViewModel(),
) {
    // Applied on every composition of this screen, before any state is read, so it is in place in
    // the loading and error branches too.
    LoginComplete()

    // This message state is shown only inside the success branch at the host below, whose dismiss
    // also clears the view model's message.
    val messageState = rememberMessageState()

    // 进入页面时加载数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition and not on
        // recomposition; a later reload comes only from the retry callback.
        viewModel.loadAccount()
    }

    // This second message state has its host outside the when, so messages sent through it still
    // show while loading or after an error.
    val screenMessageState = rememberMessageState()
    // 监听页面事件
    CollectEffect(viewModel.events) { effect ->
        viewModel.handleEffect(effect, screenMessageState, messageState, navController)
    }

    Box {
        // Unchecked cast: the view model's state flow must hold a UserBindedState, or this throws
        // ClassCastException during composition.
        val userBindedState = viewModel.state.collectState().value as UserBindedState

        // 根据【账户状态】展示页面
        when (userBindedState.accountState) {
            UIState.Loading -> {  // 加载中动画
                CircleLoading()
            }

            is UIState.Error -> {  // 加载失败：点击重试
                ErrorView(
                    onRetry = {
                        viewModel.loadAccount()
                    },
                )
            }

            is UIState.Success<*> -> {
                // 状态
                val sheetState = rememberModalBottomSheetState(
                    initialValue = viewModel.sheetValue.value,
                )
                // The coroutines launched for the sheet and logout belong to this scope, which is
                // cancelled when the success branch leaves composition.
                val sheetScope = rememberCoroutineScope()

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .screenInsets(),
                ) {
                    val accountManager = LocalAccountManager.current
                    val clientMember =
                        (userBindedState.accountState as UIState.Success<ClientMemberAccount>).data
                    val userPhone = clientMember.phone
                    val clientId = clientMember.clientId

                    // 显示内容
                    showAccountMenu(
                        navController = navController,
                        state = userBindedState,
                        clientPhone = userPhone,
                        clientId = clientId,
                        onLogin = { viewModel.login(clientMember, navController) },
                        onMore = { sheetScope.launch { sheetState.show() } },
                        onLogout = { sheetScope.launch(NonCancellable) { accountManager.logout() } },
                        onGo2Frozen = { viewModel.openFrozen(clientMember, navController) },
                    )
                }

                // Placed after the menu in this Box, so the message draws above the menu content.
                MessageHost(
                    messageState,
                    onDismiss = {
                        viewModel.clearMessage()
                    },
                )

                // 页面抽屉
                ModalBottomSheetLayout(
                    sheetContent = {
                        MineContent(
                            viewModel = viewModel,
                            onClose = { sheetScope.launch { sheetState.hide() } },
                        )
                    },
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    scrimColor = LocalPalette.current.scrim,
                    content = {},
                )

                // Drawn last in the success branch, so the progress overlay sits above the menu,
                // message and sheet while an action is running.
                if (userBindedState.isLoading) {
                    CircleLoading()
                }
            }
        }

        // Outside the when, so it is composed in every branch and always on top of whichever one
        // is showing.
        MessageHost(screenMessageState)
    }
}

/**
 * 页面: 账户 -> 我的
 */
@Composable
fun showAccountMenu(
    navController: NavHostController,
    state: UserBindedState,
    clientPhone: String?,
    clientId: String?,
    onLogin: () -> Unit,
    onMore: () -> Unit,
    onLogout: () -> Unit,
    onGo2Frozen: () -> Unit,
) {
    // UI: 退出登录确认弹窗
    val isShowDialog = remember { mutableStateOf(false) }
    // The flag lives in remember, not rememberSaveable, so an open dialog closes if the activity
    // is recreated.
    if (isShowDialog.value) {
        // Confirming calls logout and then pops the back stack. Because logout runs with
        // NonCancellable, that coroutine is not cancelled when popping disposes sheetScope.
        ConfirmLogoutDialog(
            onShowChange = { isShowDialog.value = it },
            onConfirm = {
                onLogout.invoke()
                navController.popBackStack()
            },
        )
    }

    Scaffold(
        topBar = {
            AccountTopBar(
                onLogoutClick = {
                    isShowDialog.value = true
                },
            )
        },
        content = {
            AccountMenuContent(
                state = state,
                clientPhone = clientPhone,
                clientId = clientId,
                onLogin = onLogin,
                onMore = onMore,
                onGo2Frozen = onGo2Frozen,
            )
        },
    )
}

/**
 * 页面: 账户 -> 手机号授权（带 ViewModel）
 */
@Composable
fun showPhoneAuthorizationScreen(
    navController: NavHostController,
    viewModel: AuthorizationViewModel = hiltViewModel(),
) {
    // Resolved here because stringResource needs composition; the text is then passed into
    // handleEffect, which runs outside composition.
    val successText = stringResource(2131952776)
    // 同步读取账户信息，取不到手机号时使用默认值
    val accountInfo = runBlocking { viewModel.accountInfo() }
    // runBlocking holds the calling thread until accountInfo returns. If the result, its account
    // or its phone is null, the view model's defaultPhone is used. The same account info and phone
    // are passed to handleEffect.
    val userPhone = accountInfo?.account?.phone ?: viewModel.defaultPhone
    val modifier = Modifier
        .fillMaxWidth()
        .height(screenHeight())
    // A single message state serves both the event handler and the host drawn last in the Box.
    val messageState = rememberMessageState()

    // 监听页面事件
    CollectEffect(viewModel.events) { effect ->
        viewModel.handleEffect(effect, messageState, successText, navController, accountInfo, userPhone)
    }

    Box(modifier = modifier) {
        // Only loading is read from this state; it drives the overlay below.
        val state = viewModel.state.collectState().value
        // The authorization UI gets only the phone and three callbacks, so it does not depend on
        // the view model's state.
        showPhoneAuthorization(
            userPhone = userPhone,
            onBack = { navController.popBackStack() },
            onAuthorizedAndLogin = { viewModel.authorize() },
            onReject = { viewModel.reject() },
        )
        // Drawn after the content, so the progress indicator covers it while loading is true.
        if (state.loading) {
            CircleLoading()
        }
        MessageHost(messageState)
    }
}

/**
 * 页面: 账户 -> 手机号授权
 */
@Composable
fun showPhoneAuthorization(
    userPhone: String,
    onBack: () -> Unit,
    onAuthorizedAndLogin: () -> Unit,
    onReject: () -> Unit,
) {
    // 标题
    val title = String.format(
        stringResource(2131951829),
        userPhone
    )

    // The format string must take one argument for userPhone; if it has more specifiers,
    // String.format throws MissingFormatArgumentException.
    Scaffold(
        topBar = {
            BackTopBar(onBack = onBack)
        },
        content = {
            AuthorizationContent(
                title = title,
                onAuthorizedAndLogin = onAuthorizedAndLogin,
                onReject = onReject,
            )
        },
    )
}

/**
 * 页面: 登录
 */
@Composable
fun showLoginPrompt(
    onJumpLoginUser: () -> Unit,  // 登录用户
    onCancel: () -> Unit,  // 关闭[登录弹窗]
) {
    // Fills the width with the theme background, and its items are laid out top to bottom in the
    // order given.
    Column(  // 列布局
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,  // 垂直排列方式
        horizontalAlignment = Alignment.Start,  // 水平排列方式
    ) {
        // 标题
        Text(
            text = stringResource(2131952615),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = 20.dp,
                ),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.title,
        )
        // The 32dp start and end insets line up with the horizontal padding of the entry row
        // below.
        LineDivider(
            modifier = Modifier.padding(
                start = 32.dp,
                top = 20.dp,
                end = 32.dp,
            ),
        )

        // 登录入口行
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 32.dp,
                )
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable {  // 跳转到【用户登录】页面
                    // Modifier order: the horizontal padding comes before clickable, so the 32dp
                    // side margins are outside the touch area. The vertical padding comes after
                    // clickable, so the 12dp top and bottom gaps are inside it.
                    onJumpLoginUser.invoke()
                }
                .padding(
                    vertical = 12.dp,
                ),
        ) {
            // 标题
            Text(
                text = stringResource(2131953192),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(
                        start = 18.dp,
                    ),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.body,
            )

            // 图标
            Icon(
                painter = painterResource(2131231221),
                contentDescription = "go",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        horizontal = 20.dp,
                    ),
                tint = AppTheme.colors.secondaryText,
            )
        }
        // The divider's 24dp bottom padding is the space above the close button.
        LineDivider(
            modifier = Modifier.padding(
                start = 32.dp,
                top = 0.dp,
                end = 32.dp,
                bottom = 24.dp,
            ),
        )

        // 有导航栏时减小底部间距
        val navigationBarHeight = with(LocalDensity.current) {
            // getBottom returns pixels for the current density, and toDp converts them to dp.
            // Without a navigation bar this is 0.dp.
            WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
        }
        // With a navigation bar the padding is 50 - 14 = 36dp; without one it is 50dp.
        // navigationBarsPadding below adds the bar's inset on top of this, so a 48dp bar leaves 36
        // + 48 = 84dp under the button.
        val bottomPadding = (50 - if (navigationBarHeight > 0.dp) 14 else 0).dp

        // 关闭弹窗
        val closeButtonModifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding)
            .fillMaxWidth()
            .navigationBarsPadding()
            .height(52.dp)
            .clip(AppTheme.shapes.button)
            .background(AppTheme.colors.buttonBackground, RectangleShape)
        // clip comes before background in the modifier, so the background is cut to the theme's
        // button shape. The same color is also passed to LabelButton.
        LabelButton(
            resId = 2131951909,
            modifier = closeButtonModifier,
            color = AppTheme.colors.primaryText,
            background = AppTheme.colors.buttonBackground,
            onClick = {
                onCancel.invoke()
            },
        )
    }
}
