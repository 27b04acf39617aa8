/*
 * Turns JSON object members into a CartItemQuantity with string id and name and a 64-bit quantity,
 * and writes them back in the order id, name, quantity. Reading stops at the first selectName
 * result outside the three key indices.
 */
package app.graphql.adapter

import app.order3.CartItemQuantity
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemQuantityAdapter3 : Adapter<CartItemQuantity> {

    private val RESPONSE_KEYS: List<String> = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemQuantity {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // LongAdapter reads quantity as a Long rather than an Int.
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments are evaluated in the order written, so when both name and quantity are
        // missing, the name check runs first.
        return CartItemQuantity(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartItemQuantity
    ) {
        // Output carries all three keys on every call.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
