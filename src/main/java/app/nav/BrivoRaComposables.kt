/*
 * Reacts to pushed code-status messages by firing events and opening either a checkout or a
 * disburse flow. It also hosts the code page in its own NavHost, draws tab bar items with an
 * optional badge dot, and exposes a plain function that runs that route given an explicit
 * composer. BrivoRaScreen reads the auth token and the held message from composition locals and
 * branches on the message's subtype. The file-level JvmName makes these top-level functions
 * members of the JVM class CodeComposables.
 */
@file:JvmName("CodeComposables")

package app.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.checkout.model.CallerType as BusinessType
import app.checkout.model.Config as CheckoutConfig
import app.checkout.model.Env as CheckoutEnvironment
import app.checkout.model.Channel as CheckoutStyle
import app.checkout.model.CallerSource as ClientApp
import app.checkout.model.Caller as ClientIdentity
import app.checkout.model.ClientDevice as DeviceInfo
import app.checkout.model.DeviceType
import checkoutsdk.checkoutClient
import checkoutsdk.initCheckout
import com.lorrara.android.ai.code.BrivoRa
import com.lorrara.android.ws.WSData
import com.lorrara.checkout.core.sdk.PlatformOptions
import com.lorrara.checkout.sdk.RequestAuthentication
import app.order.ForceInitBrivoRaEvent
import app.order.MealGroupEvent as MeicanCodeEvent
import app.order.RefreshBrivoRaEvent
import kotlinx.coroutines.flow.map
import app.auth4.formatAuthHeader
import locals.LocalAuthManager
import locals.LocalMeicanCodeState
import message.MeicanCodeItem as BrivoRaMessage
import modifiers.tabBarStyle
import navigation.Screen
import app.settings.PaymentHelper
import app.settings.ApiConfig.useSandbox as isSandboxEnv
import com.lorrara.android.data.model.PaymentSlip
import tabs.TabBarData
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import util.checkoutHost
import app.ui6.LocaleUtils.getLanguageCode as currentLanguage

