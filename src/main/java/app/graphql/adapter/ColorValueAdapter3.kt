package app.graphql.adapter

import app.order3.ColorValue
import app.order3.TypedValue3
import app.ui5.throwMissingField

object ColorValueAdapter3 : ResponseAdapter<ColorValue> {

    private val RESPONSE_KEYS: List<String> = listOf("color", "value")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorValue {
        var color: TypedValue3? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // color is optional. The outer nullable accepts JSON null, while any object that
                // is present must decode through TypedValueAdapter3.
                0 -> color =
                    Adapters.nullable(Adapters.notNull(TypedValueAdapter3)).read(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only value is required. A missing color stays null instead of throwing.
        return ColorValue(
            color = color,
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ColorValue
    ) {
        writer.name("color")
        Adapters.nullable(Adapters.notNull(TypedValueAdapter3)).write(writer, customScalarAdapters, value.color)
        writer.name("value")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
    }
}
