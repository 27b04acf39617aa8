/*
 * Converts a JSON object holding a mealPointPrices array, a price string and a total number into
 * MealPointInfo and back. Each array element goes through QuantityItemAdapter3 wrapped by obj(),
 * and all three keys are required. MealPointTotalAdapter reads the same three keys into a
 * different type with a different element adapter, so a change to this JSON shape may need to be
 * made in both.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointInfo
import app.order3.MealPointPrice
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object MealPointPriceSummaryAdapter2 : Adapter<MealPointInfo> {
    val RESPONSE_NAMES = listOf(
        "mealPointPrices",
        "price",
        "total",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointInfo {
        var mealPointPrices: List<MealPointPrice>? = null
        var price: String? = null
        var total: Long? = null

        // Branch numbers follow RESPONSE_NAMES. total is read as a Long, unlike price, which stays
        // a string.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mealPointPrices = QuantityItemAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These arguments are positional and must match the parameter order of the MealPointInfo
        // constructor. Any of the three still null after the loop reaches throwMissingField; for
        // example, an object with only price and total fails on mealPointPrices.
        return MealPointInfo(
            mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
            price ?: throwMissingField(reader, "price"),
            total ?: throwMissingField(reader, "total")
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. None can be null here, because each adapter used
     * takes a non-null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointInfo) {
        writer.name("mealPointPrices")
        QuantityItemAdapter3.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
