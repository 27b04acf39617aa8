/*
 * Reduces a calendar event into a new MealState that differs only in payState, which becomes a
 * loaded UiOrderPayStatus built from the event's order number and takeaway flag.
 */
package app.meal

import app.auth4.LoadedResultState

class MealStateReducer(
    private val payload: CalendarEvent,
    private val kind: Int
):(MealState) -> MealState {
    override fun invoke(p: MealState): MealState {
        // Kind 0 expects a PayEvent and records success as false; any other kind expects a
        // PayFinishEvent and keeps its success flag; a mismatched payload throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val event = payload as PayEvent
                val form = UiOrderPayStatus(
                    event.orderNo,
                    8,
                    event.isTakeaway,
                    false
                )
                return p.copy(payState = LoadedResultState(form))
            }
            else -> {
                val event = payload as PayFinishEvent
                val form = UiOrderPayStatus(
                    event.orderNo,
                    1,
                    event.isTakeaway,
                    event.success
                )
                return p.copy(payState = LoadedResultState(form))
            }
        }
    }

}
