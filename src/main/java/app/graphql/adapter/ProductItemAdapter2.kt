/*
 * Converts a MealPlanMealPoint between JSON and its three required fields: id and name as strings
 * and quantity as a Long, each handled by the matching Apollo adapter.
 */
package app.graphql.adapter

import app.order3.MealPlanMealPoint
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ProductItemAdapter2 : Adapter<MealPlanMealPoint> {
    /**
     * The index order here is what selectName returns to fromJson: 0 for id, 1 for name, 2 for
     * quantity.
     */
    val RESPONSE_NAMES = ListUtils.listOf("id", "name", "quantity")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MealPlanMealPoint {
        var _id: String? = null
        var _name: String? = null
        var _quantity: Long? = null
        // Each selectName result from 0 to 2 stores one field, and a later duplicate overwrites
        // the earlier one. Any other result stops the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. Kotlin evaluates the arguments left to right, so the
        // first null field in the order id, name, quantity is the one reported. For example, if
        // both name and quantity are missing, name is reported.
        return MealPlanMealPoint(
            id = _id ?: throwMissingField(reader, "id"),
            name = _name ?: throwMissingField(reader, "name"),
            quantity = _quantity ?: throwMissingField(reader, "quantity"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPlanMealPoint,
    ) {
        // The fields are written in the same order and under the same names as they are read, so
        // the output decodes back with fromJson.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
