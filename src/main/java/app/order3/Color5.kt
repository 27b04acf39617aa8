/*
 * Pairs a ColorType with its string value, printed as "Color".
 */
package app.order3

import api.input.ColorType

data class Color5(
  val type: ColorType,
  val value: String,
) {
  override fun toString(): String = "Color(type=$type, value=$value)"
}
