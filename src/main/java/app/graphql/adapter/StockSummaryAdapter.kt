/*
 * Maps the same five-field stock object as StockLevelAdapter to a MealPlanInventoryInfo and back,
 * keeping id under its JSON name. fromJson accepts the fields in any order, and toJson emits id,
 * remainingStock, sold, stockOut and totalStock.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanInventoryInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockSummaryAdapter : Adapter<MealPlanInventoryInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanInventoryInfo {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null

        // The loop runs until selectName gives a result outside 0..4. A name seen twice keeps its
        // last value, because each branch reassigns its local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The three counters go through IntAdapter, so they are read as Int here, while
                // the quantity adapters read Long.
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, and each one still null is passed to throwMissingField, in
        // argument order from id to totalStock.
        return MealPlanInventoryInfo(
            id = id ?: throwMissingField(reader, "id"),
            remainingStock = remainingStock ?: throwMissingField(reader, "remainingStock"),
            sold = sold ?: throwMissingField(reader, "sold"),
            stockOut = stockOut ?: throwMissingField(reader, "stockOut"),
            totalStock = totalStock ?: throwMissingField(reader, "totalStock")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanInventoryInfo) {
        // toJson writes only name and value pairs, so the caller must already have begun the
        // enclosing object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
