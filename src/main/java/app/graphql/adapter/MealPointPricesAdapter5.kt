package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.ItemQuantity
import app.order3.MealPointSummary
import app.ui5.throwMissingField

/**
 * Meal point breakdown: a list of ItemQuantity entries plus a total read as Long.
 */
public object MealPointPricesAdapter5 : ResponseAdapter<MealPointSummary> {

  public val RESPONSE_NAMES: List<String> = listOf("mealPointPrices", "total")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointSummary {
    var mealPointPrices: List<ItemQuantity>? = null
    // total is parsed on its own; nothing here checks that it matches the entries in
    // mealPointPrices.
    var total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element goes through ItemQuantityAdapter5. An empty list is accepted.
        0 -> mealPointPrices =
            Adapters.list(Adapters.obj(ItemQuantityAdapter5)).read(reader, customScalarAdapters)
        1 -> total = Adapters.LongAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    if (mealPointPrices == null) {
      throwMissingField(reader, "mealPointPrices")
    }

    if (total == null) {
      throwMissingField(reader, "total")
    }

    return MealPointSummary(
      mealPointPrices = mealPointPrices,
      total = total
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MealPointSummary
  ) {
    writer.name("mealPointPrices")
    Adapters.list(Adapters.obj(ItemQuantityAdapter5)).write(writer, customScalarAdapters,
        value.mealPointPrices)

    writer.name("total")
    Adapters.LongAdapter.write(writer, customScalarAdapters, value.total)
  }
}
