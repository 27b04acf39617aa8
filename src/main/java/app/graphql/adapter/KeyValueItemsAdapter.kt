/*
 * Converts an ExtraInfo4 entry to and from JSON. The entry carries a required key and value, an
 * optional list of nested KeyValueItem2 objects and an optional string list. fromJson fills locals
 * as selectName reports each field, and at an index outside 0 to 3 it requires key and value
 * before building the result. Nested items go through KeyValueAdapter31 wrapped by obj(), so each
 * list element is its own JSON object. toJson emits the four fields in the same order inside an
 * object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ExtraInfo4
import app.order3.KeyValueItem
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.order3.KeyValueItem2

class KeyValueItemsAdapter : Adapter<ExtraInfo4> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ExtraInfo4 {
        var items: List<KeyValueItem2>? = null
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    // items is not checked below, so an absent field leaves it null rather than
                    // empty.
                    items = BuilderHelpers.fromJsonType(
                        KeyValueAdapter31.obj(), reader, adapters
                    )
                }
                1 -> key = StringAdapter.fromJson(reader, adapters)
                2 -> value = StringAdapter.fromJson(reader, adapters)
                3 -> {
                    values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, adapters)
                }
                else -> {
                    if (key == null) throwMissingField(reader, "key")
                    if (value == null) throwMissingField(reader, "value")

                    return ExtraInfo4(
                        items = items,
                        values = values,
                        entryKey = key,
                        entryValue = value
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ExtraInfo4) {
        writer.name("items")
        // Writing uses the same KeyValueAdapter31.obj() element adapter as reading, so items keep
        // one shape in both directions.
        BuilderHelpers.toAdapterFromType(KeyValueAdapter31.obj()).toJson(
            writer, adapters, value.items
        )

        writer.name("key")
        StringAdapter.toJson(writer, adapters, value.key)

        writer.name("value")
        StringAdapter.toJson(writer, adapters, value.value)

        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, adapters, value.values)
    }

    companion object {
        val instance = KeyValueItemsAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("items", "key", "value", "values")
    }
}
