/*
 * Converts one day's meal plan entry, MealPlanWithOrder, between JSON and the model. fromJson
 * stores each of five fields by the index selectName returns. It fills three lists through
 * OrderAdapter, MealPlanListAdapter and OrderResponseAdapter, and only after the loop does it
 * demand that every field was present. toJson writes the same five names and casts each stored
 * list element back to the type its element adapter expects. ClientMealPlanAdapter uses this
 * adapter for every element of its mealPlanWithOrder array.
 */
package app.graphql.adapter2

import app.model4.MealPlanWithOrder
import app.model4.TakeawayOrderList
import app.model4.MealCardList
import app.model4.CafeteriaOrderList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DailyMealPlanAdapter : Adapter<MealPlanWithOrder> {
   /**
    * Each name's position here is the branch number in fromJson: 0 is cafeteriaOrderList and 4 is
    * takeawayOrderList. Reordering or inserting a name means renumbering those branches.
    */
   val RESPONSE_FIELDS = listOf("cafeteriaOrderList", "date", "isRestaurantAvailable", "mealCardList", "takeawayOrderList")

      /**
       * Reads from inside an object that the caller's obj() wrapper has already opened, so this
       * method sees only name/value pairs.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanWithOrder {
         // The lists are typed ArrayList<Any?>, so nothing at read time fixes their element type.
         // toJson casts the elements to CafeteriaOrderList, MealCardList and TakeawayOrderList, so
         // each list must hold only that type.
         var cafeteriaOrderList: ArrayList<Any?>? = null
         var date: kotlin.String? = null
         var isRestaurantAvailable: kotlin.Boolean? = null
         var mealCardList: ArrayList<Any?>? = null
         var takeawayOrderList: ArrayList<Any?>? = null
         // Fields may arrive in any order because each name is matched to its index, not to its
         // position. For example, date followed by cafeteriaOrderList gives 1 and then 0.
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               0 -> {
                  val elementAdapter = OrderAdapter.obj()
                  reader.beginArray()
                  // The list is created only once the array is opened, so an absent field stays
                  // null for the check below, while [] gives an empty list that passes it. A
                  // repeated name replaces the earlier list.
                  cafeteriaOrderList = ArrayList()
                  while (reader.hasNext()) {
                     cafeteriaOrderList.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               // date is kept as the raw string, and no parsing or format check happens here.
               1 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> isRestaurantAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
               3 -> {
                  val elementAdapter = MealPlanListAdapter.obj()
                  reader.beginArray()
                  mealCardList = ArrayList()
                  while (reader.hasNext()) {
                     mealCardList.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               4 -> {
                  val elementAdapter = OrderResponseAdapter.obj()
                  reader.beginArray()
                  takeawayOrderList = ArrayList()
                  while (reader.hasNext()) {
                     takeawayOrderList.add(elementAdapter.fromJson(reader, customScalarAdapters))
                  }
                  reader.endArray()
               }
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (cafeteriaOrderList == null) {
            // With several fields absent, the one earliest in RESPONSE_FIELDS is reported first.
            // For example, an entry missing both date and mealCardList reports date.
            throwMissingField(reader, "cafeteriaOrderList")
         }
         if (date == null) {
            throwMissingField(reader, "date")
         }
         if (isRestaurantAvailable == null) {
            throwMissingField(reader, "isRestaurantAvailable")
         }
         if (mealCardList == null) {
            throwMissingField(reader, "mealCardList")
         }
         if (takeawayOrderList == null) {
            throwMissingField(reader, "takeawayOrderList")
         }
         // The arguments are passed by position, so their order must match the parameter order of
         // MealPlanWithOrder's constructor.
         return MealPlanWithOrder(
            cafeteriaOrderList,
            date,
            isRestaurantAvailable,
            mealCardList,
            takeawayOrderList
         )
      }

      /**
       * Fields are written in RESPONSE_FIELDS order with the same adapter fromJson uses for each field,
       * so fromJson can read the output back. An empty list still writes its field name and the beginArray/endArray pair.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanWithOrder) {
         val mealPlan = value as MealPlanWithOrder
         writer.name("cafeteriaOrderList")
         val cafeteriaOrderAdapter = OrderAdapter.obj()
         writer.beginArray()
         for (item in mealPlan.cafeteriaOrderList) {
            // The cast turns each Any? element back into the type this adapter writes. An element
            // of any other type fails here with a ClassCastException.
            cafeteriaOrderAdapter.toJson(writer, customScalarAdapters, (item as CafeteriaOrderList))
         }
         writer.endArray()
         writer.name("date")
         StringAdapter.toJson(writer, customScalarAdapters, mealPlan.date)
         writer.name("isRestaurantAvailable")
         // A false flag is a real value, not an absent one. The null checks in fromJson catch only
         // a missing name, so false reads back as false.
         BooleanAdapter.toJson(writer, customScalarAdapters, mealPlan.isRestaurantAvailable)
         writer.name("mealCardList")
         val mealCardAdapter = MealPlanListAdapter.obj()
         writer.beginArray()
         for (item in mealPlan.mealCardList) {
            mealCardAdapter.toJson(writer, customScalarAdapters, (item as MealCardList))
         }
         writer.endArray()
         writer.name("takeawayOrderList")
         val takeawayOrderAdapter = OrderResponseAdapter.obj()
         writer.beginArray()
         for (item in mealPlan.takeawayOrderList) {
            takeawayOrderAdapter.toJson(writer, customScalarAdapters, (item as TakeawayOrderList))
         }
         writer.endArray()
      }

}
