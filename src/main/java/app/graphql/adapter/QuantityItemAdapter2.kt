package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPointPrice2
import app.ui5.throwMissingField

/**
 * Maps id, name and a Long quantity to MealPointPrice2. QuantityEntryAdapter reads the same shape
 * into MealPointPrice4.
 */
object QuantityItemAdapter2 : ResponseAdapter<MealPointPrice2> {
    /**
     * Positions 0..2 must stay aligned with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice2 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // quantity is 64-bit, so counts above 2147483647 still fit.
                2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. An absent or null value fails under its JSON name.
        return MealPointPrice2(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice2) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
