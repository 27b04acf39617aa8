/*
 * Text value with an optional color; toString labels it ExtraValue.
 */
package app.order3

public data class ExtraValue12(
  public val color: Color10?,
  public val `value`: String
) {
  public override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
