package app.checkout.ui

import app.errors.BaseViewModel
import app.errors.Event
import app.errors.ViewEvent
import app.errors.ViewState

/** A row swiped away from the account list: the account's id. */
data class DismissItemEvent(val id: String) : ViewEvent

/** The dismissed rows of the account list. */
data class DismissedRows(val ids: Set<String> = emptySet()) : ViewState

/** The swipe-to-dismiss account list's model (ScreenLambda case 0): each swiped row's id is kept as dismissed. */
class DismissibleListModel : BaseViewModel<DismissItemEvent, DismissedRows, Event>() {
    override fun handleEvent(event: DismissItemEvent) {
        reduce { copy(ids = ids + event.id) }
    }

    override fun buildState(): DismissedRows = DismissedRows()
}
