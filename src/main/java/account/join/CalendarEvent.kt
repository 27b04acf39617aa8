package account.join

import app.errors.ViewEvent

/** What the join screens send JoinViewModel. */
interface CalendarEvent : ViewEvent

/** The code was verified: the join or registration request of the entry point runs. */
object VerificationSuccess : CalendarEvent

/** A failed request's message, shown as a toast. */
data class ShowErrorMessage(val message: String?) : CalendarEvent

/** JoinViewModel's state: whether the user still has to fill in their info. */
typealias ProcessJoinResult = FillInfoState
