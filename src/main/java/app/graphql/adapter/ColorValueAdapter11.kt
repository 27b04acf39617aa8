package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.Color8
import app.order3.ExtraValue8
import app.ui5.throwMissingField

internal object ColorValueAdapter11 : ResponseAdapter<ExtraValue8> {
    /**
     * Indices 0 and 1 in fromJson follow this order, so reordering the list would swap color and
     * value.
     */
    val fieldNames = listOf("color", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue8 {
        // Optional: no check follows, so an absent color gives null in ExtraValue8. If the key
        // repeats, the last occurrence wins.
        var color: Color8? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> color = Adapters.nullable(Adapters.notNull(TypedValueAdapter8)).fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only value is checked here; color stays optional.
        if (value == null) {
            reader.throwMissingField("value")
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
        Adapters.nullable(Adapters.notNull(TypedValueAdapter8)).toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
