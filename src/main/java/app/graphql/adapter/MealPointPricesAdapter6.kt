/*
 * Converts a MealPointInfo5 that holds a list of MealPointPrice9 entries, each read as an object
 * by ProductItemAdapter4, and a Long total. Both fields are required, and toJson writes the list
 * before the total, matching RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model3.MealPointPricesProvider
import app.order3.MealPointInfo5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.obj

object MealPointPricesAdapter6 : Adapter<MealPointInfo5> {
    private val RESPONSE_NAMES = listOf("mealPointPrices", "total")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MealPointInfo5 {
        var mealPointPrices: List<app.order3.MealPointPrice9>? = null
        var total: Long? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mealPointPrices = ProductItemAdapter4.obj().list(reader, customScalarAdapters)
                // total goes through LongAdapter, so it is read and written as a 64-bit integer
                // rather than an Int.
                1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (mealPointPrices == null) throwMissingField(reader, "mealPointPrices")
        if (total == null) throwMissingField(reader, "total")
        // The arguments are positional and in the opposite order to the JSON keys, total first and
        // then mealPointPrices, so the constructor's parameter order governs this call.
        return MealPointInfo5(
            total,
            mealPointPrices,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPointInfo5
    ) {
        writer.name("mealPointPrices")
        ProductItemAdapter4.obj().list(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
