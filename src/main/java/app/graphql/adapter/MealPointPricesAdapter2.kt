package app.graphql.adapter

import app.order3.MealPointTotal2
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Both fields are required. An empty mealPointPrices list is accepted; only an absent one throws.
 */
object MealPointPricesAdapter2: ResponseAdapter<MealPointTotal2> {
val RESPONSE_NAMES: List<String> = ListUtils.of("mealPointPrices", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointTotal2 {
    var mealPointPrices: List<ItemQuantity>? = null
    var total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branch 0 is "mealPointPrices" and 1 is "total", matching their positions in
        // RESPONSE_NAMES.
        0 -> mealPointPrices = Adapters.list(Adapters.obj(ItemQuantityAdapter)).fromJson(reader, customScalarAdapters)
        1 -> total = Adapters.long.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (mealPointPrices == null) {
      throwMissingField(reader, "mealPointPrices")
    }
    if (total == null) {
      throwMissingField(reader, "total")
    }
    return MealPointTotal2(
      mealPointPrices = mealPointPrices,
      total = total,
    )
  }

  /**
   * Writes the same two names that fromJson selects, in the same order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointTotal2) {
    writer.name("mealPointPrices")
    Adapters.list(Adapters.obj(ItemQuantityAdapter)).toJson(writer, customScalarAdapters, value.mealPointPrices)
    writer.name("total")
    Adapters.long.toJson(writer, customScalarAdapters, value.total)
  }
}
