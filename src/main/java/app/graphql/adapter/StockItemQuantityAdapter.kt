/*
 * Reads and writes StockItemQuantity as JSON object members id, name and quantity, the same shape
 * as CartItemQuantity in ItemQuantityAdapter3. Strings go through StringAdapter and quantity
 * through LongAdapter. The object's braces are opened and closed by whatever obj() wrapper calls
 * this adapter.
 */
package app.graphql.adapter

import app.order3.StockItemQuantity
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StockItemQuantityAdapter : Adapter<StockItemQuantity> {

    private val RESPONSE_KEYS: List<String> = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockItemQuantity {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        // The loop ends once selectName returns an index outside 0 to 2; keys may arrive in any
        // order, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A quantity of 0 is a present value and passes; only an absent key leaves the local null
        // and triggers throwMissingField.
        return StockItemQuantity(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StockItemQuantity
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
