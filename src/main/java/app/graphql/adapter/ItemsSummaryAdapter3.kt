package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.ui5.throwMissingField

object ItemsSummaryAdapter3 : ResponseAdapter<app.order3.CartItemsUpdate> {
    /**
     * Indexes in fromJson's when follow this list: 0 is itemsSummary and 1 is summary.
     */
    private val RESPONSE_NAMES = listOf("itemsSummary", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CartItemsUpdate {
        var itemsSummary: List<app.order3.ItemsSummary4>? = null
        var summary: app.order3.Summary? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // notNull rejects null elements. An empty list is valid, and only a missing field
                // throws below.
                0 -> itemsSummary = Adapters.notNull(CartItemAdapter5).list().fromJson(reader, customScalarAdapters)
                1 -> summary = Adapters.notNull(CartPriceAdapter5).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and a missing one throws after the loop.
        return app.order3.CartItemsUpdate(
            itemsSummary = itemsSummary ?: throwMissingField(reader, "itemsSummary"),
            summary = summary ?: throwMissingField(reader, "summary")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CartItemsUpdate) {
        writer.name("itemsSummary")
        Adapters.notNull(CartItemAdapter5).list().toJson(writer, customScalarAdapters, value.itemsSummary)
        writer.name("summary")
        Adapters.notNull(CartPriceAdapter5).toJson(writer, customScalarAdapters, value.summary)
    }
}
