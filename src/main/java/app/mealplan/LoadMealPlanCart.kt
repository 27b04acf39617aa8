/*
 * Loads the order rules that apply to the current meal plan or cafeteria and hands the mapped
 * states to ApolloFetchCollector with kind 2. Both paths use the same collector, so callers see
 * one request whichever branch runs.
 */
package app.mealplan

import app.auth4.mapResponse
import lorrara.ui.order.OrderStateMapper
import app.model4.CafeteriaOrderRuleListQuery
import app.model4.MealPlanOrderRuleQuery
import app.network.responseBody
import app.request.PlanetOpsV1GetMealplanOrderRuleRequest
import app.request.PlanetOpsV1ListCafeteriaOrderRulesRequest
import kotlinx.coroutines.CoroutineScope

class LoadMealPlanCart(
    private val viewModel: MenuViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val repository = viewModel.repository
        val isTakeaway = viewModel.isTakeaway
        val mealPlanId = viewModel.mealPlanId
        val cafeteriaId = viewModel.cafeteriaId
        val responses = repository.responses
        // Takeaway reads the single rule of the meal plan by mealPlanId. Otherwise the cafeteria's
        // rule list is queried. Each path passes its own OrderStateMapper argument.
        if (isTakeaway) {
            responses.responseBody(
                MealPlanOrderRuleQuery(
                    PlanetOpsV1GetMealplanOrderRuleRequest(
                        mealPlanId = mealPlanId,
                    ),
                ),
            ).mapResponse(optionalHandler = OrderStateMapper(2))
                .collect(ApolloFetchCollector(viewModel, 2))
        } else {
            responses.responseBody(
                CafeteriaOrderRuleListQuery(
                    PlanetOpsV1ListCafeteriaOrderRulesRequest(
                        cafeteriaId = cafeteriaId!!,
                    ),
                ),
            ).mapResponse(optionalHandler = OrderStateMapper(3))
                .collect(ApolloFetchCollector(viewModel, 2))
        }
    }
}
