/*
 * An extra value string with an optional Color8 that may be null.
 */
package app.order3

data class ExtraValue8(
    val color: Color8?,
    val value: String
) {
    override fun toString() = "ExtraValue(color=$color, value=$value)"
}
