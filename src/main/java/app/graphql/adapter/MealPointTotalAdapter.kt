/*
 * Converts a JSON object holding mealPointPrices, price and total into MealPointPriceInfo2 and
 * back. Every element of the array is read and written by ItemQuantityAdapter6 through obj().
 * fromJson gathers the three values in whatever order the keys arrive and then requires all of
 * them. toJson always emits them in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.ItemQuantity
import app.order3.MealPointPriceInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object MealPointTotalAdapter : Adapter<MealPointPriceInfo2> {
    val RESPONSE_NAMES = listOf(
        "mealPointPrices",
        "price",
        "total",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPriceInfo2 {
        var mealPointPrices: List<ItemQuantity>? = null
        var price: String? = null
        var total: Long? = null

        // Each branch index is the key's position in RESPONSE_NAMES. Keys not in that list are
        // skipped, and the first result outside 0..2 stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mealPointPrices = ItemQuantityAdapter6.obj().list().fromJson(reader, customScalarAdapters)
                1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep this call independent of the parameter order of
        // MealPointPriceInfo2. An empty mealPointPrices array passes. A missing array, price or
        // total goes to throwMissingField with that key.
        return MealPointPriceInfo2(
            mealPointPrices = mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
            price = price ?: throwMissingField(reader, "price"),
            total = total ?: throwMissingField(reader, "total")
        )
    }

    /**
     * Each key uses the same adapter here as in fromJson, so both directions agree on every
     * field's shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPriceInfo2) {
        writer.name("mealPointPrices")
        ItemQuantityAdapter6.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("total")
        LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
