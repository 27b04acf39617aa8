/*
 * Pairs a ColorType with a value string. equals and hashCode use both fields, and hashCode is the
 * type's hash times 31 plus the value's hash.
 */
package app.order3

import api.input.ColorType
import app.ui6.HashUtils

class Color10(
    val type: ColorType,
    val value: String,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Color10 &&
                type == other.type &&
                value == other.value)
    }

    override fun hashCode(): Int {
        return type.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        val sb = HashUtils.concat("Color(type=", type, ", value=", value, ")")
        return sb
    }
}
