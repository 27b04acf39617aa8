/*
 * Pairs a ColorType with a value that is exposed through ColorValued, and toString prints it under
 * the label Color.
 */
package app.order3

import api.input.ColorType
import app.model3.ColorValued

data class ColorValue4(
    val type: ColorType,
    override val value: String,
) : ColorValued {
    override fun toString(): String = "Color(type=$type, value=$value)"
}
