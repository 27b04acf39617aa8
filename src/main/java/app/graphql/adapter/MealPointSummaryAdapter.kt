/*
 * Converts a meal-point summary between JSON and MealPointDetail. fromJson reads a required array
 * of price entries, each decoded by QuantityItemAdapter2, plus a required price string and a
 * required Long total. toJson writes the same three keys and streams the array one element at a
 * time.
 */
package app.graphql.adapter

import app.order3.MealPointDetail
import app.order3.MealPointPrice2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object MealPointSummaryAdapter : Adapter<MealPointDetail> {
    val RESPONSE_NAMES = ListUtils.listOf("mealPointPrices", "price", "total")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MealPointDetail {
        var _mealPointPrices: List<MealPointPrice2>? = null
        var _price: String? = null
        var _total: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array is decoded inline: beginArray, then one QuantityItemAdapter2 call per
                // element while hasNext is true, then endArray. An empty array yields an empty
                // list, which is non-null and so passes the required check.
                0 -> {
                    val __list0 = mutableListOf<MealPointPrice2>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        __list0.add(QuantityItemAdapter2.obj().fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    _mealPointPrices = __list0
                }

                1 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must match the MealPointDetail constructor:
        // prices, price, total.
        return MealPointDetail(
            _mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
            _price ?: throwMissingField(reader, "price"),
            _total ?: throwMissingField(reader, "total"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPointDetail,
    ) {
        writer.name("mealPointPrices")
        // Element order is kept, so a list of three prices is written as a three-element array in
        // the same order.
        writer.beginArray()
        for (item_1 in value.mealPointPrices) {
            QuantityItemAdapter2.obj().toJson(writer, customScalarAdapters, item_1)
        }
        writer.endArray()
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
