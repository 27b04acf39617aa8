package app.util

import app.cart.detail.shouldLogClient
import app.order.model.AccountInfo

/** The order list request's reading of the account. */
object AccountInfoUtils {
    /** Whether the meal plan request logs the client (the account's log mode). */
    @JvmStatic
    fun toQuery(info: AccountInfo?): Boolean = info.shouldLogClient()
}
