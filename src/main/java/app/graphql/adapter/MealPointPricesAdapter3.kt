package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ItemQuantity2
import app.order3.MealPointBalance
import app.ui5.throwMissingField

/**
 * Reads the mealPointPrices list and a total; both are required.
 */
object MealPointPricesAdapter3 : ResponseAdapter<MealPointBalance> {
  private val FIELD_NAMES: List<String> = listOf("mealPointPrices", "total")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointBalance {
    var mealPointPrices: List<ItemQuantity2>? = null
    var total: Long? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> mealPointPrices =
            Adapters.list(Adapters.nonNull(ItemQuantityAdapter2))
                .fromJson(reader, customScalarAdapters)
        // total is a Long, so values beyond the Int range are kept.
        1 -> total = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (mealPointPrices == null) {
      throwMissingField(reader, "mealPointPrices")
    }
    if (total == null) {
      throwMissingField(reader, "total")
    }
    // MealPointBalance takes total before the list, the reverse of the key order above.
    return MealPointBalance(total, mealPointPrices)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointBalance,
  ) {
    // Written in FIELD_NAMES order: the list first, then total.
    writer.name("mealPointPrices")
    Adapters.list(Adapters.nonNull(ItemQuantityAdapter2))
        .toJson(writer, customScalarAdapters, value.mealPointPrices)
    writer.name("total")
    Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
