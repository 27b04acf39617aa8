/*
 * Converts between JSON and MealPlanMealPoint2, an entry with an id, a name and a quantity.
 * fromJson reads fields by their index in RESPONSE_NAMES and stops when selectName yields no
 * listed name. It then requires all three fields. toJson writes the three pairs in that same
 * order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanMealPoint2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * A [ResponseAdapter] for the [MealPlanMealPoint2] type.
 */
object ItemAdapter : Adapter<MealPlanMealPoint2> {
    val RESPONSE_NAMES = listOf("id", "name", "quantity")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanMealPoint2 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // quantity goes through LongAdapter, so a JSON number such as 3 becomes the Long
                // 3.
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any field never appeared, throwMissingField is called with that field's name; the
        // checks run in argument order: id, name, quantity.
        return MealPlanMealPoint2(
                id = id ?: throwMissingField(reader, "id"),
                name = name ?: throwMissingField(reader, "name"),
                quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    /**
     * Writes only name/value pairs and opens no object itself, so the caller must already be
     * positioned inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanMealPoint2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
