/*
 * Routes the map navigator according to kind. Kind 0 opens a common sheet with the items joined
 * into one string. Kind 1 reports a single meal plan, or opens the food map page when there are
 * zero or several. Any other kind opens the deduction order sheet with the items as JSON. The
 * secondary constructor fixes kind to 1.
 */
package app.aftersales

import androidx.navigation.NavController
import app.map2.reportMealPlan
import app.navigation3.CommonSheet
import app.navigation3.DeductionOrderSheet
import app.navigation3.FoodMapPage
import app.navigation3.navigateTo
import app.settings.GsonUtils
import com.lorrara.android.data.model.MealPlanForMap

class MealPlanActionFunction(
    private val mapNavigator: NavController,
    private val meals: List<*>,
    private val kind: Int,
) : () -> Unit {

    constructor(meals: List<MealPlanForMap>, mapNavigator: NavController) : this(mapNavigator, meals, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val optionList = meals
                // Each item's toString is joined with "@**@" into one route argument, so items a
                // and b give "a@**@b".
                val route = CommonSheet.createRoute(optionList.joinToString("@**@") { option -> option.toString() })
                mapNavigator.navigate(route)
            }
            1 -> {
                if (meals.size == 1) {
                    reportMealPlan(mapNavigator, meals.first() as MealPlanForMap)
                } else {
                    mapNavigator.navigateTo(FoodMapPage.page)
                }
            }
            else -> {
                val route = DeductionOrderSheet.createRouteWithArgs(
                    mapOf("payment_way" to GsonUtils.toJson(meals)),
                    emptyMap(),
                )
                mapNavigator.navigate(route)
            }
        }
    }
}
