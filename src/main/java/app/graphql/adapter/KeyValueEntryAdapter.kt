/*
 * Serializes StorefrontImageUrl as a JSON object with the string fields key and value, both
 * required when parsing. fromJson gathers them in a selectName loop and constructs the result only
 * once the loop ends.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.StorefrontImageUrl
import com.apollographql.apollo.api.missingField
public object KeyValueEntryAdapter : Adapter<StorefrontImageUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorefrontImageUrl {
        var key: String? = null
        var value: String? = null

        // Indices follow RESPONSE_NAMES: 0 sets key and 1 sets value, and any other index breaks
        // out of the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key or value makes missingField throw, so no half-filled StorefrontImageUrl is
        // returned.
        return StorefrontImageUrl(
            key = key ?: missingField(reader, "key"),
            value = value ?: missingField(reader, "value")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StorefrontImageUrl,
    ) {
        // The output order is fixed as key then value, independent of the order in which they were
        // parsed.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
