/*
 * A display value with an optional Color5; a null color prints as "null".
 */
package app.order3

data class ExtraValue5(
  val color: Color5?,
  val value: String
) {
  override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
