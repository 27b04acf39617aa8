package app.graphql.adapter2

import app.model4.MealPlanWithOrder

/**
 * Reads and writes one MealPlanWithOrder. All five fields are required, and each of the three
 * lists holds elements built by its own element adapter.
 */
object DailyMealPlanAdapter : F4.a_2 {
   /**
    * Each name's position here is the branch number in G: 0 is cafeteriaOrderList and 4 is
    * takeawayOrderList. Reordering or inserting a name means renumbering those branches.
    */
   val RESPONSE_FIELDS = listOf("cafeteriaOrderList", "date", "isRestaurantAvailable", "mealCardList", "takeawayOrderList")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var cafeteriaOrderList: ArrayList<Any?>? = null
         var date: kotlin.String? = null
         var isRestaurantAvailable: kotlin.Boolean? = null
         var mealCardList: ArrayList<Any?>? = null
         var takeawayOrderList: ArrayList<Any?>? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               0 -> {
                  val elementAdapter = F4.c_2.b(CafeteriaOrderAdapter)
                  reader.o()
                  // A new list is made each time the field appears. An empty list is non-null and
                  // passes the checks below, while an absent field stays null. If the field
                  // repeats, the later items replace the earlier ones.
                  cafeteriaOrderList = ArrayList()
                  while (reader.hasNext()) {
                     cafeteriaOrderList.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               1 -> date = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               2 -> isRestaurantAvailable = F4.c_2.e.G(reader, customScalarAdapters) as kotlin.Boolean?
               3 -> {
                  val elementAdapter = F4.c_2.b(MealCardAdapter)
                  reader.o()
                  mealCardList = ArrayList()
                  while (reader.hasNext()) {
                     mealCardList.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               4 -> {
                  val elementAdapter = F4.c_2.b(TakeawayOrderAdapter)
                  reader.o()
                  takeawayOrderList = ArrayList()
                  while (reader.hasNext()) {
                     takeawayOrderList.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (cafeteriaOrderList == null) {
            // The checks run in field order, so when several fields are absent, the first one in
            // this sequence is the one reported.
            app.ui5.P4_2.b(reader, "cafeteriaOrderList")
         }
         if (date == null) {
            app.ui5.P4_2.b(reader, "date")
         }
         if (isRestaurantAvailable == null) {
            app.ui5.P4_2.b(reader, "isRestaurantAvailable")
         }
         if (mealCardList == null) {
            app.ui5.P4_2.b(reader, "mealCardList")
         }
         if (takeawayOrderList == null) {
            app.ui5.P4_2.b(reader, "takeawayOrderList")
         }
         return MealPlanWithOrder(
            cafeteriaOrderList = cafeteriaOrderList,
            date = date,
            isRestaurantAvailable = isRestaurantAvailable,
            mealCardList = mealCardList,
            takeawayOrderList = takeawayOrderList
         )
      }

      /**
       * Fields are written in RESPONSE_FIELDS order with the same adapter G uses for each field,
       * so G can read the output back. An empty list still writes its field name and the o/n pair.
       */
      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val mealPlan = value as MealPlanWithOrder
         writer.p0("cafeteriaOrderList")
         val cafeteriaOrderAdapter = F4.c_2.b(CafeteriaOrderAdapter)
         writer.o()
         for (item in mealPlan.cafeteriaOrderList) {
            cafeteriaOrderAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
         writer.p0("date")
         F4.c_2.a.u(writer, customScalarAdapters, mealPlan.date)
         writer.p0("isRestaurantAvailable")
         F4.c_2.e.u(writer, customScalarAdapters, mealPlan.isRestaurantAvailable)
         writer.p0("mealCardList")
         val mealCardAdapter = F4.c_2.b(MealCardAdapter)
         writer.o()
         for (item in mealPlan.mealCardList) {
            mealCardAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
         writer.p0("takeawayOrderList")
         val takeawayOrderAdapter = F4.c_2.b(TakeawayOrderAdapter)
         writer.o()
         for (item in mealPlan.takeawayOrderList) {
            takeawayOrderAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
      }

}
