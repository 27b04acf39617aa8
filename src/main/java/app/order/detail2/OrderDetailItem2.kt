/*
 * Renders one item of the order detail list. Kind 0 draws the order status list from the order's
 * undelivered products. Any other kind draws the payment info block with 16dp side and 12dp top
 * padding. OrderDetailList creates kind 1 only after confirming that paymentInfo has lines.
 */
package app.order.detail2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.detail.toPersistentList
import app.order.model.OrderDetailV1
import app.ui5.OrderStatusList
import app.ui5.PaymentInfoContent

class OrderDetailItem2(
    private val order: OrderDetailV1,
    private val kind: Int,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Kind 0 draws the status list; any other kind assumes paymentInfo is non-null and throws
        // otherwise.
        if (kind == 0) {
            OrderStatusList(order.orderMeta.undeliveredProductList.toPersistentList(), orderDetailV1 = order)
        } else {
            val modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
            PaymentInfoContent(order.paymentInfo!!, modifier)
        }
    }
}
