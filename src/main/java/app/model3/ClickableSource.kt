/*
 * Same members as ClickableButtonSource in another order; the two are unrelated.
 */
package app.model3

import api.input.ButtonType

interface ClickableSource {
    val text: String
    val type: ButtonType
    val isClickable: Boolean
}
