/*
 * Reads and writes a ThemeColor2 as a required ColorType enum and a required string value. The
 * logic matches the Color2 adapter line for line, with a different target class. On read, type
 * comes from the raw string through safeValueOf, and both fields are checked after the loop. On
 * write, the type name is written here, and BuilderHelpers.writeEnumValue emits the enum and the
 * following field name.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ThemeColor2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object TypedValueAdapter9 : Adapter<ThemeColor2> {
    val fieldNames = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeColor2 {
        var type: ColorType? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // A JSON null here throws at the !! before any missing-field check runs.
                0 -> type = ColorType.safeValueOf(reader.nextString()!!)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (type == null) {
            throwMissingField(reader, "type")
        }

        if (value == null) {
            throwMissingField(reader, "value")
        }
        return ThemeColor2(
            type = type,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ThemeColor2
    ) {
        writer.name("type")
        // writes the enum value and then the "value" field name
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
