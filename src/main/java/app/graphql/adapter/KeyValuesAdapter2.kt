/*
 * Turns a key, a value and an optional values list into KeyValueInfo and back. key and value are
 * required when reading, while values is passed on as null if its name never appears. The list is
 * read with BuilderHelpers.fromJsonAdapter and written with BuilderHelpers.toAdapter, both over
 * StringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.KeyValueInfo
import app.ui5.throwMissingField

object KeyValuesAdapter2 : Adapter<KeyValueInfo> {
    val RESPONSE_NAMES = listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueInfo {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // A later values entry replaces an earlier one, just as the single-string branches
                // do.
                2 -> values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else -> break
            }
        }

        if (key == null) {
            throwMissingField(reader, "key")
        }
        if (value == null) {
            throwMissingField(reader, "value")
        }

        // values has no missing-field check, so KeyValueInfo receives null when values was absent.
        return KeyValueInfo(key, value, values)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueInfo) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

        // values is always named in the output, so toAdapter receives value.values even when that
        // list is null.
        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}
