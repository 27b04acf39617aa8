/*
 * Describes an action button: its label, its ButtonType and whether it accepts taps.
 */
package app.order.model

import api.input.ButtonType

data class OperatingButton(
    val isClickable: Boolean,
    val text: String,
    val type: ButtonType
) {
    override fun toString(): String {
        return "OperatingButton(isClickable=${ isClickable }, text=${ text }, type=${ type })"
    }
}
