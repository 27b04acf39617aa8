package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPlanMealPoint2
import app.ui5.throwMissingField

/**
 * A [ResponseAdapter] for the [MealPlanMealPoint2] type.
 */
object ItemAdapter : ResponseAdapter<MealPlanMealPoint2> {
    /**
     * Index order here must match the when branches below: id 0, name 1, quantity 2.
     */
    val RESPONSE_NAMES = listOf("id", "name", "quantity")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanMealPoint2 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // quantity is read as a Long, so counts beyond Int range still parse.
                2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; the first missing one, in argument order, throws and
        // names that field.
        return MealPlanMealPoint2(
                id = id ?: throwMissingField(reader, "id"),
                name = name ?: throwMissingField(reader, "name"),
                quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    /**
     * Writes only name/value pairs, so the writer must already be inside an object; key order
     * follows RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanMealPoint2) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
