package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.UrlInfo
import app.ui5.throwMissingField

object ImageUrlsAdapter : ResponseAdapter<UrlInfo> {
    val fieldNames = listOf("displayUrl", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInfo {
        var displayUrl: String? = null
        var downloadUrl: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> displayUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // downloadUrl goes through the nullable adapter and is not checked after the loop,
                // so it may be null or absent.
                1 -> downloadUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // displayUrl is the only required field here.
        if (displayUrl == null) throwMissingField(reader, "displayUrl")

        return UrlInfo(displayUrl, downloadUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlInfo) {
        writer.name("displayUrl")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayUrl)
        writer.name("downloadUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
}
