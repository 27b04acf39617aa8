/*
 * A color type and value whose value also serves the ColorValued interface.
 */
package app.order3

import api.input.ColorType
import app.model3.ColorValued

data class ColorValue2(
    val type: ColorType,
    override val value: String
) : ColorValued {
    override fun toString() = "Color(type=$type, value=$value)"
}
