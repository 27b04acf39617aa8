/*
 * Describes a button by its text, its ButtonType and whether it can be clicked, read through
 * ClickableButtonSource.
 */
package app.order3

import api.input.ButtonType
import app.model3.ClickableButtonSource

data class ClickableOperatingButton(
  override val isClickable: Boolean,
  override val text: String,
  override val type: ButtonType,
) : ClickableButtonSource {
  override fun toString(): String = "OperatingButton(isClickable=$isClickable, text=$text, type=$type)"
}
