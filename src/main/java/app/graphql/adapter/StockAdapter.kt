/*
 * Converts the stock figures for one id to MenuSectionInventoryInfo2 and back: three integer
 * counts and a stockOut flag. Every key is required, and fromJson checks each one after the loop,
 * so a response may list them in any order. toJson writes them back in RESPONSE_NAMES order
 * without opening an object of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MenuSectionInventoryInfo2
import app.ui5.throwMissingField

object StockAdapter : Adapter<MenuSectionInventoryInfo2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "remainingStock",
    "sold",
    "stockOut",
    "totalStock",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuSectionInventoryInfo2 {
    var _id: String? = null
    var _remainingStock: Int? = null
    var _sold: Int? = null
    var _stockOut: Boolean? = null
    var _totalStock: Int? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES: 1 is remainingStock and 4 is totalStock.
      // Reordering that list without these branches would swap the counts.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _sold = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The counts are taken as given. For totalStock 10 and sold 4, the adapter keeps whatever
    // remainingStock the response holds, 6 or otherwise, and stockOut is not derived from them.
    if (_id == null) {
      throwMissingField(reader, "id")
    }
    if (_remainingStock == null) {
      throwMissingField(reader, "remainingStock")
    }
    if (_sold == null) {
      throwMissingField(reader, "sold")
    }
    if (_stockOut == null) {
      throwMissingField(reader, "stockOut")
    }
    if (_totalStock == null) {
      throwMissingField(reader, "totalStock")
    }
    return MenuSectionInventoryInfo2(
      id = _id,
      remainingStock = _remainingStock,
      sold = _sold,
      stockOut = _stockOut,
      totalStock = _totalStock,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuSectionInventoryInfo2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("remainingStock")
    IntAdapter.toJson(writer, customScalarAdapters, value.remainingStock)
    writer.name("sold")
    IntAdapter.toJson(writer, customScalarAdapters, value.sold)
    writer.name("stockOut")
    // stockOut is written as a JSON boolean, separately from the three counts.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.stockOut)
    writer.name("totalStock")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
  }
}
