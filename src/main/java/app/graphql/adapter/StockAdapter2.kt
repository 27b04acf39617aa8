/*
 * Reads and writes the stock figures for one item as an InventoryInfo7: an id string, three
 * integer counts and a stockOut flag. fromJson picks up the five keys in any order and requires
 * every one of them through missingField. toJson writes them back in the order id, remainingStock,
 * sold, stockOut, totalStock. The counts and the flag are copied as given, with no check that they
 * agree with one another.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.InventoryInfo7
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockAdapter2 : Adapter<InventoryInfo7> {
  val RESPONSE_NAMES = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InventoryInfo7 {
    // Holds the JSON key id and becomes InventoryInfo7.id.
    var identifier: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
        // A duplicated key, such as two remainingStock entries, keeps the later value.
        1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (identifier == null) {
      missingField(reader, "id")
    }

    if (remainingStock == null) {
      missingField(reader, "remainingStock")
    }

    if (sold == null) {
      missingField(reader, "sold")
    }

    if (stockOut == null) {
      missingField(reader, "stockOut")
    }

    if (totalStock == null) {
      missingField(reader, "totalStock")
    }

    // Example: remainingStock 0, sold 10, totalStock 10 and stockOut false are accepted together,
    // because stockOut is not derived from remainingStock here.
    return InventoryInfo7(
      id = identifier,
      remainingStock = remainingStock,
      sold = sold,
      stockOut = stockOut,
      totalStock = totalStock,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InventoryInfo7,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("remainingStock")
    IntAdapter.toJson(writer, customScalarAdapters, value.remainingStock)

    writer.name("sold")
    IntAdapter.toJson(writer, customScalarAdapters, value.sold)

    writer.name("stockOut")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.stockOut)

    writer.name("totalStock")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
  }
}
