/*
 * Reads and writes ImageKeyValueEntry as an object holding required key and value strings,
 * matching names by index through selectName.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageKeyValueEntry
import com.apollographql.apollo.api.missingField
public object KeyValuePairAdapter6 : Adapter<ImageKeyValueEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageKeyValueEntry {
        var key: String? = null
        var value: String? = null

        // Values are only stored in locals during the loop, so nothing is constructed until the
        // loop has finished.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"key":"k"} alone, value stays null and missingField throws instead of returning an
        // entry.
        return ImageKeyValueEntry(
            key = key ?: missingField(reader, "key"),
            value = value ?: missingField(reader, "value")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ImageKeyValueEntry,
    ) {
        // The caller must already have begun the JSON object, since only names and values are
        // written here.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
