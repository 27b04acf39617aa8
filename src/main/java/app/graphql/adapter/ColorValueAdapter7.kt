/*
 * Converts a JSON object with a "color" entry and a "value" entry to ExtraValue9 and back.
 * fromJson stores each field in a local as selectName reports its index in RESPONSE_NAMES, then
 * checks and builds once no listed name remains. toJson writes both pairs back in the same order.
 */
package app.graphql.adapter

import app.order3.ColorOption
import app.order3.ExtraValue9
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object ColorValueAdapter7 : Adapter<ExtraValue9> {
    val RESPONSE_NAMES: List<String> = listOf("color", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue9 {
        var color: ColorOption? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent key both leave color null, so it is not checked below.
                0 -> color = TypedValueAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // value is the only required field, and a repeated key overwrites the earlier
                    // read.
                    if (value == null) {
                        throwMissingField(reader, "value")
                    }
                    return ExtraValue9(color, value)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraValue9,
    ) {
        writer.name("color")
        TypedValueAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
