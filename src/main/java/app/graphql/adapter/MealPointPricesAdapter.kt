package app.graphql.adapter

import app.graphql.Adapters.LongAdapter
import app.graphql.Adapters.StringAdapter
import app.graphql.Adapters.list
import app.graphql.Adapters.obj
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.MealPointPriceInfo
import app.order3.QuantityEntry
import app.ui5.throwMissingField

object MealPointPricesAdapter : ResponseAdapter<MealPointPriceInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "mealPointPrices",
    "price",
    "total",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointPriceInfo {
    var _mealPointPrices: List<QuantityEntry>? = null
    var _price: String? = null
    var _total: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is parsed as an object by QuantityEntryAdapter, and no nullable wrapper is
        // applied to the list or its elements.
        0 -> _mealPointPrices = QuantityEntryAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        1 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
        // total is read as a Long while price stays a String; neither is parsed or checked against
        // the other.
        2 -> _total = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in field order, so when several fields are missing, mealPointPrices is reported
    // first.
    if (_mealPointPrices == null) {
      throwMissingField(reader, "mealPointPrices")
    }
    if (_price == null) {
      throwMissingField(reader, "price")
    }
    if (_total == null) {
      throwMissingField(reader, "total")
    }
    return MealPointPriceInfo(
      mealPointPrices = _mealPointPrices,
      price = _price,
      total = _total,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointPriceInfo
  ) {
    // All three fields are written in the same order as RESPONSE_NAMES.
    writer.name("mealPointPrices")
    QuantityEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
