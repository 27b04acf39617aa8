package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.ui5.throwMissingField

object KeyValueAdapter19 : ResponseAdapter<app.order3.Image7> {
    /**
     * Index 0 is key and index 1 is value in the when below, so the two must stay in step.
     */
    private val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Image7 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required, and a missing one throws after the loop rather than on the
        // first unknown name.
        return app.order3.Image7(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Image7) {
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