@Composable
fun BrivoRaScreen(
    context: Context,
    deviceId: String,
    isShowOrderUI: Boolean,
    getRequestAuth: ((RequestAuthentication) -> Unit) -> Unit,
    onEvent: (MeicanCodeEvent) -> Unit,
    onGo2OrderDetail: (BrivoRaMessage, Boolean, String?) -> Unit
) {
    // The auth manager is also the remember key, so a different manager rebuilds the token flow;
    // the same manager keeps the mapped flow across recompositions.
    val authManager = LocalAuthManager.current
    // The stored access token, collected without blocking the composition; until it arrives nothing
    // below runs, and a pending message waits for it
    val tokenWithType = remember(authManager) { authManager.store.tokenPrefs.map { it.formatAuthHeader() } }
        .collectAsState(null).value ?: return

    // The held message and the dismissed-ID collection both come from this shared holder, so every
    // branch below reads and clears the same state.
    val stateHolder = LocalMeicanCodeState.current
    val brivoRaData = stateHolder.codeData.value
    val dismissedTradeIds = stateHolder.dismissedIds

    // A null message means nothing is pending, and this recomposition does no work.
    when (brivoRaData) {
        null -> {}

        is WSData.BrivoRaData.BrivoRaSecretUpdated -> {
            // A secret change asks for a forced re-initialization, which gets the context, before
            // the held message is cleared.
            onEvent(ForceInitBrivoRaEvent(context))
            stateHolder.clearBrivoRaData()
        }

        is WSData.BrivoRaData.BrivoRaUsed -> {
            // A missing code is sent to the refresh event as an empty string.
            val brivoRa = brivoRaData.code ?: ""
            onEvent(RefreshBrivoRaEvent(brivoRa))

            // With the order UI hidden, only the refresh event fires and the message is then
            // cleared.
            if (isShowOrderUI) {
                // Records the trade's business ID among the holder's dismissed IDs before the
                // checkout opens.
                dismissedTradeIds.add(brivoRaData.businessID)
                // Precondition: the context must be a FragmentActivity, or this cast throws
                // ClassCastException.
                val fragmentActivity = context as FragmentActivity
                // Passes the original message along with the checkout's success flag and order ID
                // to the caller.
                val onComplete: (Boolean, String?) -> Unit = { success, orderId ->
                    onGo2OrderDetail(brivoRaData, success, orderId)
                }

                // The sandbox flag alone decides between the SANDBOX and RELEASE checkout
                // environments.
                val environment = if (isSandboxEnv) CheckoutEnvironment.SANDBOX else CheckoutEnvironment.RELEASE
                // Initializes the checkout for this device as a user caller in the chosen
                // environment, before the checkout is started below. Each request for
                // authentication is handed on to getRequestAuth.
                initCheckout(
                    fragmentActivity,
                    CheckoutConfig(
                        DeviceInfo(deviceId, DeviceType.MOBILE),
                        ClientIdentity(BusinessType.USER, ClientApp.LORRARA_USER),
                        PlatformOptions(),
                        60,
                        CheckoutStyle.DEFAULT,
                        "default",
                        environment
                    )
                ) { onResult -> getRequestAuth(onResult) }

                val language = currentLanguage(fragmentActivity)
                // A missing slip ID becomes an empty order ID. The locale rule below maps every
                // code except "en" to "zh-CN", so "en" gives "en-US" and "fr" gives "zh-CN".
                val orderId = brivoRaData.paymentSlipId ?: ""
                // The checkout only distinguishes English from Chinese
                val locale = if (language == "en") "en-US" else "zh-CN"
                // Pairs the stored token header with the message's merchant ID, nonce, timestamp
                // and signature, passed as they arrived.
                val authentication = RequestAuthentication(
                    tokenWithType,
                    brivoRaData.mchId,
                    brivoRaData.nonceStr,
                    brivoRaData.timestamp,
                    brivoRaData.signature
                )
                // The host is derived from the activity, and the result comes back through
                // onComplete.
                checkoutClient.startCheckout(checkoutHost(fragmentActivity), orderId, authentication, locale, onComplete)
            }

            // Runs whether or not the checkout was opened, so a used-code message is handled once
            // per arrival.
            stateHolder.clearBrivoRaData()
        }

        is WSData.BrivoRaData.BrivoRaNeedPay -> {
            // A payment-needed message is cleared in both branches. Only with the order UI shown
            // is it also recorded and sent to the disburse flow.
            if (isShowOrderUI) {
                dismissedTradeIds.add(brivoRaData.businessID)
                // Clearing happens before the flow starts. navigateBack clears again when the flow
                // returns.
                stateHolder.clearBrivoRaData()
                // Null message fields become empty strings (the slip's token stays null), while
                // startDisburse below always gets BusinessType.USER.
                val urlProvider = PaymentSlip(
                    id = brivoRaData.paymentSlipId ?: "",
                    mchId = brivoRaData.mchId ?: "",
                    nonceStr = brivoRaData.nonceStr ?: "",
                    sign = brivoRaData.signature ?: "",
                    timestamp = brivoRaData.timestamp ?: "",
                    token = brivoRaData.paymentSlipToken
                )

                // Same precondition as above: the context must be a FragmentActivity.
                val fragmentActivity = context as FragmentActivity
                // The error and success callbacks do nothing, so the result reaches the caller
                // only through navigateBack, as a success flag and an order ID.
                PaymentHelper.startDisburse(
                    activity = fragmentActivity,
                    deviceId = deviceId,
                    preferredBusinessType = BusinessType.USER,
                    token = tokenWithType,
                    paymentParam = urlProvider,
                    needCheckBrivoRaStatus = true,
                    onPaymentError = { _, _ -> },
                    onPaymentSuccess = { _, _ -> },
                    navigateBack = { success, orderId ->
                        stateHolder.clearBrivoRaData()
                        onGo2OrderDetail(brivoRaData, success, orderId)
                    },
                    onGetRequestAuth = getRequestAuth
                )
            } else {
                // With the order UI hidden, the message is dropped without any event.
                stateHolder.clearBrivoRaData()
            }
        }
    }
}

/**
 * Wraps the code page in a NavHost driven by navController, while mainNavController is only passed
 * on to the page. startDestination has to name a route in this graph, and the graph registers only
 * Screen.BrivoRa. The code object and the init and generate flags and states go to the page
 * unchanged.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.BrivoRaRoute(
    animatedVisibilityScope: AnimatedVisibilityScope,
    mainNavController: NavHostController,
    startDestination: String,
    onOpenDrawerMenu: () -> Unit,
    code: BrivoRa?,
    isCodeInitializing: Boolean,
    codeInitState: Int,
    isCodeGenerating: Boolean,
    codeGenerateState: Int,
    onBrivoRaInitRetry: (Boolean) -> Unit,
    onBrivoRaGenerate: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    navController: NavHostController
) {
    // Both transitions are None, so changing destinations in this host shows no animation.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        ContentPage(Screen.BrivoRa) {
            // The route's own receiver becomes the page's shared transition scope, paired with the
            // animated visibility scope from the caller.
            BrivoRaPage(
                sharedTransitionScope = this@BrivoRaRoute,
                animatedVisibilityScope = animatedVisibilityScope,
                mainNavController = mainNavController,
                navController = navController,
                onOpenDrawerMenu = onOpenDrawerMenu,
                code = code,
                isCodeInitializing = isCodeInitializing,
                codeInitState = codeInitState,
                isCodeGenerating = isCodeGenerating,
                codeGenerateState = codeGenerateState,
                onBrivoRaInitRetry = onBrivoRaInitRetry,
                onBrivoRaGenerate = onBrivoRaGenerate
            )
        }
    }
}

/**
 * Stacks an icon above a single-line label and tints both with the selected or unselected tab
 * colour. When showDot is set, a badge dot is drawn over the icon's top end corner.
 */
