/*
 * Same shape as Color5: a ColorType and a value, printed as "Color".
 */
package app.order3

import api.input.ColorType

data class ColorInfo(
  val type: ColorType,
  val value: String,
) {
  override fun toString(): String = "Color(type=$type, value=$value)"
}
