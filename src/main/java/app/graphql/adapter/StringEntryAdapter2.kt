package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Image3
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Same shape as the key/value adapter but builds Image3. Both strings are required, and a missing
 * one fails through throwMissingField.
 */
object StringEntryAdapter2 : ResponseAdapter<Image3> {
    val fieldNames = ListUtils.of("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image3 {
        var key: String? = null
        var value: String? = null
        while (true) {
            // Indexes follow fieldNames order. Any other index ends reading, and a field seen
            // twice keeps its later value.
            when (reader.selectName(fieldNames)) {
                0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Image3(key ?: throwMissingField(reader, "key"),
                    value ?: throwMissingField(reader, "value"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image3) {
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
