/*
 * Converts a meal-point price summary to MealPointPriceInfo and back: a list of per-entry prices,
 * a price string and a Long total. The list elements are delegated to QuantityEntryAdapter, so the
 * shape of each entry is defined there. This adapter only requires all three keys to be present.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointPriceInfo
import app.order3.MealPointPrice4
import app.ui5.throwMissingField

object MealPointPricesAdapter : Adapter<MealPointPriceInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "mealPointPrices",
    "price",
    "total",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointPriceInfo {
    var _mealPointPrices: List<MealPointPrice4>? = null
    var _price: String? = null
    var _total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps QuantityEntryAdapter so each array element is read as its own JSON object;
        // without nullable(), neither the array nor an element may be JSON null.
        0 -> _mealPointPrices = QuantityEntryAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        1 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
        // total is read as a Long, so values beyond the Int range are kept.
        2 -> _total = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_mealPointPrices == null) {
      throwMissingField(reader, "mealPointPrices")
    }
    if (_price == null) {
      throwMissingField(reader, "price")
    }
    if (_total == null) {
      throwMissingField(reader, "total")
    }
    // Arguments are passed by position, so they must stay in the constructor's parameter order.
    return MealPointPriceInfo(
      _mealPointPrices,
      _price,
      _total,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointPriceInfo
  ) {
    writer.name("mealPointPrices")
    QuantityEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
