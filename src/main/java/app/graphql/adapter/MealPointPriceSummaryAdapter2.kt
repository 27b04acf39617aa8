package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.MealPointInfo
import app.order3.QuantityItem
import app.ui5.throwMissingField

/**
 * Maps MealPointInfo. All three fields are required and none is nullable.
 */
object MealPointPriceSummaryAdapter2 : ResponseAdapter<MealPointInfo> {
    /**
     * Indexes here number the fromJson branches: 0 is mealPointPrices, 1 is price and 2 is total.
     */
    val RESPONSE_NAMES = listOf(
        "mealPointPrices",
        "price",
        "total",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointInfo {
        var mealPointPrices: MutableList<QuantityItem>? = null
        var price: String? = null
        var total: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mealPointPrices = Adapters.notNull(QuantityItemAdapter3).list.fromJson(reader, customScalarAdapters)
                1 -> price = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // total is read as a Long and price as a String. Neither is computed from the
                // other here.
                2 -> total = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field still null was never present, and the parse fails. An empty mealPointPrices list
        // is accepted.
        return MealPointInfo(
            mealPointPrices = mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
            price = price ?: throwMissingField(reader, "price"),
            total = total ?: throwMissingField(reader, "total")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointInfo) {
        writer.name("mealPointPrices")
        Adapters.notNull(QuantityItemAdapter3).list.toJson(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("price")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("total")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
