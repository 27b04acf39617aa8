/*
 * Requests the menu calendar detail with recommendations for the view model's restaurant and hands
 * the mapped states to ApolloFetchCollector with kind 1. It reads the client id from the session
 * first, builds either a takeaway or a cafeteria input from isTakeaway, and tags the repository
 * with a page location. The meal plan collector launches it with the calendar text as menuId, so
 * it runs in its own coroutine.
 */
package app.mealplan

import api.input.BizType
import api.input.CafeteriaMenuCalendarDetailWithRecommendV1Input
import api.input.MenuCalendarDetailWithRecommendV1Input
import api.input.PageLocation
import api.input.TakeawayMenuCalendarDetailWithRecommendV1Input
import app.auth4.mapResponse
import app.menu.MenuStateMapper
import app.network.withPageLocation
import app.order3.MenuCalendarQuery
import app.order3.responseFlow
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FetchRestaurantMenu(
    private val viewModel: MenuViewModel,
    private val menuId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val menuId = menuId
        // first() suspends until the session flow yields one value. A missing state or member
        // leaves the id null.
        val token = viewModel.sessionRepository.dataSource.stateFlow.first()?.clientMember?.clientId
        val localeRepository = viewModel.localeRepository

        val isTakeaway = viewModel.isTakeaway
        val restaurantId = viewModel.restaurantId

        val apolloResponses = localeRepository.repository
            .withPageLocation(PageLocation.Lorrara_Merchant_Menu)
        // bizType and the filled sub-input must agree. For example, isTakeaway = false gives
        // BizType.Cafeteria and fills only the cafeteria part, which takes no client id.
        val bizType = if (isTakeaway) BizType.Takeaway else BizType.Cafeteria

        val input = if (isTakeaway) {
            MenuCalendarDetailWithRecommendV1Input(
                bizType = bizType,
                takeawayMenuCalendarDetailWithRecommend = Optional.Present(
                    TakeawayMenuCalendarDetailWithRecommendV1Input(
                        clientId = token ?: "",
                        menuCalendarId = menuId,
                        restaurantId = restaurantId,
                    ),
                ),
            )
        } else {
            MenuCalendarDetailWithRecommendV1Input(
                bizType = bizType,
                cafeteriaMenuCalendarDetailWithRecommend = Optional.Present(
                    CafeteriaMenuCalendarDetailWithRecommendV1Input(
                        menuCalendarId = menuId,
                        restaurantId = restaurantId,
                    ),
                ),
            )
        }

        val request = MenuCalendarQuery(input)

        // collect suspends here until the response flow completes.
        apolloResponses.responseFlow(request)
            .mapResponse(
                optionalHandler = MenuStateMapper(localeRepository, 12),
            ).collect(ApolloFetchCollector(viewModel, 1))
    }
}
