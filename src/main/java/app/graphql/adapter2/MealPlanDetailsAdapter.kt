/*
 * Converts a takeaway meal plan looked up by id, TakeawayMealPlanWithOrderById, between JSON and
 * the model. fromJson gathers fourteen fields by the index selectName returns. The three id lists
 * and six plain strings go through StringAdapter, the two flags through BooleanAdapter, mealplan
 * through StoreAdapter, each openTimes entry through MealSlotAdapter and restriction through
 * MealPlanFilterAdapter. After the loop, every field except restriction must have been seen.
 * toJson writes the fourteen names in RESPONSE_FIELDS order with the same adapters, and
 * TakeawayMealPlanQueryAdapter reaches this object through its single top-level field.
 */
package app.graphql.adapter2

import app.model4.Mealplan2
import app.model4.OpenTime2
import app.ui5.throwMissingField
import app.model4.Restriction2
import app.model4.TakeawayMealPlanWithOrderById
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MealPlanDetailsAdapter : Adapter<TakeawayMealPlanWithOrderById> {
   /**
    * Branch numbers in fromJson follow this order, from 0 (cafeteriaOrderIdList) to 13
    * (takeawayOrderIdList). Adding a name in the middle shifts every branch after it.
    */
   val RESPONSE_FIELDS = listOf("cafeteriaOrderIdList", "clientName", "displayName", "isLegacy", "isRestaurantAvailable", "managerIds", "mealType", "mealplan", "name", "openTimes", "orderRule", "remark", "restriction", "takeawayOrderIdList")

      /**
       * Reads from inside an object that is already open: the caller's obj() wrapper consumes the
       * braces, so this method sees only name/value pairs until the loop below ends.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayMealPlanWithOrderById {
         // Every slot starts null. When the object is built, only restriction may still be null,
         // because all the others are checked after the loop.
         var cafeteriaOrderIdList: ArrayList<String>? = null
         var clientName: kotlin.String? = null
         var displayName: kotlin.String? = null
         var isLegacy: kotlin.Boolean? = null
         var isRestaurantAvailable: kotlin.Boolean? = null
         var managerIds: ArrayList<String>? = null
         var mealType: kotlin.String? = null
         var mealplan: Mealplan2? = null
         var name: kotlin.String? = null
         var openTimes: ArrayList<OpenTime2>? = null
         var orderRule: kotlin.String? = null
         var remark: kotlin.String? = null
         var restriction: Restriction2? = null
         var takeawayOrderIdList: ArrayList<String>? = null
         // For example, an object holding clientName, then isLegacy, then mealplan gives indexes
         // 1, 3 and 7, and each sets its slot before the loop ends.
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               0 -> {
                  // All three id lists (branches 0, 5 and 13) read their elements with the same
                  // plain StringAdapter as clientName and the other string fields, not with an
                  // object adapter.
                  val elementAdapter = StringAdapter
                  reader.beginArray()
                  // The list is created on entering the array, so [] gives an empty list that
                  // counts as present, while an absent name leaves null and fails the check below.
                  // A repeated name starts a new list and drops the earlier one.
                  cafeteriaOrderIdList = ArrayList()
                  while (reader.hasNext()) {
                     cafeteriaOrderIdList.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               // Scalar fields may be read in any order, and a later duplicate name overwrites the
               // earlier value.
               1 -> clientName = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
               3 -> isLegacy = BooleanAdapter.fromJson(reader, customScalarAdapters)
               4 -> isRestaurantAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
               5 -> {
                  val elementAdapter = StringAdapter
                  reader.beginArray()
                  managerIds = ArrayList()
                  while (reader.hasNext()) {
                     managerIds.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               6 -> mealType = StringAdapter.fromJson(reader, customScalarAdapters)
               // Unlike restriction, no nullable() wrapping is applied here, so a JSON null is not
               // turned into a Kotlin null before StoreAdapter sees it.
               7 -> mealplan = StoreAdapter.obj().fromJson(reader, customScalarAdapters) as Mealplan2?
               8 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
               9 -> {
                  // Each openTimes entry is a whole object, read through MealSlotAdapter wrapped
                  // by obj(). An empty array gives zero slots and still counts as present.
                  val elementAdapter = MealSlotAdapter.obj()
                  reader.beginArray()
                  openTimes = ArrayList()
                  while (reader.hasNext()) {
                     openTimes.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               10 -> orderRule = StringAdapter.fromJson(reader, customScalarAdapters)
               11 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
               // With nullable(), a JSON null yields null without calling MealPlanFilterAdapter.
               // That null is kept, because restriction has no check after the loop.
               12 -> restriction = MealPlanFilterAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Restriction2?
               13 -> {
                  val elementAdapter = StringAdapter
                  reader.beginArray()
                  takeawayOrderIdList = ArrayList()
                  while (reader.hasNext()) {
                     takeawayOrderIdList.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (cafeteriaOrderIdList == null) {
            // The checks follow RESPONSE_FIELDS order and skip restriction, so when several fields
            // are absent the earliest one is reported first. For example, an object lacking
            // isLegacy and name reports isLegacy.
            throwMissingField(reader, "cafeteriaOrderIdList")
         }
         if (clientName == null) {
            throwMissingField(reader, "clientName")
         }
         if (displayName == null) {
            throwMissingField(reader, "displayName")
         }
         if (isLegacy == null) {
            throwMissingField(reader, "isLegacy")
         }
         if (isRestaurantAvailable == null) {
            throwMissingField(reader, "isRestaurantAvailable")
         }
         if (managerIds == null) {
            throwMissingField(reader, "managerIds")
         }
         if (mealType == null) {
            throwMissingField(reader, "mealType")
         }
         if (mealplan == null) {
            throwMissingField(reader, "mealplan")
         }
         if (name == null) {
            throwMissingField(reader, "name")
         }
         if (openTimes == null) {
            throwMissingField(reader, "openTimes")
         }
         if (orderRule == null) {
            throwMissingField(reader, "orderRule")
         }
         if (remark == null) {
            throwMissingField(reader, "remark")
         }
         if (takeawayOrderIdList == null) {
            throwMissingField(reader, "takeawayOrderIdList")
         }
         // Named arguments make this call independent of the order of the constructor's
         // parameters.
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

      /**
       * Writes only member names and values, with no enclosing object braces. Those come from the
       * obj() wrapping that callers such as TakeawayMealPlanQueryAdapter apply.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayMealPlanWithOrderById) {
         val mealPlan = value as TakeawayMealPlanWithOrderById
         writer.name("cafeteriaOrderIdList")
         // One string adapter serves the three id lists and every plain string field, matching
         // what fromJson reads them with.
         val stringAdapter = StringAdapter
         writer.beginArray()
         for (item in mealPlan.cafeteriaOrderIdList) {
            stringAdapter.toJson(writer, customScalarAdapters, item)
         }
         writer.endArray()
         writer.name("clientName")
         stringAdapter.toJson(writer, customScalarAdapters, mealPlan.clientName)
         writer.name("displayName")
         stringAdapter.toJson(writer, customScalarAdapters, mealPlan.displayName)
         writer.name("isLegacy")
         // false is a present value: the null checks in fromJson catch only a missing name, so
         // isLegacy set to false reads back unchanged.
         BooleanAdapter.toJson(writer, customScalarAdapters, mealPlan.isLegacy)
         writer.name("isRestaurantAvailable")
         BooleanAdapter.toJson(writer, customScalarAdapters, mealPlan.isRestaurantAvailable)
         writer.name("managerIds")
         // managerIds reuses stringAdapter for its elements, as takeawayOrderIdList does below. An
         // empty list still writes its field name and the beginArray/endArray pair.
         writer.beginArray()
         for (item in mealPlan.managerIds) {
            stringAdapter.toJson(writer, customScalarAdapters, item)
         }
         writer.endArray()
         writer.name("mealType")
         stringAdapter.toJson(writer, customScalarAdapters, mealPlan.mealType)
         writer.name("mealplan")
         // mealplan is read and written with StoreAdapter and cast to Mealplan2 in fromJson. Changing the
         // adapter on one side alone stops fromJson from reading back what toJson wrote.
         StoreAdapter.obj().toJson(writer, customScalarAdapters, mealPlan.mealplan)
         writer.name("name")
         stringAdapter.toJson(writer, customScalarAdapters, mealPlan.name)
         writer.name("openTimes")
         // Each slot is written as a full object by MealSlotAdapter wrapped in obj(), which is the
         // same wrapping fromJson reads the slots with.
         val mealSlotAdapter = MealSlotAdapter.obj()
         writer.beginArray()
         for (item in mealPlan.openTimes) {
            mealSlotAdapter.toJson(writer, customScalarAdapters, item)
         }
         writer.endArray()
         writer.name("orderRule")
         stringAdapter.toJson(writer, customScalarAdapters, mealPlan.orderRule)
         writer.name("remark")
         stringAdapter.toJson(writer, customScalarAdapters, mealPlan.remark)
         writer.name("restriction")
         // Unlike the other object fields, restriction goes through an extra nullable()
         // wrapping, and fromJson reads it through the same one. The two must stay matched.
         MealPlanFilterAdapter.obj().nullable().toJson(writer, customScalarAdapters, mealPlan.restriction)
         writer.name("takeawayOrderIdList")
         writer.beginArray()
         for (item in mealPlan.takeawayOrderIdList) {
            stringAdapter.toJson(writer, customScalarAdapters, item)
         }
         writer.endArray()
      }

}
