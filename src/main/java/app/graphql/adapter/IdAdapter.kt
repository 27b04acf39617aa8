package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AftersaleOrderId
import app.ui5.throwMissingField

object IdAdapter : ResponseAdapter<AftersaleOrderId> {
    private val fieldNames = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleOrderId {
        var id: String? = null

        while (true) {
            // Only index 0 is handled, and any other selectName result ends the reading loop.
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required. An absent or null value throws instead of producing an object without an
        // id.
        return AftersaleOrderId(
            id = id ?: throwMissingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleOrderId) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
