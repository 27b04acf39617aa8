/*
 * Reduces a FlowState for a pay or address event by replacing only its pay state with a
 * UiOrderPayStatus built from the event. Kind 0 expects a PayEvent, and any other kind expects an
 * AddressRemark.
 */
package app.checkout.lambda

import app.meal.UiOrderPayStatus
import app.auth4.LoadedResultState

class StateReducer(val event: AppEvent, val kind: Int) : Function1<FlowState, FlowState> {
    override fun invoke(state: FlowState): FlowState {
        return when (kind) {
            0 -> {
                // A kind that does not match the event type throws ClassCastException.
                val payEvent = event as PayEvent
                // A pay event always records false for the last flag.
                state.withPayState(LoadedResultState(UiOrderPayStatus(payEvent.orderNo, 8, payEvent.isTakeaway, false)))
            }

            else -> {
                val addressEvent = event as AddressRemark
                state.withPayState(LoadedResultState(UiOrderPayStatus(addressEvent.orderNo, 1, addressEvent.isTakeaway, addressEvent.success)))
            }
        }
    }
}
