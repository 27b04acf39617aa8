/*
 * Sets up the app's navigation. Extension functions register screens on a NavGraphBuilder, most of
 * them inside the nested "homeNav" graph, and each screen gets the shared NavHostController. Two
 * composables handle one-shot events read from composition locals: handlePendingMessage turns a
 * push message into a navigation or a meal-plan event, and handleDebtOrderCheck turns a status
 * message into a debt mask or a confirmation dialog. ThemedSurface shows the bottom-sheet
 * navigator's content in a ModalBottomSheetLayout, and isBottomSheetExpanded reads that same
 * wrapper's sheet state. Both event handlers clear their source state before they act, so a
 * recomposition does not handle the same message twice.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:JvmName("NavGraphKt")

package app.navigation3

import app.settings.OrderAction
import aftersale.navigateToAftersaleDetail
import aftersale.AfterSalesDetailScreen
import app.aftersales.afterSalesApplyRoute
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.ui5.ListUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.ws.WSData
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import locals.LocalCodeListener
import locals.LocalHeaderOptions
import app.ui6.MealPlanUtils
import app.lorrara.model.ShareItem
import app.order.model.MessageType
import app.order.model.SerializableSorryTipsData as SorryTipsData2
import api.input.OrderType
import orderdetail.navigateToOrder
import app.cardadd.PermissionChecker
import app.navigation2.AppNavLambda
import app.checkout.ui.NotificationScreen as Notification2Screen
import app.lambda.OrderRulesScreen
import app.login.tips.NotificationSettingsRoute as NotificationSettingsScreen
import app.ui5.showViewModelScreen as FoodMapScreen
import app.ui5.WebViewPage as ThirdAppScreen
import app.about.SelectScreen as LanguageSwitchScreen
import app.useraccount.AccountScreen as UserAccount2Screen

/**
 * Must run inside composition, because it reads LocalHeaderOptions. It acts on the pending push
 * message at most once and routes it by its pushType.
 */
@Composable
fun handlePendingMessage(rootDest: NavHostController) {
    val pushHolder = LocalHeaderOptions.current
    // Captures the message in a local before the state is cleared below, so the dispatch further
    // down still sees it after pendingMessage is set to null.
    val message = pushHolder.pendingMessage.value
    if (message != null) {
        // Records the message as handled and then clears the pending slot. Clearing it means a
        // recomposition reads null and does not navigate a second time for the same push.
        pushHolder.handledMessages.add(message)
        pushHolder.pendingMessage.value = null
    }
    if (message != null) {
        val businessId = message.businessId
        val pushType: MessageType = message.pushType
        // Most push types open the order screen with the business id, and the OrderType is picked
        // by type. A refund message opens the same order type as its matching consume message:
        // MessageDineInRefund opens DineIn and MessageCafeteriaRefund opens CafeteriaFixed.
        when (pushType) {
            MessageType.PickupInCafeteria -> rootDest.navigateToOrder(businessId, OrderType.CafeteriaStandard)
            MessageType.PickupInTakeaway -> rootDest.navigateToOrder(businessId, OrderType.Takeaway)
            MessageType.DineInConsume, MessageType.MessageDineInRefund -> rootDest.navigateToOrder(businessId, OrderType.DineIn)
            MessageType.MessageOrderReminder -> {
                // extraData holds untyped values, so the cast gives null when the key is absent.
                // The string is then read as a whole number of seconds.
                val orderReminderTimeString = message.extraData["orderReminderTime"] as String?
                // Without a reminder time, fall back to the current time in milliseconds
                val startDate: Long = if (orderReminderTimeString == null) {
                    val zone = ZoneId.systemDefault()
                    val zonedDateTime: ZonedDateTime =
                        LocalDateTime.now().atZone(zone)
                    // Converts the current local date-time to epoch milliseconds in the system
                    // zone. The round trip through toString and toLong gives back the same Long.
                    zonedDateTime.toInstant().toEpochMilli()
                        .toString().toLong()
                } else {
                    // Seconds become milliseconds. For example, "60" becomes 60000. A string that
                    // is not numeric makes toLong throw.
                    orderReminderTimeString.toLong() * 1000
                }
                // A reminder does not navigate to an order. It passes the business id and the
                // start time to the meal-plan tracker, along with OrderAction.OrderReminder.
                MealPlanUtils.trackMealPlanEvent(
                    rootDest,
                    businessId,
                    startDate,
                    OrderAction.OrderReminder,
                    null,
                    null
                )
            }
            // Unknown push types are taken out of the pending slot like any other message but
            // cause no navigation.
            MessageType.Unknown -> {}
            MessageType.MessageOrderAftersaleReminder -> {
                navigateToAftersaleDetail(rootDest, businessId)
            }
            MessageType.CafeteriaStandardConsume -> rootDest.navigateToOrder(businessId, OrderType.CafeteriaStandard)
            MessageType.CafeteriaCustomConsume -> rootDest.navigateToOrder(businessId, OrderType.CafeteriaCustom)
            MessageType.CafeteriaFixedConsume, MessageType.MessageCafeteriaRefund -> rootDest.navigateToOrder(businessId, OrderType.CafeteriaFixed)
        }
    }
}

