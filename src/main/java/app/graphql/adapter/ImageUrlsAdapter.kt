/*
 * Reads an object of image links into UrlInfo and writes it back. displayUrl is required, while
 * downloadUrl may be null or missing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UrlInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

object ImageUrlsAdapter : Adapter<UrlInfo> {
    val fieldNames = listOf("displayUrl", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInfo {
        var displayUrl: String? = null
        var downloadUrl: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> displayUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter turns a JSON null into a Kotlin null, so downloadUrl stays
                // null whether the key is missing or holds null.
                1 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only displayUrl is checked; for example, {"displayUrl":"x"} yields UrlInfo("x", null).
        if (displayUrl == null) throwMissingField(reader, "displayUrl")

        return UrlInfo(displayUrl, downloadUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlInfo) {
        writer.name("displayUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayUrl)
        writer.name("downloadUrl")
        // A null downloadUrl is written as a JSON null, so output always carries both keys.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
}
