/*
 * A lazy-list item renderer for the fill-order page. caseIndex 0 draws the order's items as a
 * list. Any other value draws the payment block with 12 dp top padding.
 */
package app.checkout3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.common.toPersistentList
import app.order.model.FillOrderData
import app.ui5.OrderStatusList
import app.ui5.Payment
import kotlin.Function3
import kotlin.Unit

class OrderItemContent(
    private val caseIndex: Int,
    private val itemState: FillOrderData,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                OrderStatusList(itemState.orderItems.toPersistentList(), null, null, composer, 0, 6)
            }

            else -> {
                val paymentInfo = itemState.paymentInfo
                // Throws if paymentInfo is null, so this case must only be used once payment info
                // is loaded.
                Payment(paymentInfo!!, Modifier.padding(top = 12.dp), composer, 48)
            }
        }
    }
}
