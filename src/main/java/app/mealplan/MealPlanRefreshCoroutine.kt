/*
 * Resets cart state for the current meal plan. Cafeteria mode hands the plan to resetCart.
 * Takeaway mode clears items and counts and rebuilds the order-flow info from the view model's
 * fields. Both paths then recompute whether the date is still valid.
 */
package app.mealplan

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first

internal suspend fun MenuViewModel.mealPlanRefreshCoroutine() {
    if (isTakeaway == false) {
        cartRepository.resetCart(
            mealPlanId,
            cafeteriaId,
            mealPlanName,
            mealPlanName,
            fromSource
        )
    } else {
        val userId =
            sessionRepository.dataSource.accountInfoFlow.first()?.clientMember?.clientId
        // The price flag is read once, so the cart flow and the order info get the same value.
        val hidePrice = hidePriceState.value
        cartRepository.cartItems.clear()
        cartRepository.cartCounts.clear()
        cartRepository.hidePriceFlow.value = hidePrice
        cartRepository.updateOrderFlowInfo(
            cartRepository.orderFlowInfo.create(
                true,
                false,
                mealPlanId,
                mealPlanName,
                fromSource,
                hidePrice,
                enableProductRemark,
                enableDeliveryRemark,
                userId ?: "",
                openTimeId ?: "",
                mealTime,
                openTimeEnd,
                null,
                null,
                orderNo,
                null,
                null
            )
        )
    }

    // until counts days from the plan date to today, so a date of today or later gives zero or
    // less and is valid. Yesterday gives 1 and is invalid.
    isDateValid.value = date.toLocalDate().until(LocalDate.now(), ChronoUnit.DAYS) <= 0
}
