package app.graphql.adapter

import app.order3.KeyValueItem2
import app.ui5.ListUtils
import app.ui5.throwMissingField

object KeyValueAdapter31 : ResponseAdapter<KeyValueItem2> {
    private val RESPONSE_NAMES = ListUtils.fieldNames("key","value","values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem2 {
        // The locals are named itemKey and itemValue but hold the JSON keys "key" and "value"; the
        // missing-field errors use the JSON names.
        var itemKey: String? = null
        var itemValue: String? = null
        var values: List<String?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> itemKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> itemValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // values may be absent or null and then stays null; it has no missing-field check.
                2 -> values = Adapters.nullable(Adapters.StringAdapter.list()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.itemKey)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.itemValue)
        // The values key is always written, as null when the list is null.
        writer.name("values")
        Adapters.nullable(Adapters.StringAdapter.list()).toJson(writer, customScalarAdapters, value.values)
    }
}
