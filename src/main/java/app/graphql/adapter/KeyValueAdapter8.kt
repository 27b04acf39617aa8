/*
 * Maps a JSON object with key, value and an optional string list named values to a KeyValuesItem
 * and back. The list handling goes to BuilderHelpers, with StringAdapter for each element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.KeyValuesItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter8 : Adapter<KeyValuesItem> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValuesItem {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // values has no missing-field check below, so an object without this name yields a
                // KeyValuesItem whose values is null.
                2 -> values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else -> break
            }
        }

        return KeyValuesItem(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value"),
            values = values
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValuesItem) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        // The write side wraps StringAdapter with BuilderHelpers.toAdapter and passes value.values
        // as it is, null or not.
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}
