/*
 * Registers the destinations of a NavHost graph. invoke fills the given NavGraphBuilder with
 * top-level screens, a nested graph routed "loginNav", the CommonSheetRoutes groups and a long run
 * of bottom-sheet routes. Each destination's content is an object that captures navController, and
 * most sheets also capture some of the four MutableState holders plus startOffset or endOffset.
 * Every OffsetSheetContent and OffsetStateSheetContent gets the same scrollStateB, and each
 * OffsetStateSheetContent also gets scrollStateD. HomeSheet alone gets scrollStateA, and
 * SelectMapSheet and OrderPickup get scrollStateC, so whatever one sheet leaves in a holder is
 * what the next sheet sharing it reads.
 */
package app.navigation3

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.arguments.ArgumentLambda
import app.callbacks.NavCallback
import app.screens.ScreenContent
import app.navigation3.AnyMutableState as MutableState

/**
 * Stores every input the graph needs, so one instance can be remembered and handed to NavHost as
 * its builder. None of these values is read until invoke runs, and startDestinationState is read
 * only once per invoke, to set the nested graph's start route.
 */
class LoginNavGraph(
    val navController: NavHostController,
    val sharedTransitionScope: SharedTransitionScope,
    val allowClose: Boolean,
    val startDestinationState: State<String>,
    val scrollStateA: MutableState,
    val startOffset: Long,
    val scrollStateB: MutableState,
    val scrollStateC: MutableState,
    val endOffset: Long,
    val scrollStateD: MutableState
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Each call registers the full set again into whatever builder it receives and keeps nothing
     * on this object. The nested destinations must all be added before nestedNavGraph.build(),
     * because the finished nested graph joins the outer builder as one destination.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The login home sits at the top level, outside loginNav, with NavRouteContent argument 5.
        // ScreenContent also receives 5 for LoginClientWithUser, but that is a different content
        // class, so the two integers are unrelated.
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(LoginHomePage.page),
            content = composableLambdaInstance(-2071088760, true, NavRouteContent(navController, 5))
        )

        // 2. 验证码登录
        NavRouteUtilsKt.composableRoute(
            navGraphBuilder,
            LoginCode.INSTANCE,
            content = composableLambdaInstance(1250841175, true, NavRouteContent(navController, 9))
        )
        // The scan page (kind 9) under its own route too: the login home's scan option navigates to Scan.
        NavRouteUtilsKt.composableRoute(
            navGraphBuilder,
            Scan.INSTANCE,
            content = composableLambdaInstance(1250841176, true, NavRouteContent(navController, 9))
        )

        // 3. 登录
        val nestedNavGraph = NavGraphBuilder(
            navGraphBuilder.provider,
            startDestinationState.value,
            "loginNav"
        )

        // This is the only route given as a literal string rather than through
        // NavRouteUtilsKt.buildRoute. Its four transitions override the NavHost defaults for this
        // destination. startDestinationState.value must equal one of the routes added to
        // nestedNavGraph, such as "login/home", or navigating into loginNav cannot find its start
        // destination.
        nestedNavGraph.composable(
            "login/home",
            enterTransition = NavConfigLambda(16),
            exitTransition = NavConfigLambda(18),
            popEnterTransition = NavConfigLambda(26),
            popExitTransition = NavBuilderLambda(0),
            content = composableLambdaInstance(1342116072, true, NavRouteContent(navController, 1))
        )

        // LoginScanHome sets no arguments or transitions, so entering and leaving it uses the
        // host-level transitions.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(LoginScanHome.INSTANCE),
            content = composableLambdaInstance(-1452201441, true, NavRouteContent(navController, 2))
        )

        // Each navArgument name is the key under which the back stack entry exposes that value.
        // "sms_type" and "scene" must match the names used in the route string and by the screen,
        // or the value does not reach the screen under that name.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(LoginPhonePage.page),
            arguments = listOf(
                navArgument("sms_type", NavBuilderLambda(1)),
                navArgument("scene", NavBuilderLambda(2))
            ),
            content = composableLambdaInstance(-1442430880, true, NavRouteContent(navController, 3))
        )

        // EmailPage.page is registered twice: here inside loginNav with OperateType and scene, and
        // again at the top level as a sheet. The two registrations are separate, so a change to
        // one must be repeated in the other where both should agree.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(EmailPage.page),
            arguments = listOf(
                navArgument("OperateType", NavBuilderLambda(3)),
                navArgument("scene", NavConfigLambda(24))
            ),
            content = composableLambdaInstance(-1432660319, true, NavRouteContent(navController, 0))
        )

        // This route uses the same argument names as LoginPhonePage but its own builders, 7 and 12
        // instead of 1 and 2. It also sets its own four transitions, so a change to either of
        // these routes does not carry over to the other.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(LoginSmsCode),
            arguments = listOf(
                navArgument("sms_type", NavBuilderLambda(7)),
                navArgument("scene", NavBuilderLambda(12))
            ),
            enterTransition = NavBuilderLambda(13),
            exitTransition = NavBuilderLambda(14),
            popEnterTransition = NavBuilderLambda(15),
            popExitTransition = NavBuilderLambda(16),
            content = composableLambdaInstance(-1422889758, true, NavRouteContent(navController, 4))
        )

        // From here the nested destinations use NavScreenContent, whose integers run from 22 to
        // 29, with 26 used twice. The top-level LogoutSheet, AlmeTro, SorryTipsPage and
        // FillInfoPage routes use 18 to 21 of the same class.
        NavRouteUtilsKt.composableRoute(
            nestedNavGraph,
            LoginVersion.INSTANCE,
            enterTransition = NavConfigLambda(17),
            exitTransition = NavConfigLambda(19),
            popEnterTransition = NavConfigLambda(20),
            popExitTransition = NavConfigLambda(21),
            content = composableLambdaInstance(-1440186563, true, NavScreenContent(navController, 22))
        )

        NavRouteUtilsKt.composableRoute(
            nestedNavGraph,
            SelectPhone.INSTANCE,
            content = composableLambdaInstance(-1430416002, true, NavScreenContent(navController, 23))
        )

        // Only the exit and pop-exit transitions are overridden here. Entering ClientVerifyPage,
        // forward or back, still uses the host defaults.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(ClientVerifyPage.route),
            exitTransition = NavConfigLambda(22),
            popExitTransition = NavConfigLambda(23),
            content = composableLambdaInstance(-1393578075, true, NavScreenContent(navController, 24))
        )

        // first_login is this route's only argument, built by NavConfigLambda(25).
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(LoginEmailPage.page),
            arguments = listOf(
                navArgument("first_login", NavConfigLambda(25))
            ),
            content = composableLambdaInstance(-1383807514, true, NavScreenContent(navController, 25))
        )

        // Shares NavScreenContent argument 26 with the CompanyNumberPage route that follows, so a
        // change to that content shows up under both routes.
        NavRouteUtilsKt.composableRoute(
            nestedNavGraph,
            ClientListPage.route,
            content = composableLambdaInstance(-1401104319, true, NavScreenContent(navController, 26))
        )

        // The company number form (kind 26) under the route the login home's company option opens.
        NavRouteUtilsKt.composableRoute(
            nestedNavGraph,
            CompanyNumberPage.page,
            content = composableLambdaInstance(-1401104320, true, NavScreenContent(navController, 26))
        )

        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(LoginCompanyPage.page),
            content = composableLambdaInstance(-235749613, true, NavScreenContent(navController, 27))
        )

        // Reuses the scene argument name that LoginPhonePage, EmailPage and LoginSmsCode also
        // declare, each through its own builder.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(ForgetPasswordPage.page),
            arguments = listOf(
                navArgument("scene", NavConfigLambda(27))
            ),
            content = composableLambdaInstance(-225979052, true, NavScreenContent(navController, 28))
        )

        // Declares two arguments, FrozenAccountAndFrom and time. This is the last nested
        // registration before the graph is built.
        nestedNavGraph.composable(
            NavRouteUtilsKt.buildRoute(FrozenAccountPage.page),
            arguments = listOf(
                navArgument("FrozenAccountAndFrom", NavConfigLambda(28)),
                navArgument("time", NavConfigLambda(29))
            ),
            content = composableLambdaInstance(-216208491, true, NavScreenContent(navController, 29))
        )

        // build() turns everything registered on nestedNavGraph so far into one NavGraph routed
        // "loginNav", which then joins the outer builder as a single destination. A nested
        // composable call placed after this line would not be part of that graph.
        navGraphBuilder.addDestination(nestedNavGraph.build())

        // 4. Common Sheet Routes
        CommonSheetRoutes.addSharedElementRoutes(navGraphBuilder, sharedTransitionScope, navController, allowClose)

        // LogoutSheet
        NavRouteUtilsKt.composableRoute(
            navGraphBuilder,
            LogoutSheet.INSTANCE,
            content = composableLambdaInstance(1481684124, true, NavScreenContent(navController, 18))
        )

        // AlmeTro
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(AlmeTro.INSTANCE),
            arguments = listOf(
                navArgument("almeTroType", NavConfigLambda(13))
            ),
            content = composableLambdaInstance(-312433057, true, NavScreenContent(navController, 19))
        )

        // LoginUserUnauthorized
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(SorryTipsPage.route),
            arguments = listOf(
                navArgument("canLogin", NavConfigLambda(14))
            ),
            content = composableLambdaInstance(769375230, true, NavScreenContent(navController, 20))
        )

        // ContactSheet
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(FillInfoPage.INSTANCE),
            arguments = listOf(
                navArgument("from", NavConfigLambda(15))
            ),
            content = composableLambdaInstance(1851183517, true, NavScreenContent(navController, 21))
        )

        // Unlike addSharedElementRoutes above, this group receives only navController, without the
        // SharedTransitionScope or allowClose.
        CommonSheetRoutes.addRoutes(navGraphBuilder, navController)

        // FaceAdd is the first route to use ScreenContent, a third content class with its own
        // integers. In this method those are 11, 14, 15, 5 and 6.
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(FaceAdd.INSTANCE),
            content = composableLambdaInstance(-1108472074, true, ScreenContent(navController, 11))
        )

        // This callback group receives a NavCallback built from navController and 29.
        CommonSheetRoutes.addRoutesWithCallback(navGraphBuilder, navController, NavCallback(navController, 29))

        // LoginGuidePage is registered with a plain composable call, while LoginGuideSheet below
        // goes through Y5.a_2.c. Both use NavRouteContent, with 12 and 13.
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(LoginGuidePage),
            content = composableLambdaInstance(-1853460520, true, NavRouteContent(navController, 12))
        )

        // Y5.a_2.c takes the outer builder, a route string, an argument list or null, a content
        // lambda and a trailing integer. Throughout this method the integer is 6 wherever the list
        // is null and 4 wherever a list is passed, so keep the two in step when adding or removing
        // arguments.
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(LoginGuideSheet),
            null,
            composableLambdaInstance(-1377158948, true, NavRouteContent(navController, 13)),
            6
        )

        // ClientPage and ClientDetailPage are passed to composableRoute directly, and both use
        // ScreenContent, with 14 and 15.
        NavRouteUtilsKt.composableRoute(
            navGraphBuilder,
            ClientPage,
            content = composableLambdaInstance(-1513347004, true, ScreenContent(navController, 14))
        )

        NavRouteUtilsKt.composableRoute(
            navGraphBuilder,
            ClientDetailPage,
            content = composableLambdaInstance(396099373, true, ScreenContent(navController, 15))
        )

        // LoginClientWithUser
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(LoginClientWithUser.INSTANCE),
            content = composableLambdaInstance(258751300, true, ScreenContent(navController, 5))
        )

        // SelectMap
        navGraphBuilder.composable(
            NavRouteUtilsKt.buildRoute(ViewImagePage.page),
            arguments = listOf(
                navArgument("index", ArgumentLambda(8))
            ),
            content = composableLambdaInstance(-1748472275, true, ScreenContent(navController, 6))
        )

        // 1. 首页
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(HomeSheet),
            listOf(
                navArgument("isForce", NavArgumentLambda(1)),
                navArgument("isInit", NavArgumentLambda(3))
            ),
            composableLambdaInstance(1352530316, true, StateSheetContent(navController, scrollStateA, 1)),
            4
        )

        // 2、LoginVersionSheet
        Y5.a_2.c(
            navGraphBuilder,
            // The take-food name page (kind 10, UnionViewModel reads isClientMember): ModifyTakeFoodName's route.
            NavRouteUtilsKt.buildRoute(ModifyTakeFoodName.INSTANCE),
            listOf(
                navArgument("isClientMember", NavArgumentLambda(4))
            ),
            composableLambdaInstance(-1542297035, true, NavRouteContent(navController, 10)),
            4
        )

        // 3、ClientWithUserSheet
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(ClientWithUserSheet),
            null,
            composableLambdaInstance(-1783994348, true, NavRouteContent(navController, 11)),
            6
        )

        // 4、UserUnauthorizedSheet
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(UserUnauthorizedSheet),
            null,
            composableLambdaInstance(-2025691661, true, OffsetSheetContent(startOffset, navController, scrollStateB, 6)),
            6
        )

        // 5、SelectMapSheet
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(SelectMapSheet),
            listOf(
                navArgument("disableCloseByScroll", NavBuilderLambda(22))
            ),
            composableLambdaInstance(2027578322, true, StateSheetContent(navController, scrollStateC, 0)),
            4
        )

        // 6、SelectAddressPage
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            SelectAddressPage.page,
            composableLambdaInstance(1785881009, true, NavRouteContent(navController, 6))
        )

        // 7、ModifyTakeFoodNamePage
        Y5.a_2.c(
            navGraphBuilder,
            // The qualification page (kind 7), which declares no arguments: the route the take-food name page's left.
            NavRouteUtilsKt.buildRoute(LoginVersionSheet),
            null,
            composableLambdaInstance(1544183696, true, NavRouteContent(navController, 7)),
            6
        )

        // 8、FaceSetting
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(FaceSetting.INSTANCE),
            listOf(
                navArgument("scene", NavBuilderLambda(23))
            ),
            composableLambdaInstance(1302486383, true, OffsetSheetContent(startOffset, navController, scrollStateB, 0)),
            4
        )

        // 9、RegisterPage
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            Register.INSTANCE,
            composableLambdaInstance(1060789070, true, OffsetSheetContent(startOffset, navController, scrollStateB, 1))
        )

        // 10、选餐提醒
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            MealPointTips.INSTANCE,
            composableLambdaInstance(819091757, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 0))
        )

        // 11、MultipleDeliveryTimeSheet
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            MultipleDeliveryTimeSheet.INSTANCE,
            composableLambdaInstance(-95021511, true, NavRouteContent(navController, 8))
        )

        // 12、意见反馈
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            OrderFeedback.INSTANCE,
            composableLambdaInstance(-336718824, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 1))
        )

        // The contact sheet's OffsetStateSheetContent gets argument 2. The integers for that class
        // range from 0 to 15 across the sheets, and 7 is given to both DeductionOrderSheet and
        // UnBindSheet.
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(ContactSheet.page),
            null,
            composableLambdaInstance(-578416137, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 2)),
            6
        )
        // Passes null for arguments, so this top-level registration declares neither OperateType
        // nor scene. The nested loginNav route for the same page declares both.
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(EmailPage.page),
            null,
            composableLambdaInstance(-820113450, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 3)),
            6
        )

        // 13.1、SorryTipsPage
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(TablewareSheet.INSTANCE),
            listOf(
                navArgument("rememberTableware", NavBuilderLambda(24)),
                navArgument("tableware", NavBuilderLambda(25))
            ),
            composableLambdaInstance(-1061810763, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 4)),
            4
        )

        // 13.2、CompanyNumberPage
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(RemarkSheet.INSTANCE),
            listOf(
                navArgument("rememberRemark", NavBuilderLambda(26)),
                navArgument("from", NavBuilderLambda(27))
            ),
            composableLambdaInstance(-1303508076, true, OffsetStateSheetContent(endOffset, scrollStateD, scrollStateB, navController, 5)),
            4
        )

        // 14、ViewImagePage
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            ViewImagePage.page,
            composableLambdaInstance(-1545205389, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 6))
        )

        // 15、联系客户经理
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(ContactClientManagerSheet.page),
            null,
            composableLambdaInstance(-1786902702, true, OffsetSheetContent(startOffset, navController, scrollStateB, 2)),
            6
        )

        // 16、DeductionOrderSheet
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(DeductionOrderSheet.page),
            null,
            composableLambdaInstance(-2028600015, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 7)),
            6
        )

        // The card page's unbind sheet: kind 7's sheet unbinds the card its view model reads (card_id, card_type)
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            UnBindSheet.INSTANCE,
            composableLambdaInstance(-2028600016, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 7))
        )

        // 17、DeleteAccountSheet
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            DeleteAccountSheet.INSTANCE,
            composableLambdaInstance(2024669968, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 8))
        )

        // 18、DeleteAccountSuccessSheet
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            DeleteAccountSuccess.INSTANCE,
            composableLambdaInstance(1002296378, true, OffsetSheetContent(startOffset, navController, scrollStateB, 3))
        )

        // 19、RestoreAccountConfirmSheet
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            RestoreAccountConfirmSheet.INSTANCE,
            composableLambdaInstance(760599065, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 9))
        )

        // 20、OrderPay
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(OrderPay.INSTANCE),
            listOf(
                navArgument("orderType", NavBuilderLambda(28)),
                navArgument("x-mc-page", NavBuilderLambda(29))
            ),
            composableLambdaInstance(518901752, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 10)),
            4
        )

        // 21、OrderPickup
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(OrderPickup.INSTANCE),
            listOf(
                navArgument("disableCloseByScroll", NavBuilderLambda(22))
            ),
            // The pickup page (BottomSheetContent kind 0: orderNo and disableCloseByScroll); kind 11 is the phone-list sheet.
            composableLambdaInstance(277204439, true, StateSheetContent(navController, scrollStateC, 0)),
            4
        )

        // 22、MapPickerSheet
        NavRouteUtilsKt.bottomSheetRoute(
            navGraphBuilder,
            MapPickerSheet,
            composableLambdaInstance(35507126, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 12))
        )

        // 23、登录问题弹窗
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(OrderFeedback.INSTANCE),
            listOf(
                navArgument("orderType", NavArgumentLambda(0))
            ),
            composableLambdaInstance(-206190187, true, OffsetSheetContent(endOffset, navController, scrollStateB, 4)),
            4
        )

        // 24、问卷弹窗
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(ViewOrderFeedbackPage.route),
            listOf(
                navArgument("orderType", NavArgumentLambda(2))
            ),
            composableLambdaInstance(-447887500, true, OffsetSheetContent(endOffset, navController, scrollStateB, 5)),
            4
        )

        // 25、OrderPaySheet
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(OrderPaySheet),
            null,
            composableLambdaInstance(-689584813, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 13)),
            6
        )

        // 26、问卷通知弹窗
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(SurveyNoticePage.route),
            null,
            composableLambdaInstance(-931282126, true, OffsetStateSheetContent(endOffset, navController, scrollStateD, scrollStateB, 14)),
            6
        )

        // 27、业务单元选择弹窗
        Y5.a_2.c(
            navGraphBuilder,
            NavRouteUtilsKt.buildRoute(BizType),
            null,
            composableLambdaInstance(-1172979439, true, OffsetStateSheetContent(endOffset, scrollStateD, scrollStateB, navController, 15)),
            6
        )

        // The order detail's gift sheet (EvviDorSheet, with the gift's data), which no graph registered.
        val evviDorSheet: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { app.order.detail2.EvviDorSheetPage(navController, it) }
        // The last registration, and the only content given as a plain composable lambda rather
        // than through composableLambdaInstance. It forwards navController and the back stack
        // entry to EvviDorSheetPage.
        NavRouteUtilsKt.bottomSheetRoute(navGraphBuilder, EvviDorSheet.INSTANCE, evviDorSheet)
    }
}
