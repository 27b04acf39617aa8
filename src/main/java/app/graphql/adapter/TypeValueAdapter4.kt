package app.graphql.adapter

import api.input.ColorType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.Color9
import app.ui5.throwMissingField

/**
 * Maps Color9, a ColorType plus a string value; both are required.
 */
object TypeValueAdapter4 : ResponseAdapter<Color9> {
    val RESPONSE_NAMES = listOf(
        "type",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color9 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unknown raw values map to UNKNOWN__
                0 -> type = ColorType.safeValueOf(reader.nextString()!!)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A JSON null type fails earlier at the !! with a NullPointerException, so this check
        // fires only when the key is absent.
        if (type == null) throwMissingField(reader, "type")
        if (value == null) throwMissingField(reader, "value")
        return Color9(
            type = type,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color9) {
        writer.name("type")
        // Writes the enum's rawValue string rather than its Kotlin name.
        writer.value(value.type.rawValue)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
