package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.UrlInfo2
import app.ui5.throwMissingField

/**
 A [ResponseAdapter] for the [UrlInfo2] type.
 */
object ImageUrlsAdapter2 : ResponseAdapter<UrlInfo2> {
    /**
     * displayUrl is index 0 and downloadUrl index 1 in the branches below.
     */
    val RESPONSE_NAMES = listOf("displayUrl", "downloadUrl")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInfo2 {
        var displayUrl: String? = null
        var downloadUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayUrl = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the nullable adapter, so a JSON null here is accepted.
                1 -> downloadUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only displayUrl is required; downloadUrl stays null when absent or null.
        return UrlInfo2(
                displayUrl = displayUrl ?: throwMissingField(reader, "displayUrl"),
                downloadUrl = downloadUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlInfo2) {
        writer.name("displayUrl")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.displayUrl)
        writer.name("downloadUrl")
        // The "downloadUrl" key is written even when the value is null.
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
}
