/*
 * Holds a color entry that pairs a ColorType with its string value.
 */
package app.order3

import api.input.ColorType
import app.model3.ColorValued

data class Color7(
    val type: ColorType,
    override val value: String,
) : ColorValued {
    override fun toString(): String = "Color(type=$type, value=$value)"
}
