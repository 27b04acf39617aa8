package app.graphql.adapter2

import app.model4.Mealplan2
import app.model4.Restriction2
import app.model4.TakeawayMealPlanWithOrderById

/**
 * Reads and writes one TakeawayMealPlanWithOrderById. Thirteen of its fourteen fields are
 * required. restriction is the only one without a check below, so it may come back null.
 */
object MealPlanDetailsAdapter : F4.a_2 {
   /**
    * Branch numbers in G follow this order, from 0 (cafeteriaOrderIdList) to 13
    * (takeawayOrderIdList). Adding a name in the middle shifts every branch after it.
    */
   val RESPONSE_FIELDS = listOf("cafeteriaOrderIdList", "clientName", "displayName", "isLegacy", "isRestaurantAvailable", "managerIds", "mealType", "mealplan", "name", "openTimes", "orderRule", "remark", "restriction", "takeawayOrderIdList")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var cafeteriaOrderIdList: ArrayList<Any?>? = null
         var clientName: kotlin.String? = null
         var displayName: kotlin.String? = null
         var isLegacy: kotlin.Boolean? = null
         var isRestaurantAvailable: kotlin.Boolean? = null
         var managerIds: ArrayList<Any?>? = null
         var mealType: kotlin.String? = null
         var mealplan: Mealplan2? = null
         var name: kotlin.String? = null
         var openTimes: ArrayList<Any?>? = null
         var orderRule: kotlin.String? = null
         var remark: kotlin.String? = null
         var restriction: Restriction2? = null
         var takeawayOrderIdList: ArrayList<Any?>? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               0 -> {
                  // All three id lists (branches 0, 5 and 13) read their elements with the same
                  // plain F4.c_2.a adapter as clientName and the other string fields, not with an
                  // object adapter.
                  val elementAdapter = F4.c_2.a
                  reader.o()
                  cafeteriaOrderIdList = ArrayList()
                  while (reader.hasNext()) {
                     cafeteriaOrderIdList.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               1 -> clientName = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               2 -> displayName = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               3 -> isLegacy = F4.c_2.e.G(reader, customScalarAdapters) as kotlin.Boolean?
               4 -> isRestaurantAvailable = F4.c_2.e.G(reader, customScalarAdapters) as kotlin.Boolean?
               5 -> {
                  val elementAdapter = F4.c_2.a
                  reader.o()
                  managerIds = ArrayList()
                  while (reader.hasNext()) {
                     managerIds.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               6 -> mealType = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               7 -> mealplan = F4.c_2.b(StoreAdapter).G(reader, customScalarAdapters) as Mealplan2?
               8 -> name = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               9 -> {
                  val elementAdapter = F4.c_2.b(MealSlotAdapter)
                  reader.o()
                  openTimes = ArrayList()
                  while (reader.hasNext()) {
                     openTimes.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               10 -> orderRule = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               11 -> remark = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               12 -> restriction = F4.c_2.a(F4.c_2.b(MealPlanFilterAdapter)).G(reader, customScalarAdapters) as Restriction2?
               13 -> {
                  val elementAdapter = F4.c_2.a
                  reader.o()
                  takeawayOrderIdList = ArrayList()
                  while (reader.hasNext()) {
                     takeawayOrderIdList.add(elementAdapter.G(reader, customScalarAdapters))
                  }
                  reader.n()
               }
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (cafeteriaOrderIdList == null) {
            // The checks follow field order, so the first missing field in this sequence is the
            // one reported. restriction is not among them.
            app.ui5.P4_2.b(reader, "cafeteriaOrderIdList")
         }
         if (clientName == null) {
            app.ui5.P4_2.b(reader, "clientName")
         }
         if (displayName == null) {
            app.ui5.P4_2.b(reader, "displayName")
         }
         if (isLegacy == null) {
            app.ui5.P4_2.b(reader, "isLegacy")
         }
         if (isRestaurantAvailable == null) {
            app.ui5.P4_2.b(reader, "isRestaurantAvailable")
         }
         if (managerIds == null) {
            app.ui5.P4_2.b(reader, "managerIds")
         }
         if (mealType == null) {
            app.ui5.P4_2.b(reader, "mealType")
         }
         if (mealplan == null) {
            app.ui5.P4_2.b(reader, "mealplan")
         }
         if (name == null) {
            app.ui5.P4_2.b(reader, "name")
         }
         if (openTimes == null) {
            app.ui5.P4_2.b(reader, "openTimes")
         }
         if (orderRule == null) {
            app.ui5.P4_2.b(reader, "orderRule")
         }
         if (remark == null) {
            app.ui5.P4_2.b(reader, "remark")
         }
         if (takeawayOrderIdList == null) {
            app.ui5.P4_2.b(reader, "takeawayOrderIdList")
         }
         return TakeawayMealPlanWithOrderById(
            cafeteriaOrderIdList = cafeteriaOrderIdList,
            clientName = clientName,
            displayName = displayName,
            isLegacy = isLegacy,
            isRestaurantAvailable = isRestaurantAvailable,
            managerIds = managerIds,
            mealType = mealType,
            mealplan = mealplan,
            name = name,
            openTimes = openTimes,
            orderRule = orderRule,
            remark = remark,
            restriction = restriction,
            takeawayOrderIdList = takeawayOrderIdList
         )
      }

      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val mealPlan = value as TakeawayMealPlanWithOrderById
         writer.p0("cafeteriaOrderIdList")
         // One string adapter serves the three id lists and every plain string field, matching
         // what G reads them with.
         val stringAdapter = F4.c_2.a
         writer.o()
         for (item in mealPlan.cafeteriaOrderIdList) {
            stringAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
         writer.p0("clientName")
         stringAdapter.u(writer, customScalarAdapters, mealPlan.clientName)
         writer.p0("displayName")
         stringAdapter.u(writer, customScalarAdapters, mealPlan.displayName)
         writer.p0("isLegacy")
         F4.c_2.e.u(writer, customScalarAdapters, mealPlan.isLegacy)
         writer.p0("isRestaurantAvailable")
         F4.c_2.e.u(writer, customScalarAdapters, mealPlan.isRestaurantAvailable)
         writer.p0("managerIds")
         // managerIds reuses stringAdapter for its elements, as takeawayOrderIdList does below. An
         // empty list still writes its field name and the o/n pair.
         writer.o()
         for (item in mealPlan.managerIds) {
            stringAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
         writer.p0("mealType")
         stringAdapter.u(writer, customScalarAdapters, mealPlan.mealType)
         writer.p0("mealplan")
         // mealplan is read and written with StoreAdapter and cast to Mealplan2 in G. Changing the
         // adapter on one side alone stops G from reading back what u wrote.
         F4.c_2.b(StoreAdapter).u(writer, customScalarAdapters, mealPlan.mealplan)
         writer.p0("name")
         stringAdapter.u(writer, customScalarAdapters, mealPlan.name)
         writer.p0("openTimes")
         val mealSlotAdapter = F4.c_2.b(MealSlotAdapter)
         writer.o()
         for (item in mealPlan.openTimes) {
            mealSlotAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
         writer.p0("orderRule")
         stringAdapter.u(writer, customScalarAdapters, mealPlan.orderRule)
         writer.p0("remark")
         stringAdapter.u(writer, customScalarAdapters, mealPlan.remark)
         writer.p0("restriction")
         // Unlike the other object fields, restriction goes through an extra F4.c_2.a(...)
         // wrapping, and G reads it through the same one. The two must stay matched.
         F4.c_2.a(F4.c_2.b(MealPlanFilterAdapter)).u(writer, customScalarAdapters, mealPlan.restriction)
         writer.p0("takeawayOrderIdList")
         writer.o()
         for (item in mealPlan.takeawayOrderIdList) {
            stringAdapter.u(writer, customScalarAdapters, item)
         }
         writer.n()
      }

}
