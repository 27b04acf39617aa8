package app.auth3

import app.errors.Event

/**
 * Effect to show toast message.
 */
data class ToastEffect(val message:String): Event
