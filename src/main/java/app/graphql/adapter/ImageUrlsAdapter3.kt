/*
 * Converts UrlInfo3 to and from JSON, with a required displayUrl and an optional downloadUrl. Keys
 * are read in any order and written back as displayUrl, then downloadUrl.
 */
package app.graphql.adapter

import app.order3.UrlInfo3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object ImageUrlsAdapter3 :Adapter<UrlInfo3> {
    val RESPONSE_NAMES= listOf( "displayUrl","downloadUrl",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInfo3 {
        var displayUrl: String? = null
        var downloadUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null. Because downloadUrl has no check
                // below, it stays null both when null is sent and when the key is absent.
                1 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else-> {
                    if (displayUrl == null) throw throwMissingField(reader, "displayUrl")
                    return UrlInfo3(
                        displayUrl = displayUrl,
                        downloadUrl = downloadUrl,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlInfo3) {
        writer.name("displayUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayUrl)
        // downloadUrl is always written, as JSON null when the value is null, so output from
        // toJson always carries both keys.
        writer.name("downloadUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
}
