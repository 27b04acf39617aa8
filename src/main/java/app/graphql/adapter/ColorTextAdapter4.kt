/*
 * Converts a Status2 to and from a JSON object with a required nested color object and a required
 * text string. TypeValueAdapter2, wrapped with obj(), handles the color object inside its braces,
 * and StringAdapter handles text.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ColorValue4
import app.order3.Status2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ColorTextAdapter4 : Adapter<Status2> {
    private val FIELD_NAMES = listOf("color", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status2 {
        var color: ColorValue4? = null
        var text: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> color = TypeValueAdapter2.obj().fromJson(reader, customScalarAdapters)

                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> return Status2(
                    color = color ?: throwMissingField(reader, "color"),
                    text = text ?: throwMissingField(reader, "text"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status2) {
        writer.name("color")
        TypeValueAdapter2.obj().toJson(writer, customScalarAdapters, value.color)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
