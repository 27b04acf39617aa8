/*
 * Decodes and encodes MealPointInfoData: a required list of meal point prices, each a nested
 * object handled by NamedQuantityAdapter, and a required whole-number total. Both fields must
 * appear or fromJson fails via missingField.
 */
package app.graphql.adapter

import app.order3.MealPointInfoData
import app.order3.MealPointPrice14
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MealPointPricesAdapter4 : Adapter<MealPointInfoData> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): MealPointInfoData {
      var mealPointPrices: List<MealPointPrice14>? = null
      var total: Long? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            0 -> mealPointPrices = NamedQuantityAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // LongAdapter takes the total as a 64-bit integer, so values beyond the Int range are
            // kept intact.
            1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      if (mealPointPrices == null) {
        missingField(reader, "mealPointPrices")
      }

      if (total == null) {
        missingField(reader, "total")
      }

      // The constructor is called positionally with total first and the list second, the reverse
      // of FIELD_NAMES order; swapping the arguments would not compile, since one is a Long and
      // the other a List.
      return MealPointInfoData(
         total,
         mealPointPrices
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealPointInfoData,
   ) {
      writer.name("mealPointPrices")
      NamedQuantityAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealPointPrices)

      writer.name("total")
      LongAdapter.toJson(writer, customScalarAdapters, value.total)
   }

   val FIELD_NAMES: List<String> = listOf(
      "mealPointPrices",
      "total"
  )
}
