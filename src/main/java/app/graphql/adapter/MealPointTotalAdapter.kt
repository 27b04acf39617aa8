package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.ItemQuantity4
import app.order3.MealPointPriceInfo2
import app.ui5.throwMissingField

/**
 * Has the same field names as MealPointPriceSummaryAdapter2, but maps MealPointPriceInfo2 and
 * reads list elements with ItemQuantityAdapter6.
 */
object MealPointTotalAdapter : ResponseAdapter<MealPointPriceInfo2> {
    /**
     * Index order here numbers the fromJson branches 0..2.
     */
    val RESPONSE_NAMES = listOf(
        "mealPointPrices",
        "price",
        "total",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPriceInfo2 {
        var mealPointPrices: MutableList<ItemQuantity4>? = null
        var price: String? = null
        var total: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Elements are non-null. An empty list passes the required check below.
                0 -> mealPointPrices = Adapters.notNull(ItemQuantityAdapter6).list.fromJson(reader, customScalarAdapters)
                1 -> price = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> total = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any required field that was never read throws through throwMissingField.
        return MealPointPriceInfo2(
            mealPointPrices = mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
            price = price ?: throwMissingField(reader, "price"),
            total = total ?: throwMissingField(reader, "total")
        )
    }

    /**
     * Writes the same three names in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPriceInfo2) {
        writer.name("mealPointPrices")
        Adapters.notNull(ItemQuantityAdapter6).list.toJson(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("price")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("total")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
