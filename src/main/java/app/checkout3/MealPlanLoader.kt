/*
 * Loads payment-related data for checkout and hands each emitted result to OrderStateCollector
 * with kind 1. For a meal-plan cart it sends a payment-methods query keyed by the cart's campus
 * id, through the Apollo client tagged with an unknown page location. For other carts it queries a
 * cafeteria or, when there is no usable campus id, a restaurant.
 */
package app.checkout3

import api.input.MealPlanPaymentMethodsInput
import api.input.PageLocation
import app.auth4.mapApi
import app.cart.detail.RequestHelpers
import app.order3.MealPlanPaymentMethodsUIV1Query
import app.order3.adaptChecked
import app.payment.PaymentMethodsMapper

class MealPlanLoader(private val viewModel: OrderConfirmViewModel) {

    suspend fun load() {
        val orderRepo = viewModel.newOrderApi
        val cartRepo = viewModel.cartRepository

        if (cartRepo.getCartState().isMealPlan) {
            val mealPlanId = cartRepo.getCartState().campusId
            val ae = RequestHelpers.withPageLocation(orderRepo.apolloClient, PageLocation.UNKNOWN__)
            val ids = listOf(mealPlanId)
            // The id list holds exactly one entry, the cart's campus id, even when that id is
            // null.
            val mealPlanPaymentMethodsUIRequest = MealPlanPaymentMethodsInput(ids = F4.x(ids))
            val mealPlanPaymentMethodsUIRequest2 = MealPlanPaymentMethodsUIV1Query(mealPlanPaymentMethodsUIV1 = mealPlanPaymentMethodsUIRequest)
            val raw = F4.d_2(mealPlanPaymentMethodsUIRequest2)
            val mapper = PaymentMethodsMapper(11)
            val coll = raw.adaptChecked(ae, false, "<this>").mapApi(mapper)
            coll.collect(OrderStateCollector(viewModel, 1))
        } else {
            val rawCampusId = cartRepo.getCartState().campusId
            // A campus id of "0" is treated like a missing one
            val coll = if (rawCampusId != null && rawCampusId != "0") {
                orderRepo.queryCafeteria(rawCampusId)
            } else {
                val value = cartRepo.getCartState().restaurantId
                val coll2 = orderRepo.queryRestaurant(value ?: "")
                coll2
            }
            coll.collect(OrderStateCollector(viewModel, 1))
        }
    }
}
