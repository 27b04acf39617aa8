/*
 * An event that carries a line of text to its listener.
 */
package app.auth

import app.errors.Event

data class LoginToastEffect(val text: String) : Event
