/*
 * Converts a MealPointBalance to and from JSON. It holds a required Long total and a required
 * array of mealPointPrices objects, which are read and written through ItemQuantityAdapter2.
 * fromJson accepts the two fields in either order and checks both after the loop. toJson writes
 * mealPointPrices first, then total.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice
import app.order3.MealPointBalance
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object MealPointPricesAdapter3 : Adapter<MealPointBalance> {
  private val FIELD_NAMES: List<String> = listOf("mealPointPrices", "total")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointBalance {
    var mealPointPrices: List<MealPointPrice>? = null
    var total: Long? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> mealPointPrices =
            ItemQuantityAdapter2.obj().list()
                .fromJson(reader, customScalarAdapters)
        // LongAdapter keeps the total as a 64-bit value, unlike the Int used for counts in the
        // other adapters here.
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
    // The constructor takes total first, the reverse of the JSON field order, and the arguments
    // are passed positionally in that order.
    return MealPointBalance(total, mealPointPrices)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointBalance,
  ) {
    writer.name("mealPointPrices")
    ItemQuantityAdapter2.obj().list()
        .toJson(writer, customScalarAdapters, value.mealPointPrices)
    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
