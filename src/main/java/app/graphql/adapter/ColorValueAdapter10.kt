package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.Color9
import app.order3.ExtraValue10
import app.ui5.throwMissingField

/**
 * Maps ExtraValue10. value is required, and color stays null when absent.
 */
object ColorValueAdapter10 : ResponseAdapter<ExtraValue10> {
    val RESPONSE_NAMES = listOf(
        "color",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue10 {
        var color: Color9? = null
        var value: String? = null

        while (true) {
            // Branch numbers are the indexes in RESPONSE_NAMES, and any other result ends the
            // object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> color = Adapters.nullable(Adapters.notNull(TypeValueAdapter4)).fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing value throws through throwMissingField, so no ExtraValue10 is built without
        // it.
        return ExtraValue10(
            color = color,
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraValue10) {
        writer.name("color")
        Adapters.nullable(Adapters.notNull(TypeValueAdapter4)).toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
