package app.dialog

import app.errors.Event

/** An effect that shows [message] in a dialog the user can cancel. */
data class CancelableDialog(val message: String?) : Event
