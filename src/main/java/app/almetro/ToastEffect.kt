/*
 * An event that carries one text value out to the screen.
 */
package app.almetro

import app.errors.Event

data class ToastEffect(@JvmField val text: String) : Event
