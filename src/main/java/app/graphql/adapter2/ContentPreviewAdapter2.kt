package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.Agreement
import app.ui5.throwMissingField

/**
 * Maps a content and preview object to Agreement. Both strings must be present.
 */
object ContentPreviewAdapter2 : ResponseAdapter<Agreement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Agreement {
        var content: String? = null
        var preview: String? = null
        while (true) {
            // Branch numbers follow RESPONSE_FIELDS, so content must stay first and preview
            // second.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> preview = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked in field order, so when both keys are absent the error names content.
        if (content == null) throwMissingField(reader, "content")
        if (preview == null) throwMissingField(reader, "preview")
        return Agreement(
            content = content,
            preview = preview)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Agreement) {
        writer.name("content")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("preview")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.preview)
    }

    val RESPONSE_FIELDS: List<String> = listOf("content", "preview")
}
