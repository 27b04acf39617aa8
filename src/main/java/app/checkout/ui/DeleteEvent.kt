/*
 * Event that makes the view model launch deletion for one id.
 */
package app.checkout.ui

data class DeleteEvent(val id: String) : NotificationEvent
