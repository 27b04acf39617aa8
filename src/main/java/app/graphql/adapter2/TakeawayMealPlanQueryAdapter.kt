/*
 * Unwraps the top-level data of the query for a takeaway meal plan by id. The one field,
 * takeawayMealPlanWithOrderById, is handed to MealPlanDetailsAdapter, which does all the per-field
 * work, and the result is wrapped in TakeawayMealPlanWithOrderByIdData. toJson writes the same
 * field back through the same adapter.
 */
package app.graphql.adapter2

import app.model4.TakeawayMealPlanWithOrderById
import app.ui5.throwMissingField
import app.model4.TakeawayMealPlanWithOrderByIdData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object TakeawayMealPlanQueryAdapter : Adapter<TakeawayMealPlanWithOrderByIdData> {
   val RESPONSE_FIELDS = listOf("takeawayMealPlanWithOrderById")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayMealPlanWithOrderByIdData {
         var takeawayMealPlanWithOrderById: TakeawayMealPlanWithOrderById? = null
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               // obj() opens the nested object's braces so that MealPlanDetailsAdapter reads only
               // its members. Without nullable(), a JSON null is not converted to a Kotlin null at
               // this step.
               0 -> takeawayMealPlanWithOrderById = MealPlanDetailsAdapter.obj().fromJson(reader, customScalarAdapters) as TakeawayMealPlanWithOrderById?
               // no further known field
               else -> break
            }
         }
         // reports the missing required field and throws
         if (takeawayMealPlanWithOrderById == null) {
            throwMissingField(reader, "takeawayMealPlanWithOrderById")
         }
         return TakeawayMealPlanWithOrderByIdData(
            takeawayMealPlanWithOrderById = takeawayMealPlanWithOrderById
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayMealPlanWithOrderByIdData) {
         val data = value as TakeawayMealPlanWithOrderByIdData
         writer.name("takeawayMealPlanWithOrderById")
         MealPlanDetailsAdapter.obj().toJson(writer, customScalarAdapters, data.takeawayMealPlanWithOrderById)
      }

}
