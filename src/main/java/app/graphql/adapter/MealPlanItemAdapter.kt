package app.graphql.adapter

import api.input.Meal
import api.input.MenuType
import app.order3.CurrentMenuCalendar2
import app.order3.MealPlan4
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * All eight fields are required. When several are missing, the first in the check order below is
 * the one reported, from date through restaurantId.
 */
object MealPlanItemAdapter: ResponseAdapter<CurrentMenuCalendar2> {
val RESPONSE_NAMES: List<String> = ListUtils.of("date", "id", "meal", "mealPlan", "mealPlanId",
      "menuType", "price", "restaurantId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentMenuCalendar2 {
    var date: String? = null
    var id: String? = null
    var meal: Meal? = null
    var mealPlan: MealPlan4? = null
    var mealPlanId: String? = null
    var menuType: MenuType? = null
    var price: String? = null
    var restaurantId: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES; for example, 5 is "menuType". Changing
      // that list means renumbering here.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        // meal and menuType are read as raw strings, so a JSON null fails at !! before the
        // missing-field checks.
        2 -> meal = reader.nextString()!!.let { Meal.safeValueOf(it) }
        // mealPlan has no nullable wrapper, so it must be a JSON object.
        3 -> mealPlan = Adapters.obj(MealTimeAdapter).fromJson(reader, customScalarAdapters)
        4 -> mealPlanId = Adapters.string.fromJson(reader, customScalarAdapters)
        5 -> menuType = reader.nextString()!!.let { MenuType.safeValueOf(it) }
        6 -> price = Adapters.string.fromJson(reader, customScalarAdapters)
        7 -> restaurantId = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
    // JSON "id" becomes calendarId, and toJson writes it back under "id". Both sides must change
    // together.
    return CurrentMenuCalendar2(
      date = date,
      calendarId = id,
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
    Adapters.string.toJson(writer, customScalarAdapters, value.date)
    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.calendarId)
    writer.name("meal")
    writer.value(value.meal.rawValue)
    writer.name("mealPlan")
    Adapters.obj(MealTimeAdapter).toJson(writer, customScalarAdapters, value.mealPlan)
    writer.name("mealPlanId")
    Adapters.string.toJson(writer, customScalarAdapters, value.mealPlanId)
    writer.name("menuType")
    writer.value(value.menuType.rawValue)
    writer.name("price")
    Adapters.string.toJson(writer, customScalarAdapters, value.price)
    writer.name("restaurantId")
    Adapters.string.toJson(writer, customScalarAdapters, value.restaurantId)
  }
}
