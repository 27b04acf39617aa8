/*
 * A color made of a ColorType and a string value, compared and hashed on both fields; toString
 * prints it under the name Color.
 */
package app.order3

import api.input.ColorType

class Color11(val type:ColorType,
              val value:String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Color11) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Folds the value into the type's hash with multiplier 31.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Color(type=$type, value=$value)"
    }
}
