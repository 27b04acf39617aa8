/*
 * A click handler with two forms chosen by constructor: kind 0 opens a meal plan with its meal
 * type and open time, kind 1 opens a balance card's detail route. Fields that belong to the other
 * form are set to null.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.balance.api.BalanceType as AuthMethodType
import app.balance.api.BalanceCard
import app.mealplan.openMealPlan
import app.order.model.MealPlan
import app.order.model.OpenTime
import app.route.PageRoute
import app.settings.OrderAction
import com.lorrara.checkout.core.android.log.SdkLog

class ItemClickAction : () -> Unit {
    val kind: Int
    val navController: NavController
    val item: Any?
    val mealType: String?
    val openTime: OpenTime?
    val clicked: MutableState<Boolean>?
    val clickCount: MutableState<Int>?

    constructor(navController: NavController, item: MealPlan?, mealType: String, openTime: OpenTime) {
        kind = 0
        this.navController = navController
        this.item = item
        this.mealType = mealType
        this.openTime = openTime
        this.clicked = null
        this.clickCount = null
    }

    constructor(
        item: BalanceCard,
        navController: NavController,
        clicked: MutableState<Boolean>,
        clickCount: MutableState<Int>
    ) {
        kind = 1
        this.item = item
        this.navController = navController
        this.mealType = null
        this.openTime = null
        this.clicked = clicked
        this.clickCount = clickCount
    }

    override operator fun invoke() {
        if (kind == 0) {
            navController.openMealPlan(item as MealPlan, mealType, openTime, OrderAction.MealPlan)
        } else {
            val entry = item as BalanceCard
            // Only the first call acts: it sets clicked to true, which this class never resets, so
            // later calls do nothing until something else clears the flag.
            if (!clicked!!.value) {
                clicked.value = true
                clickCount!!.value = clickCount.value.inc()
                SdkLog.e("msq item click $entry")
                val item = entry.cardType
                val cardId = entry.cardId
                // The route is the page route plus the card id, e.g. a SUBSIDY card with cardId 42
                // goes to the Subsidy route followed by /42; an unmatched cardType navigates
                // nowhere, though clicked and clickCount were already updated.
                when {
                    item == AuthMethodType.PERSONAL_BALANCE.type ->
                        navController.navigate("${PageRoute.Balance.route}/$cardId")
                    item == AuthMethodType.SUBSIDY.type ->
                        navController.navigate("${PageRoute.Subsidy.route}/$cardId")
                    item == AuthMethodType.MEAL_POINT.type ->
                        navController.navigate("${PageRoute.MealPoint.route}/$cardId")
                }
            }
        }
    }
}
