/*
 * Maps a stock JSON object with id and four counters to a MealPlanInventoryInfo2 and back, holding
 * the JSON id as planId. fromJson gathers the five fields in any order and requires all of them,
 * and toJson writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanInventoryInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockLevelAdapter : Adapter<MealPlanInventoryInfo2> {
    /**
     * Branch i in fromJson reads name i: id, remainingStock, sold, stockOut, totalStock. Inserting
     * a name here means shifting every later branch index too.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanInventoryInfo2 {
        var planId: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null

        // For {"sold":3,"totalStock":10,"id":"p","stockOut":false,"remainingStock":7} selectName
        // yields 2, 4, 0, 3, 1 and then a result outside 0..4 that ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> planId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                // stockOut is read as its own boolean, and no check here ties it to remainingStock
                // or the other counts.
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When planId is absent it reaches throwMissingField under "id", its JSON name.
        return MealPlanInventoryInfo2(
            planId = planId ?: throwMissingField(reader, "id"),
            remainingStock = remainingStock ?: throwMissingField(reader, "remainingStock"),
            sold = sold ?: throwMissingField(reader, "sold"),
            stockOut = stockOut ?: throwMissingField(reader, "stockOut"),
            totalStock = totalStock ?: throwMissingField(reader, "totalStock")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanInventoryInfo2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.planId)
        writer.name("remainingStock")
        IntAdapter.toJson(writer, customScalarAdapters, value.remainingStock)
        writer.name("sold")
        IntAdapter.toJson(writer, customScalarAdapters, value.sold)
        writer.name("stockOut")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.stockOut)
        writer.name("totalStock")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
    }
}
