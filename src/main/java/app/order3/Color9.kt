/*
 * Pairs a ColorType with its value string and prints under the name Color.
 */
package app.order3

import api.input.ColorType

data class Color9(
    val type: ColorType,
    val value: String
) {
    override fun toString(): String = "Color(type=$type, value=$value)"
}
