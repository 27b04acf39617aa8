/*
 * Reads and writes ExtraValue as an object with an optional nested color object and a required
 * value string. The color field is handed to TypedValueAdapter6, wrapped with obj() for the nested
 * braces and with nullable() so that a JSON null is accepted.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ColorSpec
import app.order3.ExtraValue
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ColorValueAdapter8 : Adapter<ExtraValue> {
    public val RESPONSE_NAMES: List<String> = listOf("color", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue {
        var color: ColorSpec? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Whether the key is absent or its value is null, color stays null, which is why
                // the constructor passes it through with no missingField check.
                0 -> color = TypedValueAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ExtraValue(
            color = `color`,
            value = value ?: missingField(reader, "value")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ExtraValue,
    ) {
        writer.name("color")
        // Through the nullable() wrapper, a null color is written as a JSON null rather than being
        // omitted.
        TypedValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
