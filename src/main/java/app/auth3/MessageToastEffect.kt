package app.auth3

import app.errors.Event

/**
 * Toast of an error message from the login flow.
 */
data class MessageToastEffect(val message: String) : Event
