package app.graphql.adapter

import api.input.ColorType
import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ThemeColor2
import app.ui5.throwMissingField

internal object TypedValueAdapter9 : ResponseAdapter<ThemeColor2> {
    val fieldNames = listOf("type", "value")

    /**
     * Both fields are required and can be read in any order. A later duplicate overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeColor2 {
        var type: ColorType? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // !! throws a NullPointerException on a JSON null, bypassing the missing-field
                // message.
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
        // The "value" name comes from writeEnumValue, so none is written before the string below.
        writer.name("type")
        // writes the enum value and then the "value" field name
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
