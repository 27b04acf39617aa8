/*
 * Pairs a display string with an optional ColorValue3; both fields are compared and hashed.
 */
package app.order3

class ExtraValue11(
  val color: ColorValue3?,
  val value: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtraValue11) return false
    if (color != other.color) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // With no color the seed is 0, so the hash equals value.hashCode().
    var __result = color?.hashCode() ?: 0
    __result = 31 * __result + value.hashCode()
    return __result
  }

  override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
