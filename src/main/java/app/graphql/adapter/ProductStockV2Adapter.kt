/*
 * Converts an InventoryInfo3 to and from the same five members that ProductStockAdapter handles:
 * id, remainingStock, sold, stockOut and totalStock. Reading collects them in any arrival order
 * and then checks each one for absence. Writing emits them in RESPONSE_KEYS order into an object
 * the caller has already opened, and no braces are written here.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.InventoryInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * Adapter para el stock de producto (V2)
 * Campos: id, remainingStock, sold, stockOut, totalStock
 */
object ProductStockV2Adapter : Adapter<InventoryInfo3> {
  /**
   * The positions in this list are the indices matched by the when branches below, so inserting a
   * key means renumbering them.
   */
  val RESPONSE_KEYS = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo3 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null

    while (true) {
      // A key seen twice keeps its later value. The loop exits as soon as selectName returns
      // anything other than 0 to 4.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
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

    // Named arguments make this construction independent of InventoryInfo3's parameter order,
    // unlike the positional call in ProductStockAdapter.
    return InventoryInfo3(
      id = id,
      remainingStock = remainingStock,
      sold = sold,
      stockOut = stockOut,
      totalStock = totalStock
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo3) {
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
