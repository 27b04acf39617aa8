/*
 * Converts a Color2, an enum type plus a string value, to and from JSON, and both fields are
 * required. fromJson maps type through ColorType.safeValueOf and, after the loop, checks type
 * before value. toJson writes the type name itself and then uses BuilderHelpers.writeEnumValue for
 * the enum and the following field name. Only the value string is written after that.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Color2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object TypeValueAdapter5 : Adapter<Color2> {
    val fieldNames = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color2 {
        var type: ColorType? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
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
        return Color2(
            type = type,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Color2
    ) {
        writer.name("type")
        // writes the enum value and then the "value" field name
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        // This line supplies just the string for the name the helper wrote.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
