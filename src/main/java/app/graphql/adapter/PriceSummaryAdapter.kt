/*
 * Reads and writes the meal-point price summary as MealPointDetail2: a list of price entries plus
 * a Long total. The list is walked element by element, and each element is an object handled by
 * ItemAdapter2 through obj(). fromJson requires both fields. toJson emits the list first and the
 * total second.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointDetail2
import app.order3.MealPointPrice8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.obj

internal object PriceSummaryAdapter : Adapter<MealPointDetail2> {
    val responseNames: List<String> = listOf("mealPointPrices", "total")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MealPointDetail2 {
        var mealPointPrices: List<MealPointPrice8>? = null
        var total: Long? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // The wrapped adapter is created once, before the array is read, and then
                    // reused for every element.
                    val itemAdapter = ItemAdapter2.obj()
                    reader.beginArray()
                    val list = ArrayList<MealPointPrice8>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    // An empty array produces an empty list rather than null, so it passes the
                    // required-field check below.
                    mealPointPrices = list
                }
                1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (mealPointPrices == null) {
            throwMissingField(reader, "mealPointPrices")
        }
        if (total == null) {
            throwMissingField(reader, "total")
        }

        // The arguments are positional, with total first, which is the reverse of the JSON key
        // order. Swapping them would not compile, because they are a Long and a List.
        return MealPointDetail2(
            total,
            mealPointPrices
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPointDetail2
    ) {
        // The array is always written, even when the list is empty.
        writer.name("mealPointPrices")
        val itemAdapter = ItemAdapter2.obj()
        writer.beginArray()
        for (item in value.mealPointPrices) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
