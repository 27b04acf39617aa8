package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.MealPointPrice
import app.ui5.throwMissingField

/**
 * Maps MealPointPrice; id, name and quantity are all required.
 */
object QuantityItemAdapter3 : ResponseAdapter<MealPointPrice> {
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "quantity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice {
        var id: String? = null
        var name: String? = null
        // Long rather than Int, so quantities above 2,147,483,647 are read without overflow.
        var quantity: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Must stay longAdapter to match the Long variable it fills.
                2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) throwMissingField(reader, "id")
        if (name == null) throwMissingField(reader, "name")
        if (quantity == null) throwMissingField(reader, "quantity")
        return MealPointPrice(
            id = id,
            name = name,
            quantity = quantity,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        // Also written with longAdapter, so a value that was read in keeps its full width on the
        // way out.
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