/**
 * Turns status messages from LocalCodeListener into UI. A debt-order message either clears itself
 * or shows a debt mask, depending on PermissionChecker. Any other message shows a confirmation
 * dialog.
 */
@Composable
fun handleDebtOrderCheck(rootDest: NavHostController) {
    val codeListener = LocalCodeListener.current
    // Both states are remembered, so the dialog flag and the last message survive recompositions
    // after the listener's statusMessage has been cleared.
    val showDialog = remember { mutableStateOf(false) }
    val pendingMessage: MutableState<ShareItem?> = remember { mutableStateOf(null) }
    val incoming = codeListener.statusMessage.value
    if (incoming != null) {
        // Logs the message into codeEvents and empties statusMessage, so each incoming message is
        // taken only once.
        codeListener.codeEvents.add(incoming)
        codeListener.statusMessage.value = null
    }
    if (incoming != null) {
        // A new message replaces any message still pending and reopens the dialog, even if the
        // user dismissed the previous one.
        pendingMessage.value = incoming
        showDialog.value = true
    }
    val current = pendingMessage.value
    if (current != null) {
        if (showDialog.value) {
            // Debt orders get their own branch. If PermissionChecker.check passes, the pending
            // message is dropped and nothing is drawn.
            if (pendingMessage.value is WSData.HasDebtOrder) {
                if (PermissionChecker.check(rootDest)) {
                    pendingMessage.value = null
                } else {
                    // The mask's dismiss callback gets the pending-message state itself, not its
                    // value, so grantAccess can read or change it.
                    ComposeComponents.DebtMaskCard(onDismissListener = {
                        PermissionChecker.grantAccess(pendingMessage, rootDest)
                    })
                }
            } else {
                // Dismissing only hides the dialog. The message stays in pendingMessage, and the
                // dialog comes back only when a new message arrives.
                PermissionComposables.confirmationDialog(model = current, onDismissListener = {
                    showDialog.value = false
                }, onConfirmListener = {
                    ListUtils.Sparse(current, rootDest)
                })
            }
        }
    }
}


/**
 * Draws content under a modal bottom sheet whose content and state come from the navigator
 * wrapper. The caller's colours, shape and elevation style the sheet, and contentColor defaults to
 * the colour that contentColorFor pairs with containerColor.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun ThemedSurface(bottomSheetNavigator: BottomSheetNavigatorWrapper, modifier: Modifier, enableProgressViewer: Boolean, themedColor: Shape, sheetElevation: Dp = ModalBottomSheetDefaults.Elevation, containerColor: Color, contentColor: Color = contentColorFor(containerColor), shadowColor: Color, content: @Composable () -> Unit) {
    // enableProgressViewer decides whether the sheet responds to drag gestures. themedColor is the
    // sheet's shape, and shadowColor is the scrim drawn over the content behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = bottomSheetNavigator.navigator.sheetContent,
        modifier = modifier,
        sheetState = bottomSheetNavigator.sheetState,
        sheetGesturesEnabled = enableProgressViewer,
        sheetShape = themedColor,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = containerColor,
        sheetContentColor = contentColor,
        scrimColor = shadowColor,
        content = content
    )
}

/**
 * Registers the AboutApp and AboutRegulation screens on the builder it is called on.
 * addMainNavGraph also registers both of these screens inside "homeNav".
 */
