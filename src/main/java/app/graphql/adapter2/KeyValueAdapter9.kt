/*
 * Converts a KeyValueItem to and from a JSON object with two string fields, key and value.
 * fromJson reads the keys in any order, a repeated key keeps its last value, and both must be
 * present before the item is built. toJson writes them back in the order key, then value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.KeyValueItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter9 : Adapter<KeyValueItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem {
        var key: String? = null
        var value: String? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_FIELDS, with key at 0 and value at 1, so
            // reordering the list without the branches would swap the two strings.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (key == null) throwMissingField(reader, "key")
        if (value == null) throwMissingField(reader, "value")
        return KeyValueItem(
            key = key,
            value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueItem) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_FIELDS: List<String> = listOf("key", "value")
}
