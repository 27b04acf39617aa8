package app.graphql.adapter

import app.order3.StockItemQuantity
import app.ui5.throwMissingField

object StockItemQuantityAdapter : ResponseAdapter<StockItemQuantity> {

    /**
     * Positions must stay aligned with the when branches, because selectName reports the index
     * within this list.
     */
    private val RESPONSE_KEYS: List<String> = listOf("id", "name", "quantity")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockItemQuantity {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // Long holds quantities that exceed Int range.
                2 -> quantity = Adapters.LongAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field must have appeared by the time the loop ends. A duplicate key simply
        // overwrites the earlier value.
        return StockItemQuantity(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StockItemQuantity
    ) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.LongAdapter.write(writer, customScalarAdapters, value.quantity)
    }
}
