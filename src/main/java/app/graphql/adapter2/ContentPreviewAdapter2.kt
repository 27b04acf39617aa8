/*
 * Reads and writes the content and preview strings of an Agreement as JSON fields. fromJson
 * collects the two keys in whatever order they arrive, then rejects the object if either is
 * absent. toJson writes both names and values in a fixed order but never opens or closes an object
 * itself, so the caller supplies the surrounding braces.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Agreement
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object ContentPreviewAdapter2 : Adapter<Agreement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Agreement {
        var content: String? = null
        var preview: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> preview = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a null here means the key never appeared, and it goes to
        // throwMissingField instead of building an Agreement.
        if (content == null) throwMissingField(reader, "content")
        if (preview == null) throwMissingField(reader, "preview")
        return Agreement(
            content = content,
            preview = preview)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Agreement) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("preview")
        StringAdapter.toJson(writer, customScalarAdapters, value.preview)
    }

    val RESPONSE_FIELDS: List<String> = listOf("content", "preview")
}
