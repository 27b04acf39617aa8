package app.order3

import api.input.ColorType

/**
 * Pairs a color type with its string value, printed as Color(...).
 */
data class ThemeColor3(
    val type: ColorType,
    val value: String,
) {
    override fun toString(): String =
        "Color(type=$type, value=$value)"
}
