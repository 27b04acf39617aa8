/*
 * Pairs a string value with an optional ThemeColor2, and `toString` labels it ExtraValue.
 */
package app.order3

data class ExtraValue2(
  val color: ThemeColor2?,
  val value: String
) {
  override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
