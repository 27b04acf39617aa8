package app.talvonex

import api.input.OrderType
import api.input.QrCodeType
import app.request.UserState2

/** Whether the order is a cafeteria smart-buffet one (paid at once by its order number). */
fun isCafeteriaSmartBuffet(type: OrderType): Boolean = type == OrderType.CafeteriaSmartBuffet

@JvmName("isCafeteriaSmartBuffetOf")
fun OrderType.isCafeteriaSmartBuffet(): Boolean = isCafeteriaSmartBuffet(this)

/** Whether the order is a takeaway one. */
fun isTakeaway(type: OrderType): Boolean = type == OrderType.Takeaway

/** Whether a client member's account waits for its deletion (frozen until then). */
fun isClientMemberPendingDeletion(state: UserState2): Boolean = state == UserState2.USER_STATE_FROZEN

/**
 * The order type of an order paid through a QR code of [type]: a dine-in payment makes a dine-in order, a
 * cafeteria payment (restaurant or ShangMi code) a standard cafeteria order; other codes make no known type.
 */
fun fromValue(type: QrCodeType): OrderType = when (type) {
    QrCodeType.DineInPayment -> OrderType.DineIn
    QrCodeType.RestaurantPayment, QrCodeType.ShangMiPayment -> OrderType.CafeteriaStandard
    else -> OrderType.UNKNOWN__
}