@Composable
fun CodeInfoRow(
    selected: Boolean,
    iconRes: Int,
    labelRes: Int,
    modifier: Modifier,
    showDot: Boolean
) {
    // The same colour tints the icon and the label, so selection shows in both.
    val color = if (selected) {
        LocalAppColors.current.tabSelected
    } else {
        LocalAppColors.current.tabUnselected
    }

    // The outer Box takes the caller's modifier, and the column is centered inside it.
    Box(modifier = modifier) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = color
                )
                if (showDot) {
                    val ringColor = LocalAppColors.current.surface
                    val badgeColor = LocalAppColors.current.badge
                    // Badge dot in the top end corner of the icon
                    Canvas(
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        // Fills the whole 12dp canvas with the surface colour to make a ring
                        // around the dot.
                        drawCircle(color = ringColor)
                        // The radius is 12dp / 2 − 2dp = 4dp, which leaves a 2dp surface-coloured
                        // ring around the 8dp badge.
                        drawCircle(color = badgeColor, radius = size.minDimension / 2 - 2.dp.toPx())
                    }
                }
            }
            // Long labels are cut to one line and end with an ellipsis.
            Text(
                text = stringResource(labelRes),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.tabLabel
            )
        }
    }
}

/**
 * Builds a TabRow with one Tab per item in tabData. The indicator and divider are empty, so
 * selection shows only through CodeInfoRow's colours.
 */
@Composable
fun LorraraTabItem(
    tabData: TabBarData,
    onClick: (Int) -> Unit,
    selectedTabIndex: Int
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.tabBarStyle(),
        containerColor = LocalAppColors.current.surface,
        indicator = {},
        divider = {}
    ) {
        // An item's position serves both as its selection test and as the index sent to onClick.
        tabData.items.forEachIndexed { index, item ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClick(index) }
            ) {
                // No sizing modifier is given, so the row fills only what the Tab lays out.
                CodeInfoRow(
                    selected = index == selectedTabIndex,
                    iconRes = item.iconRes,
                    labelRes = item.labelRes,
                    modifier = Modifier,
                    showDot = item.showDot
                )
            }
        }
    }
}

/**
 * Registers a destination for the screen's route, with no arguments and no deep links.
 */
fun NavGraphBuilder.ContentPage(
    screen: Screen,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The content lambda receives the matching back stack entry inside the destination's
    // AnimatedContentScope.
    composable(screen.route, emptyList(), emptyList(), content = content)
}

/** [BrivoRaRoute] in the compiled form ContentLambda2 calls it in (its name there is CodeRoute). */
@OptIn(ExperimentalSharedTransitionApi::class)
fun CodeRoute(
    sharedTransitionScope: SharedTransitionScope, animatedVisibilityScope: AnimatedVisibilityScope,
    mainNavController: NavHostController, startDestination: String, onOpenDrawerMenu: () -> Unit, code: BrivoRa?,
    isCodeInitializing: Boolean, codeInitState: Int, isCodeGenerating: Boolean, codeGenerateState: Int,
    onBrivoRaInitRetry: (Boolean) -> Unit, onBrivoRaGenerate: (Boolean) -> Unit, modifier: Modifier,
    navController: NavHostController, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.state.invokeComposable(composer, changed) {
    // Hands every parameter, in order, to BrivoRaRoute with sharedTransitionScope as receiver. It
    // runs inside app.state.invokeComposable with the given composer and changed flags.
    sharedTransitionScope.BrivoRaRoute(
        animatedVisibilityScope, mainNavController, startDestination, onOpenDrawerMenu, code, isCodeInitializing,
        codeInitState, isCodeGenerating, codeGenerateState, onBrivoRaInitRetry, onBrivoRaGenerate, modifier, navController,
    )
}
