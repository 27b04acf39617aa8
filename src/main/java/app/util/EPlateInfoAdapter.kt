package app.util

import app.order.model.PaymentMethod
import app.ui6.paymentWayIcon

/** The pay card's payment-way row. */
object EPlateInfoAdapter {
    /** The icon and name of the way the code pays with: the first available one; none gives 0 and "". */
    fun paymentWayDisplay(ways: List<*>): Pair<Int, String> {
        val way = ways.filterIsInstance<PaymentMethod>().firstOrNull { it.enabled } ?: return 0 to ""
        return paymentWayIcon(way) to way.name
    }
}
