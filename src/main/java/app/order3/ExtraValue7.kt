/*
 * Pairs a text value with an optional colour and prints as ExtraValue.
 */
package app.order3

data class ExtraValue7(
    val color: ColorValue?,
    val value: String
) {
  override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
