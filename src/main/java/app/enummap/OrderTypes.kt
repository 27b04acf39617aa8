package app.enummap

import androidx.compose.ui.unit.Dp
import api.input.OrderType

/** What the order card asks of an order's type. */
object OrderComponents {
    @JvmStatic
    fun isTakeaway(orderType: OrderType): Boolean = orderType == OrderType.Takeaway

    /** The fixed title width of a label row (the file-level DefaultWidth). */
    val DefaultWidth: Dp get() = app.enummap.DefaultWidth
}
