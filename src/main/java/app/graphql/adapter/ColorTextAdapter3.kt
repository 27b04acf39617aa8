/*
 * Maps a JSON object with color and text to a Status3 and back, handing the nested color object to
 * TypedValueAdapter2 wrapped by obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color3
import app.order3.Status3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorTextAdapter3 : Adapter<Status3> {
    val RESPONSE_NAMES: List<String> = listOf("color", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status3 {
        var color: Color3? = null
        var text: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null for color decode to null, but that null then meets
                // the same throwMissingField check below as an absent color.
                0 -> color = TypedValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Status3(
            color = color ?: throwMissingField(reader, "color"),
            text = text ?: throwMissingField(reader, "text")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status3) {
        writer.name("color")
        // On writing, nullable() accepts a null color and obj() wraps the nested fields in their
        // own JSON object.
        TypedValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
