/*
 * Pairs a colour type with its value string and prints as Color(...).
 */
package app.order3

import api.input.ColorType
import app.model3.ColorValued

data class Color6(
    val type: ColorType,
    override val value: String
) : ColorValued {
    override fun toString() = "Color(type=$type, value=$value)"
}
