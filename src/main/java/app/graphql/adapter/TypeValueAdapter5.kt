package app.graphql.adapter

import api.input.ColorType
import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Color2
import app.ui5.throwMissingField

internal object TypeValueAdapter5 : ResponseAdapter<Color2> {
    val fieldNames = listOf("type", "value")

    /**
     * Both fields are required. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color2 {
        var type: ColorType? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // A JSON null here fails at !! with a NullPointerException rather than through
                // throwMissingField.
                0 -> type = ColorType.safeValueOf(reader.nextString()!!)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (type == null) {
            reader.throwMissingField("type")
        }

        if (value == null) {
            reader.throwMissingField("value")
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
        // No writer.name("value") goes before the next line, since writeEnumValue already writes
        // that name. Adding one would emit it twice.
        writer.name("type")
        // writes the enum value and then the "value" field name
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
