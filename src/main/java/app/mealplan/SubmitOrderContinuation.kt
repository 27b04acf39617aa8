/*
 * Loads the menu page data for a meal plan in two stages. It first combines a restaurant UI list
 * flow with a restaurant-list-and-menu-calendar query, whose input holds either the takeaway or
 * the cafeteria variant, and collects the merged result. Only after that flow completes does it
 * query notices for the meal plan or the cafeteria. Each stage's results go into a
 * CartEventCollector.
 */
package app.mealplan

import api.input.BizType
import api.input.CafeteriaRestaurantListWithMenuCalendarV1Input
import api.input.NotificationListV1Input
import api.input.PageLocation
import api.input.RestaurantListWithMenuCalendarV1Input
import api.input.TakeawayRestaurantListWithMenuCalendarV1Input
import app.cart.detail.RequestHelpers
import app.dispatch.NoticeListMapper
import app.order3.NotificationListV1Query
import app.graphql.RestaurantListWithMenuCalendarV1Query
import app.order3.RestaurantUIListV1Query
import lorrara.ui.order.OrderStateMapper
import app.result.asRetryingFlow
import app.transform.RestaurantListMerger
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

suspend fun MenuViewModel.submitOrder(boolean: Boolean) {
    val mealPlanId = this.mealPlanId
    val cafeteriaId = this.cafeteriaId
    val repository = this.repository
    val isTakeaway = this.isTakeaway
    // Only the first emitted login info is used; clientId may be null here, but takeaway mode
    // requires it below.
    val loginInfo = this.sessionRepository.source.loginInfoFlow.first()
    val clientId = loginInfo?.clientMember?.clientId

    // Takeaway has no cafeteria restaurant list to load.
    val restaurantUIListFlow = if (isTakeaway) {
        // Takeaway uses a locally built flow instead of RestaurantUIListV1Query.
        flow(ActionProvider(2, null))
    } else {
        val client = RequestHelpers.withPageLocation(repository.apolloClient, PageLocation.Lorrara_Merchant_List)
        // Non-takeaway mode requires cafeteriaId; a null value throws here.
        val request = ApolloRequest.Builder(RestaurantUIListV1Query(cafeteriaId!!))
            .addExecutionContext(E4.j_2(1))
            .build()
        client.executeAsFlow(request, true).asRetryingFlow(false, OrderStateMapper(1), 3)
    }

    val date = this.date
    // openTimeId is required in both modes.
    val openTimeId = this.openTimeId!!
    val takeawayInput = if (isTakeaway) {
        TakeawayRestaurantListWithMenuCalendarV1Input(clientId!!, date, mealPlanId, openTimeId)
    } else {
        null
    }
    val cafeteriaInput = if (isTakeaway) {
        null
    } else {
        CafeteriaRestaurantListWithMenuCalendarV1Input(cafeteriaId!!, date)
    }
    val bizType = if (isTakeaway) BizType.Takeaway else BizType.Cafeteria
    // Exactly one of the two inputs is Present: takeaway sets the takeaway input, and cafeteria
    // sets the cafeteria input.
    val cafeteriaOptional = if (cafeteriaInput == null) Optional.Absent else Optional.Present(cafeteriaInput)
    val takeawayOptional = if (takeawayInput == null) Optional.Absent else Optional.Present(takeawayInput)
    val restaurantListInput = RestaurantListWithMenuCalendarV1Input(bizType, cafeteriaOptional, takeawayOptional)

    val client = RequestHelpers.withPageLocation(repository.apolloClient, PageLocation.Lorrara_Merchant_List)
    val request = ApolloRequest.Builder(RestaurantListWithMenuCalendarV1Query(restaurantListInput))
        .addExecutionContext(E4.j_2(1))
        .build()
    // Only this request receives the caller's boolean as the first asRetryingFlow argument.
    val restaurantListFlow = client.executeAsFlow(request, true).asRetryingFlow(boolean, OrderStateMapper(0), 2)
    // combine emits once both flows have produced a value, and again on each later value, passing
    // the latest pair to RestaurantListMerger; collect suspends until both flows finish.
    combine(restaurantUIListFlow, restaurantListFlow, RestaurantListMerger(this, null, 1))
        .collect(CartEventCollector(this, 4))

    // Notices are keyed by the meal plan for takeaway and by the cafeteria otherwise.
    val noticeTargetId = if (isTakeaway) {
        mealPlanId
    } else {
        cafeteriaId!!
    }

    // Notices are requested only after the restaurant lists have been fully collected.
    val noticeClient = RequestHelpers.withPageLocation(repository.apolloClient, PageLocation.Lorrara_Merchant_List)
    val noticeInput = NotificationListV1Input(
        relationId = Optional.Present(noticeTargetId),
        pageLocation = Optional.Present(PageLocation.Lorrara_Merchant_List),
    )
    val noticeRequest = ApolloRequest.Builder(NotificationListV1Query(noticeInput))
        .addExecutionContext(E4.j_2(1))
        .build()
    noticeClient.executeAsFlow(noticeRequest, true)
        .asRetryingFlow(false, NoticeListMapper(repository, noticeTargetId, 19), 3)
        .collect(CartEventCollector(this, 5))
}
