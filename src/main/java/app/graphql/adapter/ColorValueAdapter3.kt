/*
 * Maps an ExtraValue7 to and from JSON object members: an optional color object handled by
 * TypedValueAdapter3 and a required value string, written back in that order.
 */
package app.graphql.adapter

import app.order3.ColorValue
import app.order3.ExtraValue7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorValueAdapter3 : Adapter<ExtraValue7> {

    private val RESPONSE_KEYS: List<String> = listOf("color", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue7 {
        var color: ColorValue? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Because of nullable(), color may be JSON null or absent, and either way it stays
                // null without an error.
                0 -> color =
                    TypedValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only value is checked here: {"color": null, "value": "x"} builds ExtraValue7(null, "x"),
        // while {"color": null} reaches throwMissingField for "value".
        return ExtraValue7(
            color = color,
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraValue7
    ) {
        writer.name("color")
        TypedValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
