/*
 * Converts a JSON object holding a list of meal point prices and a Long total into MealPointInfo3
 * and back. Each list element is read as a nested object through ProductQuantityAdapter, wrapped
 * by obj() and list().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.MealPointPrice5

public object MealPointPricesAdapter7 : Adapter<MealPointInfo3> {
  private val RESPONSE_NAMES: List<String> = listOf("mealPointPrices", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointInfo3 {
    var mealPointPrices: List<MealPointPrice5>? = null
    var total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mealPointPrices =
            ProductQuantityAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both keys are required. An empty array still counts as present, since only a local left null
    // is rejected.
    if (mealPointPrices == null) {
      throwMissingField(reader , "mealPointPrices")
    }
    if (total == null) {
      throwMissingField(reader , "total")
    }
    // The constructor is called positionally with total first, the reverse of the JSON key order,
    // so the arguments follow MealPointInfo3's parameter order rather than RESPONSE_NAMES.
    return MealPointInfo3(
        total,
        mealPointPrices
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointInfo3,
  ) {
    // Output keeps the alphabetical key order, with prices before total.
    writer.name("mealPointPrices")
    ProductQuantityAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.mealPointPrices)
    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
