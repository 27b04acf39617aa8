/*
 * Converts InventoryInfo11 stock figures to and from a JSON object with an id, three integer
 * counts and a stock-out flag. fromJson reads the five keys in any order, runs a null check on
 * each and then builds the value. toJson writes the keys in list order through a chain of
 * BuilderHelpers calls. Each call writes a value and then names the following key, so the calls
 * must stay in this order.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.InventoryInfo11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StockInfoAdapter : Adapter<InventoryInfo11> {
  /**
   * Branch numbers in fromJson follow the positions in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("id","remainingStock","sold","stockOut","totalStock")

  /**
   * No relation between the counts is enforced: remainingStock 10, sold 3 and totalStock 12 are
   * accepted as readily as 7, 3 and 10.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo11 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (id == null) throwMissingField(reader, "id")
    if (remainingStock == null) throwMissingField(reader, "remainingStock")
    if (sold == null) throwMissingField(reader, "sold")
    if (stockOut == null) throwMissingField(reader, "stockOut")
    if (totalStock == null) throwMissingField(reader, "totalStock")
    // The constructor order is remainingStock, id, sold, totalStock, stockOut, which differs from
    // RESPONSE_NAMES, so each argument must stay with its matching local.
    return InventoryInfo11(remainingStock
						 ,id
						 ,sold
						 ,totalStock
						 ,stockOut)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InventoryInfo11,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("remainingStock")
    // writes the value, then the name of the next field
    BuilderHelpers.writeIntAdapter(value.remainingStock, IntAdapter, writer, customScalarAdapters, "sold")

    // The key "sold" was written by the previous call; this call writes the sold value and then
    // the key "stockOut".
    BuilderHelpers.writeIntAdapter(value.sold, IntAdapter, writer, customScalarAdapters, "stockOut")

    // This writes the stockOut value and the key "totalStock", the last key in the chain.
    BuilderHelpers.writeBooleanAdapter(value.stockOut, BooleanAdapter, writer, customScalarAdapters, "totalStock")

    // Only the totalStock value is written here; adding a key after it would also need the
    // previous helper call to name the new key.
    IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
  }
}
