/*
 * Converts an InventoryInfo6 to and from five members: the string id, the integer counts
 * remainingStock, sold and totalStock, and the boolean stockOut. Reading stores each recognised
 * member into a nullable local, then reports any that never appeared through throwMissingField.
 * Writing emits all five in RESPONSE_KEYS order inside an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.InventoryInfo6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object ProductStockAdapter : Adapter<InventoryInfo6> {
  val RESPONSE_KEYS: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo6 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    while (true) {
      val index = reader.selectName(RESPONSE_KEYS)
      when (index) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The three counts are taken as they arrive. Nothing here relates remainingStock, sold and
        // totalStock to each other or to stockOut.
        1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    if (id == null) throwMissingField(reader, "id")
    if (remainingStock == null) throwMissingField(reader, "remainingStock")
    if (sold == null) throwMissingField(reader, "sold")
    if (stockOut == null) throwMissingField(reader, "stockOut")
    if (totalStock == null) throwMissingField(reader, "totalStock")
    // The arguments are positional in the order remainingStock, id, sold, totalStock, stockOut,
    // which differs from RESPONSE_KEYS. Keep this order matched to InventoryInfo6's parameter
    // order.
    return InventoryInfo6(remainingStock, id, sold, totalStock, stockOut)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo6) {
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
