package app.navigation3

/*
 * The login graph's routes that have no class of their own elsewhere (LoginNavGraph registers
 * them): pages of the nested login graph and the sheets on the root graph. The path parameters
 * are the arguments each registration declares.
 */

/**
 * The code page's route (kind 4, the page reading target_phone_or_email): the route the phone page's
 * navigateToLoginCode opens, LoginCode.
 */
val LoginSmsCode: NavRoute get() = LoginCode.INSTANCE

object LoginGuidePage : NavRoute("login/guide")

object ClientPage : NavRoute("client")

object ClientDetailPage : NavRoute("client/detail")

object LoginGuideSheet : NavRoute("sheet/loginGuide")

/**
 * The password sheet (BottomSheetContent kind 1: the password page, reading isForce, isInit, passwordComplexityDisplay
 * and token): the route reportPasswordState opens, ModifyPassword.
 */
val HomeSheet: NavRoute get() = ModifyPassword.INSTANCE

object LoginVersionSheet : NavRoute("sheet/loginVersion", listOf("isClientMember"))

object ClientWithUserSheet : NavRoute("sheet/clientWithUser")

object UserUnauthorizedSheet : NavRoute("sheet/userUnauthorized")

object SelectMapSheet : NavRoute("sheet/selectMap", listOf("disableCloseByScroll"))

object FaceSettingSheet : NavRoute("sheet/faceSetting")

object LoginProblemSheet : NavRoute("sheet/loginProblem", listOf("orderType"))

object OrderPaySheet : NavRoute("sheet/orderPay")

/** The map apps sheet (ComposableScreenLambda kind 2, reading the opener's NavigationData): SelectMap's route, which navigateToMap opens. */
object MapPickerSheet : NavRoute("selectMap")

object BizType : NavRoute("sheet/bizType")

/** The e-mail login's names for its routes. */
object LoginRoutes {
    /** A member that must pick its user (phone, clientMemberId, token): the client-with-user login. */
    val frozen: NavRoute get() = LoginClientWithUser.INSTANCE
}
