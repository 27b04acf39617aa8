/*
 * Converts the JSON object holding a client's meal plans to and from MealPlanWithOrderData.
 * fromJson walks the object's names with selectName and reads the mealPlanWithOrder array element
 * by element through DailyMealPlanAdapter. It reads clientMealTypeDetails through
 * DetailListAdapter, then requires only the array to be present. toJson writes both names in the
 * same order with the same adapters, so fromJson can read its output back.
 */
package app.graphql.adapter2

import app.model4.MealPlanWithOrder
import app.model4.ClientMealTypeDetailList
import app.ui5.throwMissingField
import app.model4.MealPlanWithOrderData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClientMealPlanAdapter : Adapter<MealPlanWithOrderData> {
   val RESPONSE_FIELDS = listOf("mealPlanWithOrder", "clientMealTypeDetails")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanWithOrderData {
         // Both slots start null, so the check after the loop can tell an absent field apart from
         // one that was read.
         var mealPlanWithOrder: ArrayList<MealPlanWithOrder>? = null
         var clientMealTypeDetails: ClientMealTypeDetailList? = null
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               0 -> {
                  // obj() wraps DailyMealPlanAdapter so that each element's enclosing braces are
                  // consumed around its member-level fromJson.
                  val elementAdapter = DailyMealPlanAdapter.obj()
                  reader.beginArray()
                  // A new list is made for each occurrence of the name, so a repeated name
                  // replaces the earlier array. An empty array [] yields an empty list, which
                  // passes the required check, while an absent name leaves null.
                  mealPlanWithOrder = ArrayList()
                  while (reader.hasNext()) {
                     mealPlanWithOrder.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               // clientMealTypeDetails has no required check and may stay null. toJson writes it
               // through the same nullable() wrapping.
               1 -> clientMealTypeDetails = DetailListAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as ClientMealTypeDetailList?
               // no further known field
               else -> break
            }
         }
         // reports the missing required field and throws
         if (mealPlanWithOrder == null) {
            throwMissingField(reader, "mealPlanWithOrder")
         }
         return MealPlanWithOrderData(
            mealPlanWithOrder = mealPlanWithOrder,
            clientMealTypeDetails = clientMealTypeDetails
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanWithOrderData) {
         val data = value as MealPlanWithOrderData
         writer.name("mealPlanWithOrder")
         val mealPlanAdapter = DailyMealPlanAdapter.obj()
         writer.beginArray()
         for (item in data.mealPlanWithOrder) {
            mealPlanAdapter.toJson(writer, customScalarAdapters, item)
         }
         writer.endArray()
         writer.name("clientMealTypeDetails")
         DetailListAdapter.obj().nullable().toJson(writer, customScalarAdapters, data.clientMealTypeDetails)
      }

}
