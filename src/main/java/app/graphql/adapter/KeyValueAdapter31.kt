/*
 * Reads and writes a KeyValueItem2 whose JSON keys "key" and "value" land in the properties
 * itemKey and itemValue, plus an optional string list under "values". Both single strings are
 * required; values may be missing or null.
 */
package app.graphql.adapter

import app.order3.KeyValueItem2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list

object KeyValueAdapter31 : Adapter<KeyValueItem2> {
    private val RESPONSE_NAMES = ListUtils.listOf("key","value","values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem2 {
        var itemKey: String? = null
        var itemValue: String? = null
        var values: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> itemKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> itemValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // An absent key and a JSON null both leave values null. toJson then writes
                // "values": null, so an item read without the key is written back with it.
                2 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The error names the JSON key, not the property: a missing "key" is reported as "key",
        // not itemKey.
        if (itemKey == null) {
            throwMissingField(reader, "key")
        }
        if (itemValue == null) {
            throwMissingField(reader, "value")
        }

        return KeyValueItem2(
            itemKey = itemKey!!,
            itemValue = itemValue!!,
            values = values
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueItem2) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.itemKey)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.itemValue)
        writer.name("values")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
}
