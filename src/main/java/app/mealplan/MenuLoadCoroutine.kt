/*
 * Builds a restaurant-with-menu-calendar query for either takeaway or cafeteria and sends it
 * through a client tagged with the merchant menu page. The response flow is wrapped for retrying
 * and collected by MealPlanEventCollector, which gets this view model and the forceRefresh flag.
 */
package app.mealplan

import api.input.BizType
import api.input.CafeteriaRestaurantWithMenuCalendarV1Input
import api.input.PageLocation
import api.input.RestaurantWithMenuCalendarV1Input
import api.input.TakeawayRestaurantWithMenuCalendarV1Input
import app.auth4.asRetryingFlow
import app.composables.LambdaDispatcher
import app.network.withPageLocation
import app.order3.RestaurantWithMenuCalendarUIV1Query
import kotlinx.coroutines.flow.first

internal suspend fun MenuViewModel.menuLoadCoroutine(forceRefresh: Boolean) {
    val userId =
        sessionRepository.dataSource.accountInfoFlow.first()?.clientMember?.clientId
    // These copies are taken after the account lookup suspends, so the whole request is built from
    // the values current at that point.
    val isTa = isTakeaway
    val restaurantId = restaurantId
    val mealPlanId = mealPlanId
    val cafeteriaId = cafeteriaId
    val date = date
    val openTimeId = openTimeId

    // Takeaway input needs the user, meal plan and opening hour; cafeteria input needs only the
    // cafeteria. Any missing id is sent as an empty string.
    val bizType = if (isTa) BizType.Takeaway else BizType.Cafeteria
    val input =
        if (isTa) RestaurantWithMenuCalendarV1Input(
            bizType,
            takeaway = F4.x(
                TakeawayRestaurantWithMenuCalendarV1Input(
                    userId = userId ?: "",
                    startDate = date,
                    mealPlanId = mealPlanId,
                    openingHourId = openTimeId ?: "",
                    restaurantId = restaurantId
                )
            )
        ) else RestaurantWithMenuCalendarV1Input(
            bizType,
            cafeteria = F4.x(
                CafeteriaRestaurantWithMenuCalendarV1Input(
                    cafeteriaId = cafeteriaId ?: "",
                    startDate = date,
                    restaurantId = restaurantId
                )
            )
        )

    // Tags the client with the merchant menu page location, so this request is attributed to that
    // page.
    val client = localeRepository
        .client
        .withPageLocation(PageLocation.Lorrara_Merchant_Menu)
    val requestBuilder = F4.d_2(RestaurantWithMenuCalendarUIV1Query(input))
    requestBuilder.c = requestBuilder.c.d(E4.j_2(1))
    client.a(requestBuilder.b(), true)
        .asRetryingFlow(false, LambdaDispatcher(16), 3)
        .collect(MealPlanEventCollector(this, forceRefresh, 1))
}
