package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.MealPointSummary2
import app.order3.QuantityItem
import app.ui5.throwMissingField

object MealPointPriceAdapter : ResponseAdapter<MealPointSummary2> {
    /**
     * Index 0 is mealPointPrices and 1 is total, matching the branches in read.
     */
    val FIELD_NAMES = listOf("mealPointPrices", "total")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointSummary2 {
        var mealPointPrices: kotlin.collections.List<QuantityItem>? = null
        var total: Long? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The list is required but may be empty. Each element goes through notNull, so
                // elements are non-null objects.
                0 -> mealPointPrices = Adapters.list(Adapters.notNull(QuantityItemAdapter)).read(reader, customScalarAdapters)
                1 -> total = Adapters.longAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required. An empty mealPointPrices list together with a total still
        // builds a valid summary.
        return MealPointSummary2(
                mealPointPrices = mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
                total = total ?: throwMissingField(reader, "total")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointSummary2) {
        writer.name("mealPointPrices")
        Adapters.list(Adapters.notNull(QuantityItemAdapter)).write(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("total")
        Adapters.longAdapter.write(writer, customScalarAdapters, value.total)
    }
}
