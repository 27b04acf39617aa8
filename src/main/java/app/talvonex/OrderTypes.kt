package app.talvonex

import api.input.OrderType
import app.request.UserState2

/** Whether the order is a cafeteria smart-buffet one (paid at once by its order number). */
fun isCafeteriaSmartBuffet(type: OrderType): Boolean = type == OrderType.CafeteriaSmartBuffet

@JvmName("isCafeteriaSmartBuffetOf")
fun OrderType.isCafeteriaSmartBuffet(): Boolean = isCafeteriaSmartBuffet(this)

/** Whether the order is a takeaway one. */
fun isTakeaway(type: OrderType): Boolean = type == OrderType.Takeaway

/** Whether a client member's account waits for its deletion (frozen until then). */
fun isClientMemberPendingDeletion(state: UserState2): Boolean = state == UserState2.USER_STATE_FROZEN
