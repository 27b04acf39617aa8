/*
 * Value string with an optional color; toString labels it ExtraValue.
 */
package app.order3

data class ExtraValue14(
    val color: Color12?,
    val value: String
) {
    override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
