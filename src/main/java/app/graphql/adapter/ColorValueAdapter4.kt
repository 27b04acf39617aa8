package app.graphql.adapter

import app.graphql.api.ApiTypes.Adapters
import app.graphql.api.ApiTypes.CustomScalarAdapters
import app.graphql.api.ApiTypes.ResponseAdapter
import app.graphql.json.JsonTypes.JsonReader
import app.graphql.json.JsonTypes.JsonWriter
import app.order3.Color11
import app.order3.ExtraValue13
import app.ui5.throwMissingField

object ColorValueAdapter4 : ResponseAdapter<ExtraValue13> {
    /**
     * Index 0 is color (the else branch) and 1 is value. Anything else ends the loop.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("color", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue13 {
        var color: Color11? = null
        var value: String? = null
        while (true) {
            val member = reader.selectName(RESPONSE_NAMES)
            if (member != 0) {
                if (member != 1) {
                    break
                }
                value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                // color is nullable. An absent key leaves it null, and no required check follows
                // for it.
                color = Adapters.nullable(Adapters.list(TypedValueAdapter4)).fromJson(reader, customScalarAdapters)
            }
        }
        // Only value is required.
        if (value == null) {
            throwMissingField(reader, "value")
        }
        return ExtraValue13(
            color,
            value
        )
    }

    /**
     * The color name is always written, even when its value is null, so the output carries both
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraValue13) {
        writer.name("color")
        Adapters.nullable(Adapters.list(TypedValueAdapter4)).toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
