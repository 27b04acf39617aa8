/*
 * Converts between JSON and UrlInfo2, which carries a required displayUrl and an optional
 * downloadUrl. fromJson collects whichever of the two names appear, in any order, and then builds
 * the value. toJson writes both names back in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UrlInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 A [ResponseAdapter] for the [UrlInfo2] type.
 */
object ImageUrlsAdapter2 : Adapter<UrlInfo2> {
    val RESPONSE_NAMES = listOf("displayUrl", "downloadUrl")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInfo2 {
        var displayUrl: String? = null
        var downloadUrl: String? = null
        while (true) {
            // The case numbers must stay aligned with the positions in RESPONSE_NAMES; reordering
            // that list without renumbering would fill the wrong field.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only displayUrl is checked for absence; a missing or null downloadUrl just stays null.
        return UrlInfo2(
                displayUrl = displayUrl ?: throwMissingField(reader, "displayUrl"),
                downloadUrl = downloadUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlInfo2) {
        writer.name("displayUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayUrl)
        writer.name("downloadUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
}
