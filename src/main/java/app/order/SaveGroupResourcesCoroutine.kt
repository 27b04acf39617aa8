/*
 * Collects meal, takeaway and cafeteria resources from the view model and saves them with the
 * current input state.
 */
package app.order

import api.input.MealGroupResourceType
import api.input.ResourceInput

suspend fun saveGroupResources(viewModel: HomeViewModel) {
    // Meals are the first parts of the uiEvents pairs whose second part is true.
    val meals = viewModel.uiEvents
        .toList()
        .filter { it.second }
        .map { it.first }

    val takeaways = viewModel.pendingActions?.mapNotNull {
        // Items whose ResourceInput throws are dropped, and a null list yields none.
        try {
            ResourceInput(it.id, MealGroupResourceType.Takeaway)
        } catch (e: Exception) {
            null
        }
    }.orEmpty()

    val cafeterias = viewModel.pendingDialogs?.mapNotNull {
        try {
            ResourceInput(it.id, MealGroupResourceType.Cafeteria)
        } catch (e: Exception) {
            null
        }
    }.orEmpty()

    viewModel.orderRepository.saveGroupResources(
        meals,
        viewModel.inputState.value,
        takeaways + cafeterias
    )
        .collect(HomeStateHandler(viewModel, 0))

}
