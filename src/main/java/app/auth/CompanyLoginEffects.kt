package app.auth

import app.errors.Event

/** The company login succeeded: its screen shows the success message. */
object SuccessEffect : Event

/** The company login failed: its screen clears the focus and shows the error message. */
object ErrorEffect : Event

/** The company login's screen shows its default message. */
object DefaultTextEffect : Event
