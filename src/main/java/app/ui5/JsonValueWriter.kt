/*
 * Serializes an in-memory tree into an Apollo JsonWriter by recursive dispatch on each value's
 * runtime type. Maps become objects, lists become arrays, and the listed scalars become JSON
 * values. Any other type stops the write with IllegalStateException. lenientFormat builds messages
 * from "%s" templates and survives arguments whose toString() throws.
 */
package app.ui5

import com.apollographql.apollo.api.json.JsonNumber as JsonValue
import com.apollographql.apollo.api.json.JsonWriter
import java.util.logging.Level
import java.util.logging.Logger

object JsonValueWriter {

    /**
     * Write an arbitrary tree of data to the Json writer.
     * Supports nulls, Nested Maps/Dictionaries, Lists, JsonValue, Bools, Ints, Longs, Doubles, Strings
     * @param writer will be written to
     * @param value arbitrary tree of data to write
     */
    fun writeValue(writer: JsonWriter, value: Any?) {
        // Int, Long and Double have their own branches, so other numbers such as Float or Short
        // reach the throwing branch. A JsonNumber, imported here as JsonValue, is written as it
        // is.
        when (value) {
            null -> writer.nullValue()
            is Map<*, *> -> {
                writer.beginObject()
                // Keys are written with toString(), so a null key becomes "null". Entries follow
                // the map's iteration order.
                for ((key, entryValue) in value) {
                    writer.name(key.toString())
                    // Recursion depth equals nesting depth, so a map that contains itself would
                    // never finish.
                    writeValue(writer, entryValue)
                }
                writer.endObject()
            }
            is List<*> -> {
                writer.beginArray()
                for (item in value) {
                    writeValue(writer, item)
                }
                writer.endArray()
            }
            is Boolean -> writer.value(value)
            is Int -> writer.value(value)
            is Long -> writer.value(value)
            is Double -> writer.value(value)
            is JsonValue -> writer.value(value)
            is String -> writer.value(value)
            else -> throw IllegalStateException("Cannot write $value of class '${value::class}' to Json")
        }
    }

    /**
     * Replaces each "%s" in [template] with the next argument; arguments left over are
     * appended in square brackets. Arguments whose toString() throws are rendered as a marker.
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // Null arguments become "null". Every other argument is replaced by its toString() result
        // or by an error marker.
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // The identity form is built without calling the argument's own toString().
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
        val builder = StringBuilder(values.size * 16 + template.length)
        var templateStart = 0
        var argIndex = 0
        // Arguments fill placeholders left to right. For example, lenientFormat("%s-%s", "a")
        // gives "a-%s".
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            argIndex++
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        // Unconsumed arguments are appended in brackets, comma-separated.
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (rest in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
