package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.InventoryInfo6
import app.ui5.throwMissingField

object ProductStockAdapter : ResponseAdapter<InventoryInfo6> {
  val RESPONSE_KEYS: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo6 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    while (true) {
      val index = reader.j0(RESPONSE_KEYS)
      when (index) {
        0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> remainingStock = Adapters.b.fromJson(reader, customScalarAdapters)
        2 -> sold = Adapters.b.fromJson(reader, customScalarAdapters)
        3 -> stockOut = Adapters.e.fromJson(reader, customScalarAdapters)
        4 -> totalStock = Adapters.b.fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    // The checks run in key order, so the first absent field in that order is reported first.
    if (id == null) reader.throwMissingField("id")
    if (remainingStock == null) reader.throwMissingField("remainingStock")
    // Each checked value is bound to a val before the positional call below.
    val remainingStock2 = remainingStock
    if (sold == null) reader.throwMissingField("sold")
    val sold2 = sold
    if (stockOut == null) reader.throwMissingField("stockOut")
    val stockOut2 = stockOut
    if (totalStock == null) reader.throwMissingField("totalStock")
    val totalStock2 = totalStock
    // The argument order differs from RESPONSE_KEYS: remainingStock comes before id, and
    // totalStock before stockOut. remainingStock, sold and totalStock are all Int, so swapping any
    // of them would compile unnoticed.
    return InventoryInfo6(remainingStock2, id, sold2, totalStock2, stockOut2)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo6) {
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
