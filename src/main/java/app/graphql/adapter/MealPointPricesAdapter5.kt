/*
 * Converts a meal-point price summary between JSON and MealPointSummary. It holds a required list
 * of per-item prices, each handled by ItemQuantityAdapter5 through obj().list(), and a required
 * total read as a Long. Reading gathers both fields before checking them, and writing emits
 * mealPointPrices and then total.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.ItemQuantity
import app.order3.MealPointSummary
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object MealPointPricesAdapter5 : Adapter<MealPointSummary> {

  public val RESPONSE_NAMES: List<String> = listOf("mealPointPrices", "total")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointSummary {
    var mealPointPrices: List<app.order3.MealPointPriceCopy>? = null
    var total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mealPointPrices =
            ItemQuantityAdapter5.obj().list().fromJson(reader, customScalarAdapters)
        // LongAdapter can hold totals beyond the Int range, such as 3000000000, which IntAdapter
        // could not.
        1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (mealPointPrices == null) {
      throwMissingField(reader, "mealPointPrices")
    }

    if (total == null) {
      throwMissingField(reader, "total")
    }

    // This is a positional call with total passed before mealPointPrices, matching
    // MealPointSummary's constructor rather than the read order.
    return MealPointSummary(
      total,
      mealPointPrices
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MealPointSummary
  ) {
    writer.name("mealPointPrices")
    ItemQuantityAdapter5.obj().list().toJson(writer, customScalarAdapters,
        value.mealPointPrices)

    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
