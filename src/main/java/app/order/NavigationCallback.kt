/*
 * Turns one integer `kind`, fixed at construction, into a single `(Any?) -> Unit` callback whose
 * argument type depends on that kind. `invoke` casts the argument to the type its branch expects
 * and then does one of three things: it navigates to a screen, it registers destinations on a
 * `NavGraphBuilder`, or it configures a `NavOptionsBuilder`. If the argument has the wrong type
 * for the kind, the cast throws `ClassCastException` before any navigation starts. Callers must
 * pair each kind with a matching argument; the callback keeps no state besides the controller.
 */
package app.order

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.compose.contactCustomerService
import app.compose.readRefreshFlag
import app.debt.OrderSummary
import app.detail.openDetailById
import app.location.openLocation
import app.mealplan.openMealPlan
import app.merchant.openMerchantDetail
import app.navargs.NavArgumentSetup
import app.navigation3.AboutRegulation
import app.order3.DebtOrder
import app.navigation3.DebtOrderScreen
import app.navigation3.DeductionOrderSheet
import app.navigation3.MealPointTips
import app.navigation3.PayPassword
import app.navigation3.WebViewPage
import app.navigation3.WebViewPageScreen
import app.navigation3.navigateScreen
import app.navigation3.orderDetailGraph
import app.navigation3.routeName
import app.order.model.CafeteriaInfo
import app.order.model.MapMerchantDetail
import app.orderdetail.openOrderDetail
import app.ordertype.OrderBizType
import app.settings.EntrySource
import app.settings.FormatUtils
import app.settings.JsonUtils
import app.settings.encodeList
import app.ui3.dialPhone
import app.web.openRegulationLink
import app.web.openWebPage
import com.lorrara.android.data.model.CustomerService
import com.lorrara.android.data.model.MealPlanForMap
import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.Regulation
import com.lorrara.android.data.model.RegulationItem

/** 与导航相关的回调，按 kind 分派到不同的跳转逻辑。 */
class NavigationCallback(
    val navigator: NavHostController,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kinds 0–28 each have their own branch, and any other value falls into `else`.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0, 1, 3, 11, 13, 16 and 17 all treat the argument as a URL string and open it
            // as a web page.
            0 -> navigator.openWebPage(value as String)
            1 -> navigator.openWebPage(value as String)
            // Used as a navOptions block, it pops the back stack back to the graph's start
            // destination, which by the library default stays on the stack; kinds 5, 12, 25, 28
            // and `else` do the same.
            2 -> (value as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            3 -> navigator.openWebPage(value as String)
            4 -> {
                value as Boolean
                // Navigates to the PayPassword screen.
                navigator.navigateScreen(PayPassword)
            }
            5 -> (value as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            // The string is the order number, and the business type is always Takeaway for kinds 6
            // and 7.
            6 -> navigator.openOrderDetail(value as String, OrderBizType.Takeaway)
            7 -> navigator.openOrderDetail(value as String, OrderBizType.Takeaway)
            8 -> {
                // The flag may be null, so only an explicit true calls `g()`; null and false do
                // nothing.
                val flag = readRefreshFlag(value as SavedStateHandle)
                if (flag != null && flag) {
                    navigator.g()
                }
            }
            9 -> {
                // Registers the web view route and the nested order-detail graph on the builder
                // that is being assembled.
                val builder = value as NavGraphBuilder
                builder.composable(routeName(WebViewPage)) {
                    WebViewPageScreen(navigator)
                }
                builder.orderDetailGraph(navigator)
            }
            10 -> {
                val builder = value as NavGraphBuilder
                // Declares the DebtOrder route with an `orderType` argument whose setup comes from
                // `NavArgumentSetup(0)`.
                builder.composable(
                    routeName(DebtOrder),
                    listOf(navArgument("orderType", NavArgumentSetup(0))),
                ) {
                    DebtOrderScreen(navigator)
                }
            }
            11 -> navigator.openWebPage(value as String)
            12 -> (value as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            13 -> navigator.openWebPage(value as String)
            14 -> {
                val point = value as MealPoint
                // The meal point goes into the route as encoded JSON, like regulations.
                navigator.navigate(
                    MealPointTips.withArgs(
                        FormatUtils.encode(JsonUtils.json.adapter(MealPoint::class.java).toJson(point))
                    )
                )
            }
            15 -> {
                val info = value as CafeteriaInfo
                // The location must be present, because `!!` throws `NullPointerException` when it
                // is null; the first two arguments are passed as null.
                val location = info.location!!
                navigator.openLocation(null, null, location, info.name, info.address)
            }
            16 -> navigator.openWebPage(value as String)
            17 -> navigator.openWebPage(value as String)
            // Only the merchant ID is taken from the map detail, and the entry source is Map.
            18 -> navigator.openMerchantDetail((value as MapMerchantDetail).merchantId, EntrySource.Map)
            19 -> navigator.openMealPlan(value as MealPlanForMap)
            20 -> {
                val regulation = value as Regulation
                // A regulation with items, for example two items, is serialized whole into the
                // AboutRegulation route; with zero items it falls back to its own link, name and
                // link type.
                if (!regulation.items.isEmpty()) {
                    navigator.navigate(
                        AboutRegulation.withArgs(
                            FormatUtils.encode(JsonUtils.json.adapter(Regulation::class.java).toJson(regulation))
                        )
                    )
                } else {
                    navigator.openRegulationLink(regulation.link, regulation.name, regulation.linkType)
                }
            }
            21 -> navigator.contactCustomerService(value as CustomerService)
            22 -> navigator.openDetailById(value as String)
            23 -> {
                val item = value as RegulationItem
                // A single item opens its own link directly instead of a list screen.
                navigator.openRegulationLink(item.link, item.name, item.linkType)
            }
            // Any list is accepted here, and `encodeList` alone decides how it is packed into the
            // DeductionOrderSheet route.
            24 -> navigator.navigate(DeductionOrderSheet.withArgs(encodeList(value as List<*>)))
            25 -> (value as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            26 -> navigator.dialPhone(false, value as String, true)
            27 -> {
                val order = value as OrderSummary
                // The business type comes from the order itself, whereas kinds 6 and 7 fix it to
                // Takeaway.
                navigator.openOrderDetail(order.orderNo, order.bizType)
            }
            28 -> (value as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            else -> (value as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
        }
    }
}
