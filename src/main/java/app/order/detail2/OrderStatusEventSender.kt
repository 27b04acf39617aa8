/*
 * Sends one order event, choosing by kind: kind 0 sends AlterOrderEvent, flagged true only for
 * Paid orders, and others send CopyOrderNoEvent with the order number.
 */
package app.order.detail2

import api.input.OrderStatus
import app.order.model.OrderDetailV1

class OrderStatusEventSender(
    private val viewModel: OrderDetailViewModel,
    private val order: OrderDetailV1,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.sendEvent(AlterOrderEvent(order.orderMeta.orderStatus == OrderStatus.Paid))
            else -> viewModel.sendEvent(CopyOrderNoEvent(order.orderMeta.orderNo))
        }
    }
}
