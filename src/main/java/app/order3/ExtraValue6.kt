/*
 * Holds a value string with an optional ColorInfo and prints as ExtraValue(...).
 */
package app.order3

data class ExtraValue6(
    val color: ColorInfo?,
    val value: String
) {
    override fun toString() = "ExtraValue(color=$color, value=$value)"
}
