package app.graphql.adapter2

import app.model4.ClientMealTypeDetailList
import app.model4.MealPlanWithOrderData

/**
 * Reads and writes MealPlanWithOrderData, which holds a required list of daily plans and an
 * optional clientMealTypeDetails.
 */
object ClientMealPlanAdapter : F4.a_2 {
   /**
    * Unlike the other field lists, this one is not alphabetical. Branch 0 is mealPlanWithOrder and
    * branch 1 is clientMealTypeDetails, so sorting the list would swap what each branch reads.
    */
   val RESPONSE_FIELDS = listOf("mealPlanWithOrder", "clientMealTypeDetails")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var mealPlanWithOrder: ArrayList<Any?>? = null
         var clientMealTypeDetails: ClientMealTypeDetailList? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               0 -> {
                  val elementAdapter = F4.c_2.b(DailyMealPlanAdapter)
                  reader.o()
                  // Each element goes through DailyMealPlanAdapter, whose own required checks
                  // throw before this list is complete if any day lacks a field.
                  mealPlanWithOrder = ArrayList()
                  while (reader.hasNext()) {
                     mealPlanWithOrder.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               // clientMealTypeDetails has no required check and may stay null. u writes it
               // through the same F4.c_2.a(...) wrapping.
               1 -> clientMealTypeDetails = F4.c_2.a(F4.c_2.b(DetailListAdapter)).G(reader, customScalarAdapters) as ClientMealTypeDetailList?
               // no further known field
               else -> break
            }
         }
         // reports the missing required field and throws
         if (mealPlanWithOrder == null) {
            app.ui5.P4_2.b(reader, "mealPlanWithOrder")
         }
         return MealPlanWithOrderData(
            mealPlanWithOrder = mealPlanWithOrder,
            clientMealTypeDetails = clientMealTypeDetails
         )
      }

      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val data = value as MealPlanWithOrderData
         writer.p0("mealPlanWithOrder")
         val mealPlanAdapter = F4.c_2.b(DailyMealPlanAdapter)
         writer.o()
         for (item in data.mealPlanWithOrder) {
            mealPlanAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
         writer.p0("clientMealTypeDetails")
         F4.c_2.a(F4.c_2.b(DetailListAdapter)).u(writer, customScalarAdapters, data.clientMealTypeDetails)
      }

}
