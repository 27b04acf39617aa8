/*
 * Declares a button's text, type and whether it can be clicked.
 */
package app.model3

import api.input.ButtonType

interface ClickableButtonSource {
    val isClickable: Boolean
    val text: String
    val type: ButtonType
}
