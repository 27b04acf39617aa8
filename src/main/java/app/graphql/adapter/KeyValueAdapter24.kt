package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.ImageEntry
import app.ui5.throwMissingField

/**
 * Both key and value are required strings. An empty string counts as present; only absence throws.
 */
internal object KeyValueAdapter24 : ResponseAdapter<ImageEntry> {
    val fieldNames = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageEntry {
        var key: String? = null
        var value: String? = null

        loop@while(true) {
            // The indices follow fieldNames, so 0 is key and 1 is value. The keys may arrive in
            // either order.
            when(reader.selectName(fieldNames)) {
                0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (key == null) {
            reader.throwMissingField("key")
        }

        if (value == null) {
            reader.throwMissingField("value")
        }
        return ImageEntry(
            key = key,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageEntry
    ) {
        // Key and value are written in a fixed order, but fromJson does not depend on it.
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
