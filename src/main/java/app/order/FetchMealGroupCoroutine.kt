/*
 * Runs the repository's deleteMealGroup flow for the id through a mode-1 collector.
 */
package app.order

suspend fun fetchMealGroup(viewModel: HomeViewModel, mealGroupId: String) {
    viewModel.orderRepository.deleteMealGroup(mealGroupId)
        .collect(MealGroupResultCollector(viewModel, mealGroupId, 1))
}
