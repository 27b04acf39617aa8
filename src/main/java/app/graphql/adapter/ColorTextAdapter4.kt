package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ColorValue4
import app.order3.Status2
import app.ui5.throwMissingField

object ColorTextAdapter4 : ResponseAdapter<Status2> {
    /**
     * The when branches below use these list positions, so this order must match them.
     */
    private val FIELD_NAMES = listOf("color", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status2 {
        var color: ColorValue4? = null
        var text: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // color is a nested object decoded by TypeValueAdapter2. Both color and text must
                // be present, or the build throws.
                0 -> color = Adapters.notNull(TypeValueAdapter2).fromJson(reader, customScalarAdapters)

                1 -> text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> return Status2(
                    color = color ?: throwMissingField(reader, "color"),
                    text = text ?: throwMissingField(reader, "text"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status2) {
        writer.name("color")
        Adapters.notNull(TypeValueAdapter2).toJson(writer, customScalarAdapters, value.color)
        writer.name("text")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
