/*
 * Converts CurrentMenuCalendar2 to and from a JSON object of eight required keys: five strings,
 * two enums and a nested meal plan. Strings go through StringAdapter, and the meal and menuType
 * enums are read with nextString and passed to each enum's safeValueOf. The nested "mealPlan"
 * object is delegated to MealTimeSlotAdapter4 under obj(). After reading, every key is checked for
 * presence; toJson writes the same eight keys in the same order.
 */
package app.graphql.adapter

import api.input.Meal
import app.order3.MealPlan
import api.input.MenuType
import app.order3.CurrentMenuCalendar2
import app.order3.MealPlan4
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MealPlanItemAdapter: Adapter<CurrentMenuCalendar2> {
/**
 * The index of each name here is its branch number in fromJson. For example, "mealPlan" is fourth,
 * so selectName returns 3 and MealTimeSlotAdapter4 decodes it. Adding or moving a name means
 * renumbering those branches.
 */
val RESPONSE_NAMES: List<String> = ListUtils.listOf("date", "id", "meal", "mealPlan", "mealPlanId",
      "menuType", "price", "restaurantId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentMenuCalendar2 {
    var date: String? = null
    var id: String? = null
    var meal: Meal? = null
    var mealPlan: MealPlan? = null
    var mealPlanId: String? = null
    var menuType: MenuType? = null
    var price: String? = null
    var restaurantId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Enums bypass the scalar adapters: the raw string is read and passed to safeValueOf,
        // which toJson mirrors by writing rawValue.
        2 -> meal = reader.nextString()!!.let { Meal.safeValueOf(it) }
        // obj() is not wrapped in nullable(), so the nested value is read as a JSON object, and
        // the check below rejects a missing key.
        3 -> mealPlan = MealTimeSlotAdapter4.obj().fromJson(reader, customScalarAdapters)
        4 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> menuType = reader.nextString()!!.let { MenuType.safeValueOf(it) }
        // price stays the string as received; no number parsing happens in this adapter.
        6 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All eight fields are required and checked in declaration order; none is given a default.
    if (date == null) {
      throwMissingField(reader, "date")
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (meal == null) {
      throwMissingField(reader, "meal")
    }
    if (mealPlan == null) {
      throwMissingField(reader, "mealPlan")
    }
    if (mealPlanId == null) {
      throwMissingField(reader, "mealPlanId")
    }
    if (menuType == null) {
      throwMissingField(reader, "menuType")
    }
    if (price == null) {
      throwMissingField(reader, "price")
    }
    if (restaurantId == null) {
      throwMissingField(reader, "restaurantId")
    }
    return CurrentMenuCalendar2(
      date = date,
      id = id,
      meal = meal,
      mealPlan = mealPlan,
      mealPlanId = mealPlanId,
      menuType = menuType,
      price = price,
      restaurantId = restaurantId,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentMenuCalendar2) {
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("meal")
    writer.value(value.meal.rawValue)
    writer.name("mealPlan")
    MealTimeSlotAdapter4.obj().toJson(writer, customScalarAdapters, value.mealPlan)
    writer.name("mealPlanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
    writer.name("menuType")
    writer.value(value.menuType.rawValue)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
  }
}