fun NavGraphBuilder.addSplashRoute(rootDest: NavHostController) {
    composableRoute(AboutApp.INSTANCE) {
        AboutAppScreen(rootDest)
    }
    composable(route = routeOf(AboutRegulation.INSTANCE)) {
        AboutRegulationScreen(rootDest)
    }
}

fun NavGraphBuilder.addGiftRoute(
    rootDest: NavHostController,
    navigator: () -> Unit
) {
    // Besides normal navigation, this screen opens from the deep link pattern shown, and the {url}
    // placeholder is taken from the link's query string.
    composable(
        route = routeOf(ReceiveEvviDorPage.page),
        deepLinks = listOf(NavDeepLink("exampleapp://app.example/gift?url={url}"))
    ) {
        ReceiveEvviDorScreen(rootDest)
    }
    // This destination is keyed by the serializable type rather than a route string.
    // SorryTipsScreen gets the plain navigator callback instead of the controller.
    composable<SorryTipsData2> {
        SorryTipsScreen(navigator)
    }
}

/**
 * Builds the "homeNav" nested graph that holds most app screens. Screens that take a
 * backStackEntry read their typed arguments from it. The others only get the controller.
 */
fun NavGraphBuilder.addMainNavGraph(
    sharedTransitionScope: SharedTransitionScope,
    rootDest: NavHostController,
    enableProgressViewer: Boolean
) {
    // The startDestination must match one of the routes registered in this block, or the graph
    // cannot be built.
    navigation(startDestination = "home",
        route = "homeNav") {
        // The home and flow pages get explicit enter, exit, pop-enter and pop-exit animations.
        // Routes without them use the host's defaults.
        composableRoute(
            HomePage.page,
            enterTransition = AppNavLambda(18),
            exitTransition = AppNavLambda(11),
            popEnterTransition = AppNavLambda(19),
            popExitTransition = AppNavLambda(22)
        ) {
            HomeScreen(sharedTransitionScope, rootDest, enableProgressViewer)
        }
        composableRoute(
            FlowPage.page,
            enterTransition = TransitionProvider(1),
            exitTransition = TransitionProvider(2),
            popEnterTransition = TransitionProvider(3),
            popExitTransition = TransitionProvider(5)
        ) {
            FlowScreen(sharedTransitionScope, rootDest)
        }
        // Each navArgument name has to match a placeholder in the route built by routeOf, or
        // Navigation cannot fill in that argument. The second parameter configures each argument's
        // type and default.
        composable(
            route = routeOf(MealAndRestaurant.INSTANCE),
            arguments = listOf(
                navArgument("whichPage", AppNavLambda(20)),
                navArgument("isTakeaway", AppNavLambda(25)),
                navArgument("from", AppNavLambda(29)),
                navArgument("mealTypeV1", TransitionProvider(4)),
                navArgument("hasTakeawayOrder", TransitionProvider(10))
            )
        ) { backStackEntry ->
            MealAndRestaurantScreen(rootDest, backStackEntry)
        }
        composable(
            route = routeOf(MealPureDetail.INSTANCE),
            arguments = listOf(
                navArgument("from", TransitionProvider(11)),
                navArgument("mealTime", TransitionProvider(12))
            )
        ) { backStackEntry ->
            MealPureDetailScreen(rootDest, backStackEntry)
        }
        composable(route = routeOf(FillOrderPage.page)) {
            FillOrderScreen(rootDest)
        }
        composable(route = routeOf(Qualification.INSTANCE)) {
            QualificationScreen(rootDest)
        }
        // OrderDetail2Screen reads orderType and fromPayResult from the back stack entry, so the
        // caller has to put both into the route.
        composable(
            route = routeOf(OrderDetail2.INSTANCE),
            arguments = listOf(
                navArgument("orderType", AppNavLambda(12)),
                navArgument("fromPayResult", AppNavLambda(13))
            )
        ) { backStackEntry ->
            OrderDetail2Screen(rootDest, backStackEntry)
        }
        // Like the home page, the privacy agreement defines its own animation for all four
        // transitions.
        composable(
            route = routeOf(PrivacyAgreement.INSTANCE),
            enterTransition = AppNavLambda(14),
            exitTransition = AppNavLambda(15),
            popEnterTransition = AppNavLambda(16),
            popExitTransition = AppNavLambda(17)
        ) {
            PrivacyAgreementScreen(rootDest)
        }
        composableRoute(CardManagerPage.route) {
            CardManagerScreen(rootDest)
        }
        composableRoute(AddMealCardPage.page) {
            AddMealCardScreen(rootDest)
        }
        composable(route = routeOf(CardNumberPage.route)) {
            CardNumberScreen(rootDest)
        }
        composableRoute(PaySetting.INSTANCE) {
            PaySettingScreen(rootDest)
        }
        composableRoute(PayPassword.INSTANCE) {
            PayPasswordScreen(rootDest)
        }
        composableRoute(FavouritePage.page) {
            FavouriteScreen()
        }
        composableRoute(FoodMapPage.page) {
            FoodMapScreen(rootDest)
        }
        composable(route = routeOf(FoodMapDetailPage.page)) {
            FoodMapDetailScreen(rootDest)
        }
        composableRoute(OrderRules.INSTANCE) {
            OrderRulesScreen(rootDest)
        }
        composableRoute(Notification2.INSTANCE) {
            Notification2Screen(rootDest)
        }
        composableRoute(NotificationSettings.INSTANCE) {
            NotificationSettingsScreen(rootDest)
        }
        composable(
            route = routeOf(NotificationDetail.INSTANCE),
            arguments = listOf(
                navArgument("notification_type", AppNavLambda(21))
            )
        ) { backStackEntry ->
            NotificationDetailScreen(rootDest, backStackEntry)
        }
        composableRoute(ClosetPage.page) {
            ClosetScreen()
        }
        composableRoute(FaceRecognitionPage.page) {
            FaceRecognitionScreen(rootDest)
        }
        composableRoute(LanguageSwitchPage.page) {
            LanguageSwitchScreen(rootDest)
        }
        // This is the same pair of screens that addSplashRoute registers. Inside this graph they
        // are reachable from the home screens.
        composableRoute(AboutApp.INSTANCE) {
            AboutAppScreen(rootDest)
        }
        composable(route = routeOf(AboutRegulation.INSTANCE)) {
            AboutRegulationScreen(rootDest)
        }
        composable(route = routeOf(NotAvailableTips.INSTANCE)) {
            NotAvailableTipsScreen(rootDest)
        }
        // Payments needs both the QR code type and the standalone-restaurant flag from the route.
        composable(
            route = routeOf(Payments.INSTANCE),
            arguments = listOf(
                navArgument("qr_code_type", AppNavLambda(23)),
                navArgument("isStandaloneRestaurant", AppNavLambda(24))
            )
        ) { backStackEntry ->
            PaymentsScreen(rootDest, backStackEntry)
        }
        composableRoute(UserAccount2.INSTANCE) {
            UserAccount2Screen(rootDest)
        }
        composableRoute(ClientAccountPage.route) {
            ClientAccountScreen(rootDest)
        }
        // Delete-account and account-operate screens both take isClientMember, and each declares
        // it on its own route.
        composable(
            route = routeOf(DeleteAccountPage.page),
            arguments = listOf(
                navArgument("isClientMember", AppNavLambda(26)),
                navArgument("needVerify", AppNavLambda(27))
            )
        ) { backStackEntry ->
            DeleteAccountScreen(rootDest, backStackEntry)
        }
        composable(route = routeOf(DeleteWaitPage.page)) {
            DeleteWaitScreen(rootDest)
        }
        composable(route = routeOf(DeleteVerifyClientPage.page)) {
            DeleteVerifyClientScreen(rootDest)
        }
        composable(
            route = routeOf(VerifyUserPage.route),
            arguments = listOf(
                navArgument("action", AppNavLambda(28))
            )
        ) { backStackEntry ->
            VerifyUserScreen(rootDest, backStackEntry)
        }
        composable(
            route = routeOf(AccountOperatePage.page),
            arguments = listOf(
                navArgument("isClientMember", TransitionProvider(0))
            )
        ) { backStackEntry ->
            AccountOperateScreen(rootDest, backStackEntry)
        }
        composableRoute(LoginUser.INSTANCE) {
            LoginUserScreen(rootDest)
        }
        composableRoute(LoginClientUnBindPage.page) {
            LoginClientUnBindScreen(rootDest)
        }
        composableRoute(BindClientSelectPage.page) {
            BindClientSelectScreen(rootDest)
        }
        composable(route = routeOf(ShowWecom.INSTANCE)) {
            ShowWecomScreen(rootDest)
        }
        composable(route = routeOf(Disclaimer.INSTANCE)) {
            DisclaimerScreen(rootDest)
        }
        composable(route = routeOf(ThirdAppPage.page)) {
            ThirdAppScreen(rootDest)
        }
        composable(route = routeOf(WebViewPage.route)) {
            WebViewPageScreen(rootDest)
        }
        // needLogin is a route argument that CafeteriaWaitingScreen reads from its back stack
        // entry.
        composable(
            route = routeOf(CafeteriaWaiting.INSTANCE),
            arguments = listOf(
                navArgument("needLogin", AppNavLambda(10))
            )
        ) { backStackEntry ->
            CafeteriaWaitingScreen(rootDest, backStackEntry)
        }
        composable(route = routeOf(CallQrCodeExpire.INSTANCE)) {
            CallQrCodeExpireScreen(rootDest)
        }
        composableRoute(DebtMask.INSTANCE) {
            DebtMaskScreen(rootDest)
        }
        composableRoute(DebtOrderList.INSTANCE) {
            DebtOrderListScreen(rootDest)
        }
        // The after-sales detail (the reminder push and message, the notification list, the after-sales form's result).
        composable(route = routeOf(AfterSalesRecordDetail.INSTANCE)) {
            AfterSalesDetailScreen(rootDest)
        }
        // Called inside this block, so its after-sales apply destinations are registered in the
        // "homeNav" graph.
        afterSalesApplyRoute(rootDest)
    }
}

