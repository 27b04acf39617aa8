/*
 * Turns a result value into view model events, choosing by kind. Kind 0 reads a SavedStateHandle.
 * Any other kind reads a PayBackData and sends PayFinishEvent.
 */
package app.order.detail2

import androidx.lifecycle.SavedStateHandle
import api.input.ItemType2
import app.order5.PayBackData

class OrderEventMapper(
    private val viewModel: OrderDetailViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(parameterValue: Any) {
        when (kind) {
            0 -> {
                // The three keys are checked independently, so one handle can send DeleteEvent,
                // CloseEvent and EvviDorOptionSelectEvent in that order; a false or missing
                // "result" sends no CloseEvent.
                val handle = parameterValue as SavedStateHandle
                val cancelOrderAndRestoreCart = handle.get<Boolean>("cancelOrderAndRestoreCart")
                if (cancelOrderAndRestoreCart != null) {
                    viewModel.sendEvent(DeleteEvent(cancelOrderAndRestoreCart))
                }
                if (handle.get<Boolean>("result") == true) {
                    viewModel.sendEvent(CloseEvent)
                }
                val type = handle.get<ItemType2>("type")
                if (type != null) {
                    viewModel.sendEvent(EvviDorOptionSelectEvent(type))
                }
            }
            else -> {
                // A parameter of any other type throws ClassCastException here; isCreditPay maps
                // to creditPay.
                val data = parameterValue as PayBackData
                viewModel.sendEvent(
                    PayFinishEvent(
                        data.orderNo,
                        data.success,
                        data.message,
                        data.isCreditPay
                    )
                )
            }
        }
    }
}
