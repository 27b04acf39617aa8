/*
 * Pairs a display value with an optional color; its text is labeled ExtraValue.
 */
package app.order3

data class ExtraValue3(
    val color: Color2?,
    val value: String
) {
    override fun toString(): String =
        "ExtraValue(color=$color, value=$value)"
}
