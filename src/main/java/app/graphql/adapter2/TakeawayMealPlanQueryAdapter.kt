package app.graphql.adapter2

import app.model4.TakeawayMealPlanWithOrderById
import app.model4.TakeawayMealPlanWithOrderByIdData

/**
 * Top-level wrapper around one required takeawayMealPlanWithOrderById object.
 */
object TakeawayMealPlanQueryAdapter : F4.a_2 {
   val RESPONSE_FIELDS = listOf("takeawayMealPlanWithOrderById")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var takeawayMealPlanWithOrderById: TakeawayMealPlanWithOrderById? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               // MealPlanDetailsAdapter runs its own required checks first, so a missing inner
               // field is reported before this outer check is reached.
               0 -> takeawayMealPlanWithOrderById = F4.c_2.b(MealPlanDetailsAdapter).G(reader, customScalarAdapters) as TakeawayMealPlanWithOrderById?
               // no further known field
               else -> break
            }
         }
         // reports the missing required field and throws
         if (takeawayMealPlanWithOrderById == null) {
            app.ui5.P4_2.b(reader, "takeawayMealPlanWithOrderById")
         }
         return TakeawayMealPlanWithOrderByIdData(
            takeawayMealPlanWithOrderById = takeawayMealPlanWithOrderById
         )
      }

      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val data = value as TakeawayMealPlanWithOrderByIdData
         writer.p0("takeawayMealPlanWithOrderById")
         F4.c_2.b(MealPlanDetailsAdapter).u(writer, customScalarAdapters, data.takeawayMealPlanWithOrderById)
      }

}
