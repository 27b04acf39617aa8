package app.order.detail2

import androidx.navigation.NavController
import api.input.OrderType
import app.navigation3.OrderDetail2

/** The order detail page's navigation (OrderDetail2): its route values as the callers give them. */
object OrderDetailScreens {
    /**
     * Opens the detail page of the order [orderNo] of [diningType]. A payment slip [slipId] marks the
     * page as reached from a payment result (it then fetches the slip first); [identityToken] and
     * [message] are handed on as given.
     */
    @JvmStatic
    fun navigateToOrder(
        navigator: NavController,
        orderNo: String,
        diningType: OrderType,
        slipId: String? = null,
        identityToken: String? = null,
        message: String? = null,
    ) {
        val values = mapOf(
            "orderNo" to orderNo, "orderType" to diningType.name, "identityToken" to identityToken,
            "fromPayResult" to (slipId != null), "paymentSlipId" to slipId, "message" to message,
        )
        navigator.navigate(OrderDetail2.INSTANCE.build(values, emptyMap()))
    }

    /** The deep link's names for [navigateToOrder]'s order number and type. */
    fun navigateToOrder(navigator: NavController, orderId: String, orderType: OrderType) =
        navigateToOrder(navigator, orderId, orderType, null)

    /** The compiled form the Java callers use; [defaults] marks the arguments they left out, which arrive as null. */
    @JvmStatic
    fun navigateToOrder(
        navigator: NavController, orderNo: String, orderType: OrderType, slipId: String?, identityToken: String?,
        message: String?, defaults: Int,
    ) = navigateToOrder(navigator, orderNo, orderType, slipId, identityToken, message)
}
