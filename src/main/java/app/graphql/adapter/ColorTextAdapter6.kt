/*
 * Converts a ColoredText between its GraphQL JSON form and the model, with a nested color object
 * handled by TypeValueAdapter7 and a plain text string. fromJson collects both fields by their
 * position in RESPONSE_NAMES and checks that each is present before building the result. toJson
 * writes the same two keys in the same order. Neither method opens or closes a JSON object, so the
 * surrounding braces come from obj() or the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color6
import app.order3.ColoredText
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ColorTextAdapter6 : Adapter<ColoredText> {
    /**
     * Each index in this list is the branch number in fromJson's when, so reordering the list
     * means renumbering the branches.
     */
    private val RESPONSE_NAMES = listOf("color", "text")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ColoredText {
        var color: Color6? = null
        var text: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> color = TypeValueAdapter7.obj().fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (color == null) throwMissingField(reader, "color")
        if (text == null) throwMissingField(reader, "text")
        return ColoredText(
            color = color,
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ColoredText
    ) {
        writer.name("color")
        TypeValueAdapter7.obj().toJson(writer, customScalarAdapters, value.color)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
