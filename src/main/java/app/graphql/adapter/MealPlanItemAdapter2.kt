package app.graphql.adapter

import api.input.Meal
import api.input.MenuType
import app.order3.MealPlanV2
import app.order3.NextMenuCalendar2

object MealPlanItemAdapter2 : F4.a_2<NextMenuCalendar2> {
    /**
     * Each position in this list is the branch index in G. The eight names must stay aligned with
     * branches 0 to 7, or values land in the wrong variable.
     */
    val FIELD_NAMES = listOf(
            "date",
            "id",
            "meal",
            "mealPlan",
            "mealPlanId",
            "menuType",
            "price",
            "restaurantId"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): NextMenuCalendar2 {
        var date: String? = null
        var id: String? = null
        var meal: Meal? = null
        var mealPlan: MealPlanV2? = null
        var mealPlanId: String? = null
        var menuType: MenuType? = null
        var price: String? = null
        var restaurantId: String? = null

        while (true) {
            when (reader.j0(FIELD_NAMES)) {
                0 -> date = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> id = F4.c_2.a.G(reader, customScalarAdapters)
                // meal and menuType are enums built from the raw string. A null string throws at
                // the !! before safeValueOf runs.
                2 -> meal = Meal.safeValueOf(reader.u()!!)
                // mealPlan is a nested object read through MealOpenTimeAdapter, and u writes it
                // with the same adapter.
                3 -> mealPlan = F4.c_2.b(MealOpenTimeAdapter).G(reader, customScalarAdapters)
                4 -> mealPlanId = F4.c_2.a.G(reader, customScalarAdapters)
                5 -> menuType = MenuType.safeValueOf(reader.u()!!)
                6 -> price = F4.c_2.a.G(reader, customScalarAdapters)
                7 -> restaurantId = F4.c_2.a.G(reader, customScalarAdapters)
                else -> break
            }
        }

        // All eight fields are required. Each one still null after the loop goes to P4_2.b with
        // its name.
        if (date == null) app.ui5.P4_2.b(reader, "date")
        if (id == null) app.ui5.P4_2.b(reader, "id")
        if (meal == null) app.ui5.P4_2.b(reader, "meal")
        if (mealPlan == null) app.ui5.P4_2.b(reader, "mealPlan")
        if (mealPlanId == null) app.ui5.P4_2.b(reader, "mealPlanId")
        if (menuType == null) app.ui5.P4_2.b(reader, "menuType")
        if (price == null) app.ui5.P4_2.b(reader, "price")
        if (restaurantId == null) app.ui5.P4_2.b(reader, "restaurantId")

        // The arguments are positional. Here they happen to follow FIELD_NAMES order, so a change
        // to either the list or the constructor must be checked against the other.
        return NextMenuCalendar2(date, id, meal, mealPlan, mealPlanId, menuType, price, restaurantId)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: NextMenuCalendar2) {
        writer.p0("date")
        F4.c_2.a.u(writer, customScalarAdapters, value.date)
        writer.p0("id")
        F4.c_2.a.u(writer, customScalarAdapters, value.id)
        writer.p0("meal")
        // Enums are written as rawValue, the string that G turns back with safeValueOf.
        writer.G(value.meal.rawValue)
        writer.p0("mealPlan")
        F4.c_2.b(MealOpenTimeAdapter).u(writer, customScalarAdapters, value.mealPlan)
        writer.p0("mealPlanId")
        F4.c_2.a.u(writer, customScalarAdapters, value.mealPlanId)
        writer.p0("menuType")
        writer.G(value.menuType.rawValue)
        writer.p0("price")
        F4.c_2.a.u(writer, customScalarAdapters, value.price)
        writer.p0("restaurantId")
        F4.c_2.a.u(writer, customScalarAdapters, value.restaurantId)
    }
}
