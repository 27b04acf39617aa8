package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPointPrice7
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Maps id, name and quantity. All three are required.
 */
object QuantityItemAdapter : ResponseAdapter<MealPointPrice7> {
    val FIELD_NAMES = ListUtils.listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice7 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // quantity is read as a Long, so counts beyond Int range are kept. For example,
                // 3000000000 fits a Long but not an Int.
                2 -> quantity = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any of the three fields missing throws here, naming its JSON key.
        return MealPointPrice7(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    /**
     * Writes only the three name/value pairs, with no object brackets.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice7) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("quantity")
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
