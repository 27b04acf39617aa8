/*
 * Reads and writes an ExtraInfo entry as JSON. fromJson collects the four keys in RESPONSE_NAMES,
 * decoding items through KeyValueAdapter8 and values as a list of strings through BuilderHelpers,
 * and then requires key and value. toJson writes all four keys in the same order with the matching
 * BuilderHelpers adapters.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.ExtraInfo
import app.order3.KeyValueItem2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.KeyValuesItem

internal object KeyValueItemsAdapter2 : Adapter<ExtraInfo> {
    val RESPONSE_NAMES = ListUtils.listOf("items", "key", "value", "values")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ExtraInfo {
        var _items: List<KeyValuesItem>? = null
        var _key: String? = null
        var _value: String? = null
        var _values: List<String>? = null
        // A duplicate key overwrites the earlier value, and any selectName result other than 0 to
        // 3 stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _items = BuilderHelpers.fromJsonType(KeyValueAdapter8.obj(), reader, customScalarAdapters)
                1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else -> break
            }
        }
        // items and values are passed on without a null check, so an absent list key leaves them
        // null. A missing key or value goes to throwMissingField.
        return ExtraInfo(
            items = _items,
            values = _values,
            key = _key ?: throwMissingField(reader, "key"),
            value = _value ?: throwMissingField(reader, "value"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraInfo,
    ) {
        writer.name("items")
        // This is written for every value, including when items is null; the null case is left to
        // the adapter that BuilderHelpers.toAdapterFromType returns.
        BuilderHelpers.toAdapterFromType(KeyValueAdapter8.obj()).toJson(writer, customScalarAdapters, value.items)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}
