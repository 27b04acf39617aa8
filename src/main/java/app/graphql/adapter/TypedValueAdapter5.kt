package app.graphql.adapter

import api.input.ColorType
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.ui5.throwMissingField

object TypedValueAdapter5 : ResponseAdapter<app.order3.ColorOption> {
    private val RESPONSE_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ColorOption {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unrecognized string maps to ColorType.UNKNOWN__ instead of failing, and a
                // JSON null throws from the !! operator.
                0 -> type = reader.nextString()!!.let { rawValue ->
                    ColorType.entries.firstOrNull { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
                }
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.order3.ColorOption(
            type = type ?: throwMissingField(reader, "type"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    /**
     * Only rawValue is written, so an entry parsed as UNKNOWN__ is written as UNKNOWN__'s
     * rawValue, not the string that was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.ColorOption) {
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
