package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Color3
import app.order3.Status3
import app.ui5.throwMissingField

/**
 * Both color and text are required for Status3.
 */
object ColorTextAdapter3 : ResponseAdapter<Status3> {
    val RESPONSE_NAMES: List<String> = listOf("color", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status3 {
        var color: Color3? = null
        var text: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // color is read through a nullable adapter, yet a JSON null still fails below
                // exactly like an absent field.
                0 -> color = Adapters.nullable(TypedValueAdapter2).fromJson(reader, customScalarAdapters)
                1 -> text = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Status3(
            color = color ?: throwMissingField(reader, "color"),
            text = text ?: throwMissingField(reader, "text")
        )
    }

    /**
     * Fields are written in RESPONSE_NAMES order into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status3) {
        writer.name("color")
        Adapters.nullable(TypedValueAdapter2).toJson(writer, customScalarAdapters, value.color)
        writer.name("text")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
