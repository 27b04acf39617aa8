/*
 * Maps a two-key JSON object to ExtraValue10 and back: an optional nested color and a required
 * string value. The nested object is delegated to TypeValueAdapter4, wrapped by obj().nullable()
 * so that JSON null is allowed.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.Color9
import app.order3.ExtraValue10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorValueAdapter10 : Adapter<ExtraValue10> {
    val RESPONSE_NAMES = listOf(
        "color",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue10 {
        var color: Color9? = null
        var value: String? = null

        // Indices 0 and 1 follow RESPONSE_NAMES. Unknown keys are skipped by selectName, and any
        // other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> color = TypeValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only value is required; a missing color becomes null. For example, {"value":"x"} yields
        // ExtraValue10(color = null, value = "x").
        return ExtraValue10(
            color = color,
            value = value ?: throwMissingField(reader, "value")
        )
    }

    /**
     * Both keys are always written, and a null color is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraValue10) {
        writer.name("color")
        TypeValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
