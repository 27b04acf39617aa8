/*
 * Maps MealPointInfo7 to a JSON object holding a mealPointPrices list and a total, and back again.
 * Each list element is an object decoded by ItemQuantityAdapter3, while total is read as a Long
 * through LongAdapter. Both fields are required, and toJson writes them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.order3.MealPointInfo7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.CartItemQuantity

object MealPointPriceSummaryAdapter: Adapter<MealPointInfo7> {
    val RESPONSE_NAMES = listOfNotNull(
        "mealPointPrices",
        "total"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointInfo7 {
        var mealPointPrices: kotlin.collections.List<CartItemQuantity>? = null
        var total: Long? = null
        
        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list adapter decodes the whole array in one call. An empty array yields an
                // empty list, which counts as present and so passes the missing-field check.
                0 -> mealPointPrices = ItemQuantityAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        // Missing fields are reported in response-name order
        val mealPointPricesValue = mealPointPrices ?: throwMissingField(reader, "mealPointPrices")
        val totalValue = total ?: throwMissingField(reader, "total")
        // The constructor takes total first and the list second, the reverse of the read order.
        return MealPointInfo7(
            totalValue,
            mealPointPricesValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointInfo7) {
        writer.name("mealPointPrices")
        ItemQuantityAdapter3.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
