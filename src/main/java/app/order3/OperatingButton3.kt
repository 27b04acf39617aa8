/*
 * Button description with its text, a ButtonType and whether it can be clicked, read through
 * OperatingButtonInfo.
 */
package app.order3

import api.input.ButtonType
import app.model3.OperatingButtonInfo

data class OperatingButton3(override val isClickable: Boolean, override val text: String, override val type: ButtonType) :
    OperatingButtonInfo {
    override fun toString(): String = "OperatingButton(isClickable=$isClickable, text=$text, type=$type)"
}
