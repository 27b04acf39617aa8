/*
 * Reads and writes Color11 as a JSON object with a ColorType field type and a string field value,
 * following the same steps as TypedStringAdapter. fromJson keeps the last value seen for each name
 * and maps type by exact rawValue match. It fails through throwMissingField when either field is
 * absent, checking type first.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.Color11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedValueAdapter4: Adapter<Color11> {
    val RESPONSE_NAMES = listOfNotNull(
        "type",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color11 {
        var type: ColorType? = null
        var value: String? = null

        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The lookup scans ColorType.entries in order, and the first entry whose
                    // rawValue equals the string is taken.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    type = ColorType.entries.find { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
                }
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        return Color11(
            type ?: throwMissingField(reader, "type"),
            value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color11) {
        writer.name("type")
        // The enum is written as a bare string through writer.value rather than through an
        // adapter.
        writer.value(value.type.rawValue)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
