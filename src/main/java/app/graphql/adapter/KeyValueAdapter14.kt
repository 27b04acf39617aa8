/*
 * Converts a KeyValue6 to and from a JSON object body made of two required strings, key and value.
 */
package app.graphql.adapter

import app.order3.KeyValue6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter14 : Adapter<KeyValue6> {

    private val RESPONSE_KEYS: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue6 {
        var key: String? = null
        var value: String? = null

        while (true) {
            // Indices follow RESPONSE_KEYS, with 0 for key and 1 for value; a repeated key
            // overwrites the earlier value, and any other index ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object carrying only key, such as {"key": "a"}, leaves value null and reaches
        // throwMissingField for "value".
        return KeyValue6(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: KeyValue6
    ) {
        // Writes key before value, whatever order they were read in.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
