/*
 * Converts upload credentials between JSON and Token2: a list of headers plus key, uploadFileId
 * and url strings, all of them required. fromJson reads them in any key order, decoding headers
 * element by element through KeyValueAdapter7, then builds Token2. toJson writes the four keys
 * back in fieldNames order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.Header
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Token2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object UploadFileAdapter : Adapter<Token2> {
    private val fieldNames = listOf("headers", "key", "uploadFileId", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token2 {
        var headers: List<Header>? = null
        var key: String? = null
        var uploadFileId: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> headers = KeyValueAdapter7.obj().list().fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> uploadFileId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Token2 takes its arguments positionally in the order key, uploadFileId, url, headers,
        // which differs from the alphabetical JSON order. The first three are all strings, so
        // swapping them here would still compile and would mix up the values.
        return Token2(
            key ?: throwMissingField(reader, "key"),
            uploadFileId ?: throwMissingField(reader, "uploadFileId"),
            url ?: throwMissingField(reader, "url"),
            headers ?: throwMissingField(reader, "headers")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token2) {
        writer.name("headers")
        // list() writes headers as a JSON array of objects, and an empty list becomes [].
        KeyValueAdapter7.obj().list().toJson(writer, customScalarAdapters, value.headers)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("uploadFileId")
        StringAdapter.toJson(writer, customScalarAdapters, value.uploadFileId)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
