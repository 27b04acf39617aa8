package app.graphql.adapter

import app.order3.CartItemQuantity
import app.ui5.throwMissingField

object ItemQuantityAdapter3 : ResponseAdapter<CartItemQuantity> {

    /**
     * These positions match the when branches. Any result outside 0 to 2 ends the loop.
     */
    private val RESPONSE_KEYS: List<String> = listOf("id", "name", "quantity")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemQuantity {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // quantity is read as Long, so counts beyond Int range still fit.
                2 -> quantity = Adapters.LongAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. Arguments are checked left to right, so the first missing
        // one in this order is the one reported.
        return CartItemQuantity(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartItemQuantity
    ) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.LongAdapter.write(writer, customScalarAdapters, value.quantity)
    }
}
