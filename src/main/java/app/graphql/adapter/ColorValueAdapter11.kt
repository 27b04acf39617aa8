/*
 * Maps an ExtraValue8 to and from JSON as an optional nested color object and a required value
 * string. fromJson collects both fields by selectName index and fails only when value is absent.
 * toJson writes color and then value; through the nullable() wrapper around TypedValueAdapter8, a
 * null color is written as JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color8
import app.order3.ExtraValue8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ColorValueAdapter11 : Adapter<ExtraValue8> {
    val fieldNames = listOf("color", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue8 {
        var color: Color8? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // A JSON null color yields a null Color8 rather than an error.
                0 -> color = TypedValueAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only value is required, and a missing one stops the parse via throwMissingField.
        if (value == null) {
            throwMissingField(reader, "value")
        }
        return ExtraValue8(
            color = color,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraValue8
    ) {
        writer.name("color")
        TypedValueAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
