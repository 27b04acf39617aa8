/*
 * Converts Color5, a color given as a ColorType plus a string value, to and from JSON. The type is
 * read with reader.nextString and ColorType.safeValueOf rather than a stock adapter, and it is
 * written as its rawValue. value goes through StringAdapter. Both keys are required when reading.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.Color5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object ItemValueAdapter :Adapter<Color5> {
    val RESPONSE_NAMES= listOf( "type","value",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color5 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If reader.nextString() returns null, the !! throws here instead of this field being
                // reported as missing.
                0 -> type = ColorType.safeValueOf(reader.nextString()!!)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else-> {
                    // type is checked first, so a payload with neither key reports type as
                    // missing.
                    if (type == null) throw throwMissingField(reader, "type")
                    if (value == null) throw throwMissingField(reader, "value")
                    return Color5(
                        type = type,
                        value = value,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color5) {
        writer.name("type")
        // The rawValue string written here is what fromJson later hands to ColorType.safeValueOf.
        writer.value(value.type.rawValue)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
