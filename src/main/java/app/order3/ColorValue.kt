/*
 * Pairs a ColorType with its color string as an immutable value; equality and hashing use both
 * fields, with hash = 31 * colorType.hashCode() + colorValue.hashCode().
 */
package app.order3

import api.input.ColorType

class ColorValue(
    val colorType: ColorType,
    val colorValue: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorValue) return false

        if (colorType != other.colorType) return false
        if (colorValue != other.colorValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colorType.hashCode()
        result = 31 * result + colorValue.hashCode()
        return result
    }

    override fun toString(): String = "Color(type=$colorType, value=$colorValue)"
}
