/*
 * A string value with an optional ColorOption; color may be null.
 */
package app.order3

data class ExtraValue9(
    val color: ColorOption?,
    val value: String
) {
    override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
