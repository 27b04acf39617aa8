/*
 * Converts a Color9, which pairs a ColorType enum with a string value, to and from JSON, and the
 * enum travels as its raw string.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Color9
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object TypeValueAdapter4 : Adapter<Color9> {
    val RESPONSE_NAMES = listOf(
        "type",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color9 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unknown raw values map to UNKNOWN__
                0 -> type = ColorType.safeValueOf(reader.nextString()!!)
                // value passes through StringAdapter unchanged, and nothing here checks that it
                // suits the chosen type.
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; an object lacking both fails on type before value is checked.
        if (type == null) throwMissingField(reader, "type")
        if (value == null) throwMissingField(reader, "value")
        return Color9(
            type = type,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color9) {
        writer.name("type")
        // rawValue is written rather than the Kotlin enum name, so the output uses the same string
        // form that safeValueOf reads back in fromJson.
        writer.value(value.type.rawValue)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
