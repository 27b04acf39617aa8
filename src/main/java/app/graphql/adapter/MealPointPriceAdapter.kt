/*
 * Converts a meal point summary made of a required Long total and a required list of per-item
 * prices, each price read as an object through QuantityItemAdapter. Both fields may arrive in
 * either order. toJson writes the list first and the total second.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointSummary2
import app.order3.MealPointPrice7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object MealPointPriceAdapter : Adapter<MealPointSummary2> {
    val FIELD_NAMES = listOf("mealPointPrices", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointSummary2 {
        var mealPointPrices: kotlin.collections.List<MealPointPrice7>? = null
        var total: Long? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // An empty JSON array gives an empty list, which counts as present. Only a field
                // that never appeared reaches throwMissingField.
                0 -> mealPointPrices = QuantityItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // MealPointSummary2 takes its arguments by position with total first, the reverse of the
        // FIELD_NAMES order, so a change to either order must be matched here.
        return MealPointSummary2(
                total ?: throwMissingField(reader, "total"),
                mealPointPrices ?: throwMissingField(reader, "mealPointPrices")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointSummary2) {
        writer.name("mealPointPrices")
        QuantityItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
