/*
 * Converts the MealPointTotal record between JSON and Kotlin for Apollo's GraphQL layer: a
 * required list of price entries, each parsed by ItemQuantityAdapter4, and a required total read
 * as a Long. toJson writes both keys in the same order that fromJson recognizes them.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointTotal
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.obj
import app.order3.MealPointPrice11

object MealPointSummaryAdapter2 : Adapter<MealPointTotal> {
    private val RESPONSE_KEYS = listOf("mealPointPrices", "total")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointTotal {
        var mealPointPricesValue: ArrayList<MealPointPrice11>? = null;
        var totalValue: Long? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    val adapter = ItemQuantityAdapter4.obj()
                    mealPointPricesValue = ArrayList<MealPointPrice11>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        mealPointPricesValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                1 -> {
                    // LongAdapter keeps the total as a 64-bit value. It is stored as read and not
                    // compared with the sum of the price entries.
                    totalValue = LongAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (mealPointPricesValue == null) throwMissingField(reader,"mealPointPrices")
        if (totalValue == null) throwMissingField(reader,"total")
        // Arguments go by position and total comes first here, the reverse of the key order, so
        // the argument order follows MealPointTotal's parameters rather than RESPONSE_KEYS.
        return MealPointTotal(totalValue, mealPointPricesValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPointTotal
    ) {
        writer.name("mealPointPrices")
        val mealPointPricesAdapter = ItemQuantityAdapter4.obj()
        // Each entry is written through the same wrapper, keeping list order.
        writer.beginArray()
        for (item in value.mealPointPrices) {
            mealPointPricesAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }

}
