/*
 * Reads and writes an object with the two string keys "content" and "preview" as a Summary.
 * fromJson accepts the keys in any order and calls throwMissingField for either one still unset
 * once the loop ends. toJson emits content first, then preview.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Summary
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object  ContentPreviewAdapter: Adapter<Summary >{

    /**
     * Index 0 is content and index 1 is preview, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("content", "preview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary {
        var content: String? = null
        var preview: String? = null

        // Unlisted keys never reach a branch. If a listed key appears twice, the later value
        // overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> preview = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (content == null) {
            throwMissingField(reader, "content")
        }
        if (preview == null) {
            throwMissingField(reader, "preview")
        }


        return Summary(
                content = content,
                preview = preview
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Summary) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("preview")
        StringAdapter.toJson(writer, customScalarAdapters, value.preview)

    }
}
