/*
 * Renders one item of the order detail list, choosing by kind: kind 0 shows the PaymentTipBlock
 * for the order's action-bar button, and any other kind shows the order details through
 * renderDetails, with the given callback as the action.
 */
package app.order.detail2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth5.ReducerLambda
import app.order.model.KeyValue
import app.order.model.OrderDetailV1
import app.orderui.renderDetails
import app.ui5.PaymentTipBlock

class OrderActionItem(
    private val order: OrderDetailV1,
    private val onAction: () -> Unit,
    private val kind : Int
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(parameterValue: LazyItemScope) {
        // The `as String` cast throws at once if ReducerLambda(12) returns anything else, while
        // the sectionInfoList cast is unchecked, so a wrong element type fails only when it is
        // read.
        if (kind == 0) PaymentTipBlock(order.buttonInActionBar, onAction, Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)) else renderDetails(order.orderMeta, order.addressList.map { ReducerLambda(12).invoke(it) as String }, order.productList.map { StateReducer<String>(6).invoke(it).trim() }, order.sectionInfoList as List<List<KeyValue>>, onAction)
    }
}
