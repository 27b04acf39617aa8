package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Image4
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Both fields are required; an object lacking either one fails through throwMissingField.
 */
object KeyValueEntryAdapter2 : ResponseAdapter<Image4> {
    val fieldNames = ListUtils.of("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image4 {
        var key: String? = null
        var value: String? = null
        while (true) {
            // Branch indexes follow fieldNames order, so reordering that list means renumbering
            // here. Any other index ends the loop, and a repeated field keeps its last value.
            when (reader.selectName(fieldNames)) {
                0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Image4(key ?: throwMissingField(reader, "key"),
                    value ?: throwMissingField(reader, "value"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image4) {
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
