/*
 * Runs the user repository's scanQrCode flow for the id through a mode-0 collector.
 */
package app.order

suspend fun observeMealGroup(viewModel: HomeViewModel, mealGroupId: String) {
    viewModel.userRepository.scanQrCode(mealGroupId, true, null)
        .collect(MealGroupResultCollector(viewModel, mealGroupId, 0))
}
