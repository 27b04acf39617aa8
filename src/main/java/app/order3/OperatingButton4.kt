/*
 * A button described only by its text and an AftersaleButtonType.
 */
package app.order3

import api.input.AftersaleButtonType

data class OperatingButton4(
  val text: String,
  val type: AftersaleButtonType,
) {
  override fun toString(): String = "OperatingButton(text=$text, type=$type)"
}
