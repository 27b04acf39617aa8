package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPointPrice3
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads id, name and quantity, all required. Quantity goes through the long adapter, so it is held
 * as a Long.
 */
object ItemQuantityAdapter7 : ResponseAdapter<MealPointPrice3> {
    val fieldNames = ListUtils.of("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice3 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null
        while (true) {
            // Indexes 0 to 2 track fieldNames order. Any other index builds the result, checking
            // id, then name, then quantity, so the first absent one in that order is the one
            // reported.
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> return MealPointPrice3(id ?: throwMissingField(reader, "id"),
                    name ?: throwMissingField(reader, "name"),
                    quantity ?: throwMissingField(reader, "quantity"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice3) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
