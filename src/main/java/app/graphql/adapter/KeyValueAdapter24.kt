/*
 * Converts an ImageEntry to and from a JSON object holding two required strings, key and value.
 * fromJson assigns each by its index in fieldNames and stops at the first unmatched selectName
 * result. It then checks key before value, so when both are absent the error names key. toJson
 * writes them back in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageEntry
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object KeyValueAdapter24 : Adapter<ImageEntry> {
    val fieldNames = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageEntry {
        var key: String? = null
        var value: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both checks run after the loop, so the order of the fields in the input does not affect
        // validation.
        if (key == null) {
            throwMissingField(reader, "key")
        }

        if (value == null) {
            throwMissingField(reader, "value")
        }
        return ImageEntry(
            key = key,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageEntry
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
