package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.InventoryInfo3
import app.ui5.throwMissingField

/**
 * Adapter para el stock de producto (V2)
 * Campos: id, remainingStock, sold, stockOut, totalStock
 */
object ProductStockV2Adapter : ResponseAdapter<InventoryInfo3> {
  /**
   * These keys match ProductStockAdapter's, and each position must match the when branches below.
   */
  val RESPONSE_KEYS = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo3 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null

    while (true) {
      // A repeated key overwrites the earlier value. Any result outside 0 to 4 ends the loop.
      when (reader.j0(RESPONSE_KEYS)) {
        0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> remainingStock = Adapters.b.fromJson(reader, customScalarAdapters)
        2 -> sold = Adapters.b.fromJson(reader, customScalarAdapters)
        3 -> stockOut = Adapters.e.fromJson(reader, customScalarAdapters)
        4 -> totalStock = Adapters.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fields are checked in key order, so with several missing, the first in this order is
    // reported first.
    if (id == null) reader.throwMissingField("id")
    if (remainingStock == null) reader.throwMissingField("remainingStock")
    if (sold == null) reader.throwMissingField("sold")
    if (stockOut == null) reader.throwMissingField("stockOut")
    if (totalStock == null) reader.throwMissingField("totalStock")

    // Named arguments keep remainingStock, sold and totalStock, all Int, from swapping if the
    // constructor order changes.
    return InventoryInfo3(
      id = id,
      remainingStock = remainingStock,
      sold = sold,
      stockOut = stockOut,
      totalStock = totalStock
    )
  }

  /**
   * Fields are written in RESPONSE_KEYS order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo3) {
    writer.p0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)

    writer.p0("remainingStock")
    Adapters.b.toJson(writer, customScalarAdapters, value.remainingStock)

    writer.p0("sold")
    Adapters.b.toJson(writer, customScalarAdapters, value.sold)

    writer.p0("stockOut")
    Adapters.e.toJson(writer, customScalarAdapters, value.stockOut)

    writer.p0("totalStock")
    Adapters.b.toJson(writer, customScalarAdapters, value.totalStock)
  }
}
