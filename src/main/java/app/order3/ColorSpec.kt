/*
 * Pairs a ColorType with a value string, which toString prints under the label Color.
 */
package app.order3

import api.input.ColorType

/**
 * Color value.
 */
data class ColorSpec(
    val type: ColorType,
    val value: String,
) {
    override fun toString(): String = "Color(type=$type, value=$value)"
}
