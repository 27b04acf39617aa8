/*
 * Converts a MealPointInfo4, which holds a nested list of meal point prices and a total, to and
 * from JSON. fromJson reads mealPointPrices as an array whose elements are themselves arrays, each
 * decoded by StockItemQuantityAdapter.list(), and reads total as a Long; both are required. toJson
 * writes mealPointPrices before total, which is the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointInfo4
import app.order3.StockItemQuantity
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.list

object PriceSummaryAdapter2 : Adapter<MealPointInfo4> {
    @JvmField
    val RESPONSE_NAMES = listOf("mealPointPrices", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointInfo4 {
        var mealPointPrices: ArrayList<Any?>? = null
        var total: Long? = null
        while (true) {
            val member = reader.selectName(RESPONSE_NAMES)
            if (member != 0) {
                if (member != 1) {
                    break
                }
                total = LongAdapter.fromJson(reader, customScalarAdapters)
            } else {
                // Each element is a whole inner array, so [[a, b], []] yields a list of two lists,
                // the second one empty. An empty outer array still sets mealPointPrices to an
                // empty list, which passes the required check below.
                reader.beginArray()
                mealPointPrices = arrayListOf<Any?>()
                while (reader.hasNext()) {
                    mealPointPrices.add(StockItemQuantityAdapter.list().fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
            }
        }
        if (mealPointPrices == null) {
            throwMissingField(reader, "mealPointPrices")
        }
        if (total == null) {
            throwMissingField(reader, "total")
        }
        // Arguments are passed total first and mealPointPrices second, the reverse of
        // RESPONSE_NAMES.
        return MealPointInfo4(
            total,
            mealPointPrices
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointInfo4) {
        writer.name("mealPointPrices")
        val mealPointPriceAdapter = StockItemQuantityAdapter.list()
        writer.beginArray()
        for (mealPointPrice in value.mealPointPrices) {
            // Elements are stored as Any?, so each one is cast back to List<StockItemQuantity>
            // before the list adapter writes it as an inner array.
            mealPointPriceAdapter.toJson(writer, customScalarAdapters, mealPointPrice as List<StockItemQuantity>)
        }
        writer.endArray()
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
