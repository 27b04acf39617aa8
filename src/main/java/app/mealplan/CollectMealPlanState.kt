/*
 * Loads the cart for the view model's menu unit and this one meal plan id, and hands each state to
 * MealPlanEventCollector with kind 0 and showLoading.
 */
package app.mealplan

import app.settings.CartType
import kotlinx.coroutines.CoroutineScope

class CollectMealPlanState(
    private val viewModel: MenuViewModel,
    private val mealPlanId: String,
    private val showLoading: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val mealPlanId = mealPlanId
        viewModel.cartRepository.load(CartType.of(viewModel.menuUnit()), listOf(mealPlanId))
            .collect(MealPlanEventCollector(viewModel, showLoading, 0))
    }
}
