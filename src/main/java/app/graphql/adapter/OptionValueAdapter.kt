/*
 * Converts ThemeColor3, a ColorType plus a string value, to and from JSON, with both keys
 * required. It works the same way as ItemValueAdapter: the type is read as a raw string through
 * ColorType.safeValueOf and written back as its rawValue.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.ThemeColor3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object OptionValueAdapter :Adapter<ThemeColor3> {
    val RESPONSE_NAMES= listOf( "type","value",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeColor3 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The !! throws a NullPointerException before safeValueOf runs if reader.nextString()
                // returns null.
                0 -> type = ColorType.safeValueOf(reader.nextString()!!)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else-> {
                    // The check for type runs first, so an empty object reports type as missing
                    // even though value is absent too.
                    if (type == null) throw throwMissingField(reader, "type")
                    if (value == null) throw throwMissingField(reader, "value")
                    return ThemeColor3(
                        type = type,
                        value = value,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThemeColor3) {
        writer.name("type")
        // rawValue is written directly through writer.value rather than through an adapter. It is
        // the string that fromJson passes to safeValueOf when the JSON is read back.
        writer.value(value.type.rawValue)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
