/*
 * Same shape as Color8: a color type and value, printed as Color.
 */
package app.order3

import api.input.ColorType

data class ColorOption(
    val type: ColorType,
    val value: String
) {
    override fun toString() = "Color(type=$type, value=$value)"
}
