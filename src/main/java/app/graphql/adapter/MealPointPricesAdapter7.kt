package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.MealPointInfo3
import app.ui5.throwMissingField

/**
 * Pairs a required list of point prices with a required total. Nothing here checks that total
 * agrees with the list.
 */
public object MealPointPricesAdapter7 : ResponseAdapter<MealPointInfo3> {
  private val RESPONSE_NAMES: List<String> = listOf("mealPointPrices", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointInfo3 {
    var mealPointPrices: List<ProductQuantity>? = null
    // total is held as a Long, read and written with LongAdapter, rather than as an Int.
    var total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mealPointPrices =
            Adapters.notNull(ProductQuantityAdapter).list().fromJson(reader, customScalarAdapters)
        1 -> total = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty mealPointPrices list passes; only a missing key fails.
    if (mealPointPrices == null) {
      throwMissingField(reader , "mealPointPrices")
    }
    if (total == null) {
      throwMissingField(reader , "total")
    }
    return MealPointInfo3(
        mealPointPrices = mealPointPrices,
        total = total
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointInfo3,
  ) {
    writer.name("mealPointPrices")
    Adapters.notNull(ProductQuantityAdapter).list().toJson(writer, customScalarAdapters,
        value.mealPointPrices)
    writer.name("total")
    Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
