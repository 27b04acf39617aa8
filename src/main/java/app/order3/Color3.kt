/*
 * Pairs a ColorType with its string value, and toString labels it Color.
 */
package app.order3

import api.input.ColorType
import app.model3.ColorValued

data class Color3(val type: ColorType, override val value: String) : ColorValued {
    override fun toString(): String = "Color(type=$type, value=$value)"
}
