/*
 * Converts a menu calendar entry between GraphQL JSON and CurrentMenuCalendar. fromJson reads
 * eight fields from an already-open object in any order and requires all of them. meal and
 * menuType are read as strings and turned into enum values with safeValueOf, while mealPlan goes
 * through MealTimeSlotAdapter4 wrapped with obj(). toJson writes the fields back in FIELD_NAMES
 * order, with the two enums written as their rawValue.
 */
package app.graphql.adapter

import app.order3.CurrentMenuCalendar
import app.order3.MealPlan
import api.input.Meal
import api.input.MenuType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * Reads and writes CurrentMenuCalendar. meal and menuType go through their enum types rather than
 * a StringAdapter.
 */
public object MealAdapter : Adapter<CurrentMenuCalendar> {
  /**
   * Locals stay null until their field is read, so any name never seen leaves its local null for
   * the checks below. A repeated name keeps its last value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentMenuCalendar {
    var date: String? = null
    var id: String? = null
    var meal: Meal? = null
    var mealPlan: MealPlan? = null
    var mealPlanId: String? = null
    var menuType: MenuType? = null
    var price: String? = null
    var restaurantId: String? = null

    while (true)  {
      // selectName returns the name's position in FIELD_NAMES, such as 2 for meal and 5 for
      // menuType. Anything else reaches else and ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws NullPointerException when reader.nextString() returns null, before safeValueOf
        // runs.
        2 -> meal = Meal.safeValueOf(reader.nextString()!!)
        // mealPlan is the only nested object, and it is read and written through the same
        // obj()-wrapped MealTimeSlotAdapter4.
        3 -> mealPlan = MealTimeSlotAdapter4.obj().fromJson(reader, customScalarAdapters)
        4 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Same as meal: a null from reader.nextString() throws here, before safeValueOf runs.
        5 -> menuType = MenuType.safeValueOf(reader.nextString()!!)
        6 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required here. The checks run in FIELD_NAMES order, so a missing date is
    // reported before a missing price.
    if (date == null) throwMissingField(reader, "date")
    if (id == null) throwMissingField(reader, "id")
    if (meal == null) throwMissingField(reader, "meal")
    if (mealPlan == null) throwMissingField(reader, "mealPlan")
    if (mealPlanId == null) throwMissingField(reader, "mealPlanId")
    if (menuType == null) throwMissingField(reader, "menuType")
    if (price == null) throwMissingField(reader, "price")
    if (restaurantId == null) throwMissingField(reader, "restaurantId")

    return CurrentMenuCalendar(
      date = date,
      id = id,
      meal = meal,
      mealPlan = mealPlan,
      mealPlanId = mealPlanId,
      menuType = menuType,
      price = price,
      restaurantId = restaurantId
    )
  }

  /**
   * No beginObject or endObject is written, matching fromJson, which reads inside an object the
   * caller has opened.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentMenuCalendar,
  ) {
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("meal")
    // The enum is written as its rawValue, which is the form fromJson hands to safeValueOf on the way
    // back in.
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

  /**
   * Positions here are the branch numbers in fromJson: "date" is 0 and "restaurantId" is 7.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "date",
    "id",
    "meal",
    "mealPlan",
    "mealPlanId",
    "menuType",
    "price",
    "restaurantId"
  )
}
