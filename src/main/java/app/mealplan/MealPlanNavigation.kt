/*
 * Extension functions on NavController that build page routes for the restaurant and meal-plan
 * detail screens and navigate to them. openMealPlan chooses the path by the takeaway flag:
 * takeaway plans go through openMealPlanWithOpenTime, which adds opening-time and display
 * settings, and the others go through openMealPlanDetail. Each route is made by
 * Destinations.page.createRoute from a page-parameter map plus a map of extra arguments.
 */
package app.mealplan

import androidx.navigation.NavController
import app.mapping.toMealType
import app.navigation.Destinations
import app.order.model.MealPlan
import app.order.model.OpenTime
import app.order.model.buildPageParams
import app.page.ImageUrls
import app.settings.OrderAction
import app.settings.PageKind
import api.input.Meal as MealType
import app.cart.detail.nullToEmpty
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Opens the detail page as non-takeaway, with MealType.Unknown and no takeaway orders; cafeteriaId
 * travels in the extra-argument map.
 */
fun NavController.openMealPlanDetail(
    mealPlanId: String,
    cafeteriaId: String,
    mealPlanName: String,
    date: String,
    from: OrderAction,
    popUpToRoute: String?,
) {
    navigate(
        Destinations.page.createRoute(
            buildPageParams(
                PageKind.PAGE_MEALPLAN_DETAIL, false,
                date,
                mealPlanId, mealPlanName, from,
                MealType.Unknown, false,
            ),
            mapOf(
                "cafeteriaId" to cafeteriaId,
            ),
        ),
    ) {
        // With a null route the back stack is left as it is; otherwise entries are popped back to
        // that route.
        if (popUpToRoute != null) {
            popUpTo(popUpToRoute)
        }
    }
}

/** [openMealPlanDetail] in the form the QR scan and order detail handlers call it: the navigator first. */
@JvmName("openMealPlanDetailFor")
fun openMealPlanDetail(
    navigator: NavController,
    mealPlanId: String,
    preloadMealPlanId: String,
    preloadMealPlanName: String,
    preloadMealPlanDate: String,
    from: OrderAction,
    popUpToRoute: String?,
) = navigator.openMealPlanDetail(mealPlanId, preloadMealPlanId, preloadMealPlanName, preloadMealPlanDate, from, popUpToRoute)

fun NavController.openMealPlan(mealPlan: MealPlan, date: String?, openTime: OpenTime?, from: OrderAction) {
    if (mealPlan.isTakeaway) {
        // Takeaway plans need a non-null openTime, and a null one throws NullPointerException
        // here.
        openMealPlanWithOpenTime(mealPlan, date, openTime!!, from)
        return
    }
    // Non-takeaway plans need a non-null date, and the plan id fills both the plan and cafeteria
    // arguments.
    openMealPlanDetail(mealPlan.id, mealPlan.id, mealPlan.name, date!!, from, null)
}

fun NavController.openRestaurant(restaurantId: String?, from: OrderAction) {
    // The date is the device's current local date, written as four-digit year, then two-digit
    // month and day.
    val currentDate = LocalDate.now()
    navigate(
        Destinations.page.createRoute(
            mapOf(
                "whichPage" to PageKind.PAGE_RESTAURANT,
                "mealPlanId" to nullToEmpty(null),
                "mealPlanName" to nullToEmpty(null),
                "isTakeaway" to false,
                "from" to from,
                "mealTypeV1" to MealType.Unknown,
                "date" to currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                "hasTakeawayOrder" to false,
            ),
            mapOf(
                "restaurantId" to restaurantId,
            ),
        ),
    )
}

fun NavController.openMealPlanWithOpenTime(
    mealPlan: MealPlan,
    date: String?,
    openTime: OpenTime,
    from: OrderAction,
    orderNo: String? = null,
    isPaid: Boolean? = null,
) {
    val mealType = mealPlan.mealType.toMealType()
    val screenType = buildPageParams(
        PageKind.PAGE_MEALPLAN_DETAIL, true, date,
        mealPlan.id, mealPlan.name, from, mealType,
        mealPlan.takeawayOrders.isNotEmpty(),
    )
    val openTimeId = openTime.openTimeId
    val mealTime = openTime.mealTime
    val openTimeStart = openTime.openTimeStart
    val openTimeEnd = openTime.openTimeEnd
    val hidePrice = mealPlan.hidePrice
    val enableDeliveryRemark = mealPlan.enableDeliveryRemark
    val enableProductRemark = mealPlan.enableProductRemark
    val imageUrl = ImageUrls.optimize(nullToEmpty(mealPlan.imageUrl))
    // Phone numbers become one string joined by the ideographic comma, so two numbers A and B give
    // "A、B".
    val phoneList = mealPlan.phoneList.joinToString("\u3001")
    val navParams = mutableMapOf<String, Any?>(
        "openTimeId" to openTimeId,
        "mealTime" to mealTime,
        "openTimeStart" to openTimeStart,
        "openTimeEnd" to openTimeEnd,
        "hidePrice" to hidePrice,
        "enableDeliveryRemark" to enableDeliveryRemark,
        "enableProductRemark" to enableProductRemark,
        "imageUrl" to imageUrl,
        "phoneList" to phoneList,
    )
    // orderNo and isPaid are added only when given, so the route has no such keys otherwise.
    if (orderNo != null) {
        navParams["orderNo"] = orderNo
    }
    if (isPaid != null) {
        navParams["isPaid"] = isPaid
    }
    val route = Destinations.page.createRoute(screenType, navParams)
    // launchSingleTop stops a second copy being pushed when this destination is already on top.
    navigate(route) {
        launchSingleTop = true
    }
}