/**
 * Returns true only when the sheet is fully Expanded. Hidden and half-expanded both give false.
 */
@OptIn(ExperimentalMaterialApi::class)
fun isBottomSheetExpanded(bottomSheetNavigator: BottomSheetNavigatorWrapper): Boolean {
    val sheetStateHolder = bottomSheetNavigator
    // The cast throws ClassCastException if the wrapper holds any sheet state other than a
    // ModalBottomSheetState.
    val sheetState = sheetStateHolder.sheetState as ModalBottomSheetState
    val bottomSheetValue: ModalBottomSheetValue = sheetState.currentValue
    return bottomSheetValue == ModalBottomSheetValue.Expanded
}



/**
 * Goes back one screen only when there is an entry under the current one. It never pops the last
 * destination, so the back stack is not left empty. The check is logged first so the log shows why
 * a pop did or did not happen.
 */
fun NavHostController.popBackStackIfPresent() {
    LogUtils.logString("LLLLL:" + "previousBackStackEntry=" + this.previousBackStackEntry)
    if (this.previousBackStackEntry != null) {
        this.popBackStack()
    }
}

/** [ThemedSurface] in the compiled form ComposeContentLambda calls it in: the elevation and colours as their packed values. */
@JvmName("ThemedSurface")
fun ThemedSurface(
    bottomSheetNavigator: BottomSheetNavigatorWrapper, modifier: Modifier, enableProgressViewer: Boolean, themedColor: Shape,
    sheetElevation: Float, containerColor: Long, contentColor: Long, shadowColor: Long, content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = app.state.invokeComposable(composer, changed) {
    // Forwards to the composable ThemedSurface inside invokeComposable with the given composer and
    // changed flags. The Float becomes a Dp, so 8f becomes 8.dp, and each Long is read as the
    // unsigned value that Color wraps.
    ThemedSurface(
        bottomSheetNavigator, modifier, enableProgressViewer, themedColor, Dp(sheetElevation), Color(containerColor.toULong()),
        Color(contentColor.toULong()), Color(shadowColor.toULong()), @Suppress("UNCHECKED_CAST") (content as @Composable () -> Unit),
    )
}
