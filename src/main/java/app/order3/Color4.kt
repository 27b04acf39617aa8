/*
 * Pairs a color type with its string value for ColorValued; toString prints the name Color, not
 * Color4.
 */
package app.order3

import api.input.ColorType
import app.model3.ColorValued

data class Color4(
    val type: ColorType,
    override val value: String
) : ColorValued {
    override fun toString(): String {
        return "Color(type=$type, value=$value)"
    }
}
