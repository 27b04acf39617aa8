package app.dinein

import app.checkout3.OrderApi
import app.order.model.OfflinePayOrder
import app.order3.CreateUserOrderData

/**
 * A created dine-in order as the payment page goes on to pay it: its number and the identity token
 * the server gives a guest's order (null for a signed-in payer). [isLoggedIn], [api] and [kind] are
 * the caller's; the order is read the same for each.
 */
class CreateOrderResultMapper(
    private val isLoggedIn: Boolean,
    private val api: OrderApi,
    private val kind: Int,
) : (CreateUserOrderData) -> Any? {
    override fun invoke(data: CreateUserOrderData): Any? =
        OfflinePayOrder(data.createUserOrderV2.orderNo, data.createUserOrderV2.identityToken)
}
