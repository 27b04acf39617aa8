/*
 * Maps a stock record between JSON and InventoryInfo9: an id string, three integer counts and a
 * sold-out flag. fromJson reads the five fields in any order into local variables, requires every
 * one of them, and builds the record with named arguments. toJson writes them back in the order of
 * RESPONSE_NAMES. The counts are stored exactly as sent, with no check that they agree with one
 * another or with stockOut.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.InventoryInfo9
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

public object StockInfoAdapter4 : Adapter<InventoryInfo9> {

  public val RESPONSE_NAMES: List<String> = listOf("id", "remainingStock", "sold", "stockOut",
      "totalStock")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InventoryInfo9 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    while (true) {
      // Each index maps to the name at the same position in RESPONSE_NAMES. Indexes 1, 2 and 4 are
      // all Ints, so swapping two of those names would silently swap the counts instead of
      // failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }

    if (remainingStock == null) {
      throwMissingField(reader, "remainingStock")
    }

    if (sold == null) {
      throwMissingField(reader, "sold")
    }

    if (stockOut == null) {
      throwMissingField(reader, "stockOut")
    }

    if (totalStock == null) {
      throwMissingField(reader, "totalStock")
    }

    // For example, remainingStock 3, sold 7, totalStock 10 and stockOut false pass through
    // unchanged, and so would remainingStock 0 with stockOut false.
    return InventoryInfo9(
      id = id,
      remainingStock = remainingStock,
      sold = sold,
      stockOut = stockOut,
      totalStock = totalStock
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InventoryInfo9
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
