/*
 * Color with a ColorType and string value; toString labels it Color.
 */
package app.order3

import api.input.ColorType

data class ThemeColor2(
    val type: ColorType,
    val value: String
) {
    override fun toString(): String = "Color(type=$type, value=$value)"
}
