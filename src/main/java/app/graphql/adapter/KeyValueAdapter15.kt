/*
 * Converts a JSON object with the required string fields key and value into Image8, and writes it
 * back the same way. fromJson accepts the two fields in either order, and a missing field ends
 * decoding through throwMissingField.
 */
package app.graphql.adapter

import app.order3.Image8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter15: Adapter<Image8> {
    val RESPONSE_NAMES = listOfNotNull(
        "key",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image8 {
        var key: String? = null
        var value: String? = null
        
        // Index 0 is "key" and index 1 is "value", following RESPONSE_NAMES. Any other result ends
        // the loop.
        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        // If both fields are absent, the key is reported, because it is evaluated first.
        return Image8(
            key ?: throwMissingField(reader, "key"),
            value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image8) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
