/*
 * Holds a text as an Event, and equal texts give equal instances.
 */
package survey

import app.errors.Event

data class ToastEffect(val text: String) : Event
