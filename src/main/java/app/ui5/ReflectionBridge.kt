/*
 * Percent-encodes a string byte by byte and declares an abstract contract for reflective lookups
 * of fields, methods, constructors and serializability.
 */
package app.ui5

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

// Percent-encodes every UTF-8 byte except A-Z, a-z, 0-9, '-', '.', '_' and '~'.
fun String.urlEncode(): String {
    val stringBuilder = StringBuilder()

    toByteArray().forEach { byte ->
        val char = byte.toInt() and 0xFF

        when {
            char in 'a'.code..'z'.code || char in 'A'.code..'Z'.code || char in '0'.code..'9'.code -> {
                stringBuilder.append(char.toChar())
            }

            char == '-'.code || char == '.'.code || char == '_'.code || char == '~'.code -> {
                stringBuilder.append(char.toChar())
            }

            else -> {
                stringBuilder.append('%')
                // Single-digit values are zero-padded: a newline, 10, becomes "A" and then "%0A";
                // "é" becomes "%C3%A9".
                var hex = char.toString(16).uppercase()
                if (hex.length == 1) {
                    hex = "0$hex"
                }
                stringBuilder.append(hex)
            }
        }
    }
    return stringBuilder.toString()
}

abstract class ReflectionBridge {

    /**
     * The nullable return types let implementations report that nothing was found.
     */
    abstract fun getFieldNames(className: Class<*>): Array<String>?

    abstract fun findMethod(clazz: Class<*>, signature: Field): Method?

    abstract fun isSerializable(clazz: Class<*>): Boolean

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>?

}
