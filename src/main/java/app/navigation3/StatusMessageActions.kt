package app.navigation3

import aftersale.navigateToAftersaleDetail
import androidx.navigation.NavHostController
import api.input.OrderType
import app.lorrara.model.ShareItem
import app.settings.OrderAction
import app.ui5.ListUtils
import app.ui6.MealPlanUtils
import com.lorrara.android.ws.WSData
import orderdetail.navigateToOrder

/**
 * Opens the page of a status message the user confirmed (handleDebtOrderCheck's dialog): a pickup the order's
 * detail, an order reminder the meal plan (its time arrives in seconds), an after-sale reminder the after-sale detail.
 */
fun ListUtils.Sparse(item: ShareItem, navigator: NavHostController) {
    when (item) {
        is WSData.CafeteriaPickup -> navigator.navigateToOrder(item.businessID, OrderType.CafeteriaStandard)
        is WSData.TakeawayPickup -> navigator.navigateToOrder(item.businessID, OrderType.Takeaway)
        is WSData.OrderReminder -> MealPlanUtils.trackMealPlanEvent(
            navigator, item.businessID, item.orderReminderTime.toLong() * 1000, OrderAction.OrderReminder, null, null
        )
        is WSData.OrderAftersaleReminder -> navigateToAftersaleDetail(navigator, item.businessID)
    }
}
