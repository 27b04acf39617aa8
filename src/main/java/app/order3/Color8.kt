/*
 * Pairs a color type with its value string; printed under the Color label.
 */
package app.order3

import api.input.ColorType

data class Color8(
    val type: ColorType,
    val value: String
) {
    override fun toString() = "Color(type=$type, value=$value)"
}
