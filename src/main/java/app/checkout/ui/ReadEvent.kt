/*
 * Event that makes the view model launch marking one id read.
 */
package app.checkout.ui

data class ReadEvent(val id: String) : NotificationEvent
