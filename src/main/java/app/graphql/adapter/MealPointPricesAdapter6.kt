package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.model3.MealPointPricesProvider
import app.order3.MealPointInfo5
import app.ui5.throwMissingField

object MealPointPricesAdapter6 : ResponseAdapter<MealPointInfo5> {
    /**
     * Each index in read is a position in this list, so reordering it means renumbering the
     * branches.
     */
    private val RESPONSE_NAMES = listOf("mealPointPrices", "total")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MealPointInfo5 {
        var mealPointPrices: List<MealPointPricesProvider>? = null
        // Long rather than Int, so totals above 2147483647 still fit.
        var total: Long? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated key overwrites the earlier value.
                0 -> mealPointPrices = Adapters.notNull(ProductItemAdapter4).list(reader, customScalarAdapters)
                1 -> total = Adapters.longAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, and whichever is absent first is the one reported.
        if (mealPointPrices == null) throwMissingField(reader, "mealPointPrices")
        if (total == null) throwMissingField(reader, "total")
        return MealPointInfo5(
            mealPointPrices = mealPointPrices,
            total = total,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPointInfo5
    ) {
        writer.name("mealPointPrices")
        Adapters.notNull(ProductItemAdapter4).list(writer, customScalarAdapters, value.mealPointPrices)
        writer.name("total")
        Adapters.longAdapter.write(writer, customScalarAdapters, value.total)
    }
}
