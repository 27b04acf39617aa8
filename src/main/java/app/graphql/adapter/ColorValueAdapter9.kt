package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Color12
import app.order3.ExtraValue14
import app.ui5.throwMissingField

object ColorValueAdapter9 : ResponseAdapter<ExtraValue14> {
    /**
     * value is required. color may be absent or null.
     */
    private val RESPONSE_KEYS = stringList("color", "value")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue14 {
        var colorValue: Color12? = null;
        var valueValue: String? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // A color that is absent or JSON null leaves colorValue null, so value is the
                    // only key whose absence fails the read.
                    colorValue = nullable(notNull(TypedValueAdapter7)).read(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    valueValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (valueValue == null) throwMissingField(reader,"value")
        return ExtraValue14(colorValue, valueValue)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraValue14
    ) {
        writer.name("color")
        // color is written even when null, so the key is always present in the output.
        nullable(notNull(TypedValueAdapter7)).write(writer, customScalarAdapters, value.color)
        writer.name("value")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.value)
    }

}
