package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.KeyValueItem
import app.ui5.throwMissingField

/**
 * Reads and writes one key/value pair of strings. Both halves are required.
 */
object KeyValueAdapter9 : ResponseAdapter<KeyValueItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem {
        var key: String? = null
        var value: String? = null
        while (true) {
            // Index 0 is "key" and 1 is "value", following RESPONSE_FIELDS. Any other result ends
            // the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither half is optional, so a pair missing either key fails here.
        if (key == null) throwMissingField(reader, "key")
        if (value == null) throwMissingField(reader, "value")
        return KeyValueItem(
            key = key,
            value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueItem) {
        writer.name("key")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_FIELDS: List<String> = listOf("key", "value")
}
