/*
 * Converts an object with downloadUrl, name and type strings into App and back. fromJson stores
 * each matched field by its RESPONSE_NAMES index and returns the App when selectName finds no
 * further listed name. toJson writes the three keys back.
 */
package app.graphql.adapter2

import app.model4.App
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DownloadItemAdapter : Adapter<App> {

    val RESPONSE_NAMES = listOf("downloadUrl", "name", "type")

    /**
     * All three fields are required: after the loop, a null local goes to throwMissingField with
     * its key. StringAdapter reads non-null strings only, and a repeated key keeps its last value.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): App {
        var downloadUrl: String? = null
        var name: String? = null
        var type: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return App(
                    downloadUrl = downloadUrl ?: throwMissingField(reader, "downloadUrl"),
                    name = name ?: throwMissingField(reader, "name"),
                    type = type ?: throwMissingField(reader, "type"),
                )
            }
        }
    }

    /**
     * Fields are written in RESPONSE_NAMES order, which matches the branch numbers in fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: App
    ) {
        writer.name("downloadUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
