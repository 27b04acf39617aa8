/*
 * Maps a JSON object with a type and a value to Color10 and back. type is decoded as a ColorType
 * by comparing the raw string with each entry's rawValue, and value is a plain string. Both fields
 * are required, and toJson writes type as its raw string before value.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.Color10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedStringAdapter: Adapter<Color10> {
    val RESPONSE_NAMES = listOfNotNull(
        "type",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color10 {
        var type: ColorType? = null
        var value: String? = null

        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The !! asserts that type holds a non-null string. Matching is exact, so a
                    // raw value that differs only in letter case maps to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    type = ColorType.entries.find { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
                }
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        return Color10(
            type ?: throwMissingField(reader, "type"),
            value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color10) {
        writer.name("type")
        // UNKNOWN__ is written with its own rawValue, so an unrecognized string read earlier is
        // not preserved on output.
        writer.value(value.type.rawValue)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
