/*
 * Reads and writes MealPointTotal2, made of a required list under "mealPointPrices" and a required
 * Long under "total". The list elements are MealPointPrice13 values handled by ItemQuantityAdapter
 * through obj().list(), and the total goes through LongAdapter.
 */
package app.graphql.adapter

import app.order3.MealPointTotal2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.ItemQuantity
import app.order3.MealPointPrice13

object MealPointPricesAdapter2: Adapter<MealPointTotal2> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("mealPointPrices", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointTotal2 {
    var mealPointPrices: List<MealPointPrice13>? = null
    var total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mealPointPrices = ItemQuantityAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // The total is read as a Long, so values beyond the Int range are kept. It is not compared
        // against the list entries.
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
    // Arguments are positional, with total first, which is the reverse of the key order. A change
    // to the constructor's parameter order must be matched here.
    return MealPointTotal2(
      total,
      mealPointPrices,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointTotal2) {
    writer.name("mealPointPrices")
    ItemQuantityAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
