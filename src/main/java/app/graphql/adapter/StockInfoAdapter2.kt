/*
 * Converts a menu section inventory record to and from MenuSectionInventoryInfo. It has five
 * required fields: a string id, three integer counts and the stockOut flag. fromJson fills local
 * variables by key and reports any missing key. toJson writes the id and remainingStock names
 * itself and hands the names sold, stockOut and totalStock to BuilderHelpers.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.MenuSectionInventoryInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StockInfoAdapter2 : Adapter<MenuSectionInventoryInfo> {
   /**
    * The index order maps to the when branches: 0 is id, 1 is remainingStock, 2 is sold, 3 is
    * stockOut and 4 is totalStock.
    */
   val RESPONSE_FIELDS: List<String> = listOf("id", "remainingStock", "sold", "stockOut",
       "totalStock")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         MenuSectionInventoryInfo {
      var _id: String? = null
      var _remainingStock: Int? = null
      var _sold: Int? = null
      var _stockOut: Boolean? = null
      var _totalStock: Int? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // The counts are copied as given, and no relation between remainingStock, sold and
            // totalStock is checked here. For example, remainingStock 3, sold 5 and totalStock 6
            // are accepted together.
            1 -> _remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _sold = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> _stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
      // Every key is required, and each one is checked through throwMissingField before
      // construction.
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
      // Named arguments let the constructor order differ from the list order without mixing up the
      // values.
      return MenuSectionInventoryInfo(
         remainingStock = _remainingStock,
         id = _id,
         sold = _sold,
         totalStock = _totalStock,
         stockOut = _stockOut,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MenuSectionInventoryInfo,
   ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("remainingStock")
      // From here on, each helper receives the next key's name instead of a separate writer.name
      // call. The value of totalStock comes from the IntAdapter call that follows the boolean
      // helper.
      BuilderHelpers.writeIntAdapter(value.remainingStock, IntAdapter, writer,
          customScalarAdapters, "sold")

      BuilderHelpers.writeIntAdapter(value.sold, IntAdapter, writer,
          customScalarAdapters, "stockOut")

      BuilderHelpers.writeBooleanAdapter(value.stockOut, BooleanAdapter, writer,
          customScalarAdapters, "totalStock")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)

   }
}
