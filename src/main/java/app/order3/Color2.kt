/*
 * Holds a color's type and value; its text is labeled Color.
 */
package app.order3

import api.input.ColorType

data class Color2(
    val type: ColorType,
    val value: String
) {
    override fun toString(): String =
        "Color(type=$type, value=$value)"
}
