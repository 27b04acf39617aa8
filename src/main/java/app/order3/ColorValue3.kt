/*
 * Pairs a ColorType with its string value. It is a value object whose equality and hash cover both
 * fields, and it serves as the optional color of ExtraValue11.
 */
package app.order3

import api.input.ColorType

class ColorValue3(
  val type: ColorType,
  val value: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ColorValue3) return false
    if (type != other.type) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = type.hashCode()
    __result = 31 * __result + value.hashCode()
    return __result
  }

  override fun toString(): String = "Color(type=$type, value=$value)"
}
