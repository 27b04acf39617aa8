package callbacks

import androidx.navigation.NavHostController
import api.input.OrderType
import app.order.model.CafeteriaOrder
import orderdetail.navigateToOrder

/**
 * A meal card's order tapped (ScheduleSectionContent): opens its detail page. Kind 3: [order] is a takeaway
 * order's number; kind 4: a cafeteria order.
 */
class ItemActionCallback(private val navigator: NavHostController, private val order: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) navigator.navigateToOrder(order as String, OrderType.Takeaway)
        else navigator.navigateToOrder((order as CafeteriaOrder).orderNo, OrderType.CafeteriaStandard)
    }
}
