/*
 * Holds a string value together with an optional ColorSpec, which may be null.
 */
package app.order3

data class ExtraValue(
    val color: ColorSpec?,
    val value: String
)
