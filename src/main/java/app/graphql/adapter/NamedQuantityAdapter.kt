package app.graphql.adapter

import app.graphql.api.ApiTypes.Adapters
import app.graphql.api.ApiTypes.CustomScalarAdapters
import app.graphql.api.ApiTypes.ResponseAdapter
import app.graphql.json.JsonTypes.JsonReader
import app.graphql.json.JsonTypes.JsonWriter
import app.order3.MealPointPrice14
import app.ui5.throwMissingField

object NamedQuantityAdapter : ResponseAdapter<MealPointPrice14> {
    /**
     * Indices 0, 1 and 2 map to id, name and quantity in the when below. The list and the branches
     * must change together.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice14 {
        var id: String? = null
        var name: String? = null
        // quantity is read as a Long, not an Int.
        var quantity: Long? = null
        // Any other result ends the loop. Fields may come in any order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. The checks run after the loop, so JSON order does not
        // matter.
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }
        val name2 = name
        if (quantity == null) {
            throwMissingField(reader, "quantity")
        }
        return MealPointPrice14(id, name2, quantity)
    }

    /**
     * Members only, in RESPONSE_NAMES order; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice14) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
