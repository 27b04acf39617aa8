/*
 * Loads the takeaway meal plan for the day of the view model's mealTime and hands each state to
 * UiStateHandler.
 */
package app.ui.action

import app.auth4.retryingFlow
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object MealPlanDetailLoader
{

     suspend fun load(vm:MealPlanDetailViewModel) {
         val instant = Instant.ofEpochMilli(vm.mealTime)
        // The day depends on the device zone: 0 ms is 1970-01-01 in UTC but 1969-12-31 west of
        // UTC.
        val localDate=instant.atZone(ZoneId.systemDefault()).toLocalDate()
         val date= localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
           vm.mealPlanRepository.getTakeawayMealPlanByIdNewFlow(vm.mealPlanId,date).retryingFlow().collect(UiStateHandler(vm,date))
    }

}
