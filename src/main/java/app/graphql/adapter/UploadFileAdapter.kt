package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Token2
import app.ui5.throwMissingField

object UploadFileAdapter : ResponseAdapter<Token2> {
    /**
     * Positions in this list are the indices matched in fromJson. Reordering or inserting a name
     * means renumbering the branches.
     */
    private val fieldNames = listOf("headers", "key", "uploadFileId", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token2 {
        var headers: List<Any?>? = null
        var key: String? = null
        var uploadFileId: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // Both the list and each of its elements must be non-null. An empty array still
                // yields a list, so it passes the missing-field check.
                0 -> headers = Adapters.nonNull(KeyValueAdapter7).list().fromJson(reader, customScalarAdapters)
                1 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> uploadFileId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. An absent or null one throws here, even after the others
        // were read.
        return Token2(
            headers = headers ?: throwMissingField(reader, "headers"),
            key = key ?: throwMissingField(reader, "key"),
            uploadFileId = uploadFileId ?: throwMissingField(reader, "uploadFileId"),
            url = url ?: throwMissingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token2) {
        writer.name("headers")
        Adapters.nonNull(KeyValueAdapter7).list().toJson(writer, customScalarAdapters, value.headers)
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("uploadFileId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uploadFileId)
        writer.name("url")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
