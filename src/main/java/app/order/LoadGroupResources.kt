/*
 * Gathers the pending takeaway and cafeteria resources, the selected meals and the current group
 * id and name into one UpdateMealGroupV1Mutation, then collects its result flow with a
 * ViewModelCollector.
 */
package app.order

import api.input.MealGroupResourceType
import api.input.PageLocation
import api.input.ResourceInput
import api.input.UpdateMealGroupInput
import app.order3.UpdateMealGroupV1Mutation
import app.navigation2.AuthorizedApiFactory
import app.network.ApolloFlows
import app.result.ResultMapper

suspend fun HomeViewModel.loadGroupResources() {
    // An exception while building a ResourceInput drops only that item, and a null list counts as
    // empty, so takeaway inputs always come before cafeteria ones.
    val takeawayInputs = this.pendingActions?.mapNotNull { resource ->
        try {
            ResourceInput(resource.id, MealGroupResourceType.Takeaway)
        } catch (e: Exception) {
            null
        }
    }
    val cafeteriaInputs = this.pendingDialogs?.mapNotNull { resource ->
        try {
            ResourceInput(resource.id, MealGroupResourceType.Cafeteria)
        } catch (e: Exception) {
            null
        }
    }
    val resources = (takeawayInputs ?: emptyList()) + (cafeteriaInputs ?: emptyList())
    // Only the meals whose flag is set are sent.
    val meals = this.uiEvents.toList().filter { it.second }.map { it.first }
    val mealGroupId = this.inputState.value
    val name = this.keywordState.value
    val flow = ApolloFlows.toResultFlow(
        AuthorizedApiFactory.create(this.orderRepository.client, PageLocation.UNKNOWN__)
            .mutation(UpdateMealGroupV1Mutation(UpdateMealGroupInput(mealGroupId, name, meals, resources))),
        false,
        ResultMapper(13),
        3
    )
    flow.collect(ViewModelCollector(this, 6))
}
