package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.Color6
import app.order3.ColoredText
import app.ui5.throwMissingField

/**
 * Pairs text with a colour object parsed by TypeValueAdapter7; both fields are required.
 */
object ColorTextAdapter6 : ResponseAdapter<ColoredText> {
    private val RESPONSE_NAMES = listOf("color", "text")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ColoredText {
        var color: Color6? = null
        var text: String? = null
        // Fields may arrive in either order, and missing ones are detected only after the loop
        // ends.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> color = Adapters.notNull(TypeValueAdapter7).read(reader, customScalarAdapters)
                1 -> text = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Colour is checked first, so when both are absent the error names color.
        if (color == null) throwMissingField(reader, "color")
        if (text == null) throwMissingField(reader, "text")
        return ColoredText(
            color = color,
            text = text,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ColoredText
    ) {
        writer.name("color")
        Adapters.notNull(TypeValueAdapter7).write(writer, customScalarAdapters, value.color)
        writer.name("text")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.text)
    }
}
