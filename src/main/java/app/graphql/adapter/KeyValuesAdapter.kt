package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.RfidToProductIdMapping
import app.ui5.throwMissingField

object KeyValuesAdapter : ResponseAdapter<RfidToProductIdMapping> {
    /**
     * Positions 0..2 must line up with the branch numbers in read.
     */
    val FIELD_NAMES = listOf("key", "value", "values")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RfidToProductIdMapping {
        var key: String? = null
        var value: String? = null
        var values: kotlin.collections.List<String>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // values may be absent or JSON null and then stays null. An empty list is kept as
                // an empty list, distinct from null.
                2 -> values = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // key and value are required. values is passed on as read, with null allowed.
        return RfidToProductIdMapping(
                key = key ?: throwMissingField(reader, "key"),
                value = value ?: throwMissingField(reader, "value"),
                values = values
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RfidToProductIdMapping) {
        writer.name("key")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.value)
        // The key is written even when values is null, the same as every other key here.
        writer.name("values")
        Adapters.nullable(Adapters.list(Adapters.stringAdapter)).write(writer, customScalarAdapters, value.values)
    }
}
