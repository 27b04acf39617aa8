package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPointTotal
import app.ui5.throwMissingField

/**
 * Reads and writes only the members of a JSON object. Neither method opens or closes the braces,
 * so the caller must do that around both calls.
 */
object MealPointSummaryAdapter2 : ResponseAdapter<MealPointTotal> {
    private val RESPONSE_KEYS = stringList("mealPointPrices", "total")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointTotal {
        var mealPointPricesValue: ArrayList<ItemQuantity>? = null;
        var totalValue: Long? = null;
        loop@while(true) {
            // Each branch number is that key's position in RESPONSE_KEYS, so the numbers must
            // follow the list's order. Any other result ends the loop.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    val adapter = notNull(ItemQuantityAdapter4)
                    // A repeated key replaces the earlier list. An empty array gives an empty
                    // list, which still passes the required check below.
                    mealPointPricesValue = ArrayList<ItemQuantity>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        mealPointPricesValue.add(adapter.read(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                1 -> {
                    totalValue = Adapters.longAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (mealPointPricesValue == null) throwMissingField(reader,"mealPointPrices")
        if (totalValue == null) throwMissingField(reader,"total")
        // Arguments are positional and follow the constructor's order, not the key order: total
        // comes first.
        return MealPointTotal(totalValue, mealPointPricesValue)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPointTotal
    ) {
        writer.name("mealPointPrices")
        val mealPointPricesAdapter = notNull(ItemQuantityAdapter4)
        writer.beginArray()
        for (item in value.mealPointPrices) {
            mealPointPricesAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("total")
        Adapters.longAdapter.write(writer, customScalarAdapters, value.total)
    }

}
