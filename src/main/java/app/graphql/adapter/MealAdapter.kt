package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.CurrentMenuCalendar
import app.order3.MealPlan
import api.input.Meal
import api.input.MenuType
import app.ui5.P4_2

/**
 * Reads and writes CurrentMenuCalendar. meal and menuType go through their enum types rather than
 * a c_2 adapter.
 */
public object MealAdapter : a_2<CurrentMenuCalendar> {
  public override fun G(reader: f_2, customScalarAdapters: j_2):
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
      when (reader.j0(FIELD_NAMES)) {
        0 -> date = c_2.a.G(reader, customScalarAdapters)
        1 -> id = c_2.a.G(reader, customScalarAdapters)
        // The !! throws NullPointerException when reader.u() returns null, before safeValueOf
        // runs.
        2 -> meal = Meal.safeValueOf(reader.u()!!)
        3 -> mealPlan = c_2.b(MealTimeSlotAdapter4).G(reader, customScalarAdapters)
        4 -> mealPlanId = c_2.a.G(reader, customScalarAdapters)
        // Same as meal: a null from reader.u() throws here, before safeValueOf runs.
        5 -> menuType = MenuType.safeValueOf(reader.u()!!)
        6 -> price = c_2.a.G(reader, customScalarAdapters)
        7 -> restaurantId = c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }

    // All eight fields are checked, so none is optional on this path.
    if (date == null) P4_2.b(reader, "date")
    if (id == null) P4_2.b(reader, "id")
    if (meal == null) P4_2.b(reader, "meal")
    if (mealPlan == null) P4_2.b(reader, "mealPlan")
    if (mealPlanId == null) P4_2.b(reader, "mealPlanId")
    if (menuType == null) P4_2.b(reader, "menuType")
    if (price == null) P4_2.b(reader, "price")
    if (restaurantId == null) P4_2.b(reader, "restaurantId")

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

  public override fun u(
    writer: g_2,
    customScalarAdapters: j_2,
    `value`: CurrentMenuCalendar,
  ) {
    writer.p0("date")
    c_2.a.u(writer, customScalarAdapters, value.date)

    writer.p0("id")
    c_2.a.u(writer, customScalarAdapters, value.id)

    writer.p0("meal")
    // The enum is written as its rawValue, which is the form G hands to safeValueOf on the way
    // back in.
    writer.G(value.meal.rawValue)

    writer.p0("mealPlan")
    c_2.b(MealTimeSlotAdapter4).u(writer, customScalarAdapters, value.mealPlan)

    writer.p0("mealPlanId")
    c_2.a.u(writer, customScalarAdapters, value.mealPlanId)

    writer.p0("menuType")
    writer.G(value.menuType.rawValue)

    writer.p0("price")
    c_2.a.u(writer, customScalarAdapters, value.price)

    writer.p0("restaurantId")
    c_2.a.u(writer, customScalarAdapters, value.restaurantId)
  }

  /**
   * Positions here are the branch numbers in G: "date" is 0 and "restaurantId" is 7.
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
