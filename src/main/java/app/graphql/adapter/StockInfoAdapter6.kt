/*
 * Maps a stock record to an InventoryInfo4 and back. The record has an id, three integer counts
 * and a stockOut flag. fromJson gathers the fields in any order and requires all five, and toJson
 * writes them in the listed order. The counts and the flag are stored as received, with no check
 * that they agree with each other.
 */
package app.graphql.adapter

import app.order3.InventoryInfo4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StockInfoAdapter6 : Adapter<InventoryInfo4> {
  /**
   * Indexes 0 to 4 must match the when branches in fromJson.
   */
  private val RESPONSE_FIELDS = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo4 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    // The reader must already be inside the object, and the loop stops on any selectName result
    // outside 0 to 4. A repeated name keeps its last value.
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter reads each count as a JSON number into an Int.
        1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in field order, so an object missing both sold and totalStock reports sold.
    if (id == null) throwMissingField(reader, "id")
    if (remainingStock == null) throwMissingField(reader, "remainingStock")
    if (sold == null) throwMissingField(reader, "sold")
    if (stockOut == null) throwMissingField(reader, "stockOut")
    if (totalStock == null) throwMissingField(reader, "totalStock")
    return InventoryInfo4(
        id = id!!,
        remainingStock = remainingStock!!,
        sold = sold!!,
        stockOut = stockOut!!,
        totalStock = totalStock!!
    )
  }

  /**
   * Only name/value pairs are written; the enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo4) {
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
