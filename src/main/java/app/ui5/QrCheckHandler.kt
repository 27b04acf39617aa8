/*
 * Turns the result of a QR code check into navigation or a toast. handleQrCheckData switches on
 * the QrCodeState subtype and, for deep links, calls popBackStackIfPresent before opening the next
 * screen. It then builds a route from the data, calls showPage (which resolves a view name string)
 * or showCafeteriaCall (which chooses by biz-data type), or hands the data to sendQrCodeEvent.
 * callCafeteria and handleLoggedScan are aliases, and the last two helpers convert between text
 * sizes, pixels and dp.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.NavHostController as NavController
import app.auth4.AppDataStores
import app.cart.detail.sendQrCodeEvent
import app.cart.detail.nullToNullString
import app.cart.detail.orDefault
import app.mealplan.openMealPlanDetail
import app.navigation3.CafeteriaWaiting
import app.navigation3.CallQrCodeExpire
import app.navigation3.LoginScanHome
import app.navigation3.MealAndRestaurant
import app.navigation3.NotAvailableTips
import app.navigation3.popBackStackIfPresent
import app.order.detail2.OrderDetailScreens
import app.order.model.ConsumeType
import app.order.model.EmptyQrCode
import app.order.model.QrCodeState
import app.order.model.SorryTipsData
import app.order.model.ViewTarget
import app.settings.OrderAction
import app.settings.PageKind
import app.settings.GsonUtils
import app.settings.TextUtils2
import app.ui6.logLinkClick
import api.input.Meal
import api.input.OrderType
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import com.lorrara.android.data.model.CafeteriaCallBizData.OrderDetailBizData
import com.lorrara.android.data.model.CafeteriaCallBizData.OrderFinishBizData
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.QrCheckData.ShowPageData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object QrCheckHandler {

    fun showPage(navigator: NavController, qrCode: String, data: QrCheckData.ShowPageData) {
        // The view string is compared exactly and case-sensitively with the enum constant names:
        // "LoginView" selects LoginView, while "loginView" or null falls to Unknown, which does
        // nothing.
        when (ViewTarget.entries.firstOrNull { it.name == data.view } ?: ViewTarget.Unknown) {
            ViewTarget.LoginView -> navigator.navigate(LoginScanHome.INSTANCE.resolve(data.message))
            ViewTarget.RestaurantWarningView -> navigator.navigate(
                NotAvailableTips.INSTANCE.build(
                    mapOf("not_support" to data.message),
                    emptyMap(),
                )
            )
            // Only this path passes the page message as the last sendQrCodeEvent argument; the
            // payment branches of handleQrCheckData pass null there.
            ViewTarget.PaymentView -> sendQrCodeEvent(navigator, qrCode, data, data.message)
            ViewTarget.Unknown -> {}
        }
    }

    fun showCafeteriaCall(
        navigator: NavController,
        data: QrCheckData.CafeteriaCallViewData,
        skipToken: Boolean,
    ) {
        // Without biz data nothing is navigated to; every non-null subtype is handled below.
        val cafeteriaCallBizData = data.bizData ?: return
        when (cafeteriaCallBizData) {
            is CafeteriaWaitingBizData ->
                navigator.navigate(
                    CafeteriaWaiting.INSTANCE.build(
                        mapOf(
                            "waiting" to TextUtils2.urlEncode(
                                GsonUtils.gson.toJson(cafeteriaCallBizData, CafeteriaWaitingBizData::class.java)
                            ),
                            "needLogin" to data.needLogin.orDefault { true }
                        ),
                        emptyMap(),
                    )
                )
            is OrderDetailBizData -> {
                // Only when skipToken is false is the stored identity token read, and runBlocking
                // blocks the calling thread until DataStore emits its first snapshot.
                // handleQrCheckData passes true, so a token is read only through callCafeteria
                // with false.
                val identityToken: String? = if (!skipToken) {
                    val dataStore = AppDataStores.dataStore(navigator.context)
                    val key = stringPreferencesKey("x-mc-order-identity-token")
                    runBlocking { dataStore.data.first()[key] }
                } else null
                // The server's orderType is matched against ConsumeType.value; an unmatched or
                // null value becomes UnknownType and then OrderType.UNKNOWN__.
                val consumeType = ConsumeType.entries.firstOrNull { it.value == cafeteriaCallBizData.orderType } ?: ConsumeType.UnknownType
                val orderType = when (consumeType) {
                    ConsumeType.Standard -> OrderType.CafeteriaStandard
                    ConsumeType.Fixed -> OrderType.CafeteriaFixed
                    ConsumeType.Custom -> OrderType.CafeteriaCustom
                    ConsumeType.UnknownType -> OrderType.UNKNOWN__
                }
                OrderDetailScreens.navigateToOrder(navigator, cafeteriaCallBizData.orderNo, orderType, identityToken = identityToken)
            }
            is OrderFinishBizData -> {
                navigator.navigate(
                    CallQrCodeExpire.INSTANCE.build(
                        mapOf(
                            "restaurantName" to cafeteriaCallBizData.restaurantName,
                            "message" to data.message.nullToNullString(),
                        ),
                        emptyMap(),
                    )
                )
            }
        }
    }

    fun handleQrCheckData(
        navigator: NavController,
        qrCheckData: QrCodeState,
        qrCode: String,
        isDeepLink: Boolean,
        onToast: (String) -> Unit,
    ) {
        // EmptyQrCode.EMPTY, ClientV3InviteData and both EvviDor types deliberately lead nowhere;
        // every other state either navigates or shows a toast.
        when (qrCheckData) {
            is QrCheckData.ClientV3InviteData -> {}

            EmptyQrCode.EMPTY -> {}

            is SorryTipsData -> {
                // The pop comes before the new destination is opened, so the deep-link entry is
                // gone by the time the sorry-tips screen is pushed.
                if (isDeepLink) navigator.popBackStackIfPresent()
                SorryTipsScreens.show(navigator, qrCheckData)
            }

            is QrCheckData.InvitationV4ViewData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()
                InvitationContent.ShowNoticeDialog(navigator)
            }

            is QrCheckData.OrderOnlineInCafeteriaData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()

                val cafeteria = qrCheckData.cafeteria
                // The cafeteria's snowflakeID serves as both the meal plan id and the preload id,
                // and its name is used as the preload name.
                openMealPlanDetail(
                    navigator = navigator,
                    mealPlanId = cafeteria.snowflakeID,
                    preloadMealPlanId = cafeteria.snowflakeID,
                    preloadMealPlanName = cafeteria.name,
                    preloadMealPlanDate = LocalDate.now().toString(),
                    from = OrderAction.ScanQR,
                    null,
                )
            }

            is QrCheckData.OrderOnlineInStallData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()

                val restaurantId = qrCheckData.restaurant.snowflakeID
                val mealPlanId = qrCheckData.cafeteria.snowflakeID
                val mealPlanName = qrCheckData.cafeteria.name
                // The date uses the system default zone, so a scan just after local midnight
                // already carries the new day.
                val formattedDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                // The remaining page arguments are fixed for a stall scan: unknown meal type,
                // restaurant page, not takeaway and no takeaway order.
                val mealTypeV1 = Meal.Unknown
                val whichPage = PageKind.PAGE_RESTAURANT
                val isTakeaway = false
                val from = OrderAction.ScanQR
                val hasTakeawayOrder = false

                navigator.navigate(
                    MealAndRestaurant.INSTANCE.build(
                        // The page's arguments are the route's path; the restaurant and cafeteria ids its query.
                        pathValues = mapOf(
                            "whichPage" to whichPage,
                            "mealPlanId" to mealPlanId,
                            "mealPlanName" to mealPlanName,
                            "isTakeaway" to isTakeaway,
                            "from" to from,
                            "mealTypeV1" to mealTypeV1,
                            "date" to formattedDate,
                            "hasTakeawayOrder" to hasTakeawayOrder
                        ),

                        queryValues = mapOf(
                            "restaurantId" to restaurantId,
                            "cafeteriaId" to mealPlanId
                        )
                    )
                )
            }

            is QrCheckData.PayToStallData,
            is QrCheckData.PayToStallByFixedAmountData,
            is QrCheckData.PayToStandaloneRestaurantData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()
                // The three payment variants share one path; the null argument means no extra
                // message is passed, unlike showPage's PaymentView.
                sendQrCodeEvent(navigator, qrCode, qrCheckData, null)
            }

            is ShowPageData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()
                showPage(navigator, qrCode, qrCheckData)
            }
            is QrCheckData.ToastData -> onToast(qrCheckData.message)
            is QrCheckData.UrlData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()
                navigator.logLinkClick(qrCheckData.url, qrCheckData.title)
            }
            is QrCheckData.CafeteriaCallViewData -> {
                if (isDeepLink) navigator.popBackStackIfPresent()
                // skipToken is true here, so no identity token is read on this path.
                showCafeteriaCall(navigator, qrCheckData, true)
            }
            is EvviDorViewData -> {

            }
            is EvviDorSorryTipsData -> {

            }
        }
    }

    /** [showCafeteriaCall] under the scan collector's name. */
    fun callCafeteria(navigator: NavController, data: QrCheckData.CafeteriaCallViewData, skipToken: Boolean) =
        showCafeteriaCall(navigator, data, skipToken)

    /** [handleQrCheckData] under the scan collector's name (a logged-in user's scan result). */
    fun handleLoggedScan(navigator: NavController, qrCheckData: QrCodeState, qrCode: String, isDeepLink: Boolean, onToast: (String) -> Any?) =
        handleQrCheckData(navigator, qrCheckData, qrCode, isDeepLink) { onToast(it) }

    // An unspecified text size maps to 0 px.
    fun spToIntPx(sp: TextUnit, density: Density): Int {
        if (sp.isUnspecified) return 0
        // toPx applies density and font scale, and toInt truncates: 14.sp at 2.625 density with
        // font scale 1 gives 36.75 and then 36.
        return with(density) { sp.toPx().toInt() }
    }

    // Non-finite pixel values become Dp.Unspecified.
    @Composable
    fun pxToDp(px: Float): Dp {
        val density = LocalDensity.current
        // With density 2.625, 84f px becomes 32.dp.
        return with(density) { if (px.isFinite()) px.toDp() else Dp.Unspecified }
    }
}
