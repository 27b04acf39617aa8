/*
 * Maps a JSON object with two required string fields, content and preview, onto Privacy and back.
 * fromJson fills both locals in whatever order the names arrive and then requires each one. toJson
 * always writes content first, then preview.
 */
package app.graphql.adapter2

import app.model4.Privacy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContentPreviewAdapter3 : Adapter<Privacy> {
    val RESPONSE_NAMES = listOf("content", "preview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Privacy {
        var content: String? = null
        var preview: String? = null

        // The loop stops on the first index that is neither 0 nor 1, and a repeated name
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> preview = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The missing-field checks run in argument order, so when both fields are absent the error
        // names content.
        return Privacy(
            content = content ?: missingField(reader, "content"),
            preview = preview ?: missingField(reader, "preview")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Privacy) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("preview")
        StringAdapter.toJson(writer, customScalarAdapters, value.preview)
    }
}
