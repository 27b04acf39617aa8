/*
 * Maps ColorOption, a ColorType tag plus a string value, to and from JSON. The type string is
 * resolved to the ColorType entry whose rawValue equals it, falling back to UNKNOWN__, and toJson
 * writes that entry's rawValue back. Both fields are required.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object TypedValueAdapter5 : Adapter<app.order3.ColorOption> {
    private val RESPONSE_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ColorOption {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The lookup is exact and case sensitive, because it compares the strings with ==.
                0 -> type = reader.nextString()!!.let { rawValue ->
                    ColorType.entries.firstOrNull { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
                }
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.order3.ColorOption(
            type = type ?: throwMissingField(reader, "type"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    /**
     * The parameter value is the whole ColorOption; value.value is its string field, which is
     * written after the type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.ColorOption) {
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
