package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ExtraInfo4
import app.order3.KeyValueItem
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads ExtraInfo4: a nested "items" list of key/value objects plus its own "key", "value" and
 * "values". Only "key" and "value" are required.
 */
class KeyValueItemsAdapter : ResponseAdapter<ExtraInfo4> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ExtraInfo4 {
        var items: List<KeyValueItem>? = null
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    // Each element must be a non-null object. The list itself may be absent, and
                    // then it stays null.
                    items = BuilderHelpers.fromJsonType(
                        Adapters.nonNull(KeyValueAdapter31), reader, adapters
                    )
                }
                1 -> key = Adapters.stringAdapter.fromJson(reader, adapters)
                2 -> value = Adapters.stringAdapter.fromJson(reader, adapters)
                3 -> {
                    values = BuilderHelpers.fromJsonAdapter(Adapters.stringAdapter, reader, adapters)
                }
                else -> {
                    // "items" and "values" are not checked, so an object without them still parses
                    // with nulls.
                    if (key == null) reader.throwMissingField("key")
                    if (value == null) reader.throwMissingField("value")

                    // Named arguments are used, so constructor parameter order need not match
                    // field order.
                    return ExtraInfo4(
                        items = items,
                        values = values,
                        key = key,
                        value = value
                    )
                }
            }
        }
    }

    /**
     * Writes name/value pairs only, so it must be called inside an open object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ExtraInfo4) {
        writer.name("items")
        BuilderHelpers.toAdapterFromType(Adapters.nonNull(KeyValueAdapter31)).toJson(
            writer, adapters, value.items
        )

        writer.name("key")
        Adapters.stringAdapter.toJson(writer, adapters, value.key)

        writer.name("value")
        Adapters.stringAdapter.toJson(writer, adapters, value.value)

        writer.name("values")
        BuilderHelpers.toAdapter(Adapters.stringAdapter).toJson(writer, adapters, value.values)
    }

    companion object {
        val instance = KeyValueItemsAdapter()
        private val RESPONSE_FIELDS = ListUtils.fieldNames("items", "key", "value", "values")
    }
}
