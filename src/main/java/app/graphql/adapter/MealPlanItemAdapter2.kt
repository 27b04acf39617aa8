/*
 * Converts a JSON object of eight required fields into a NextMenuCalendar2 and back. Five plain
 * strings go through StringAdapter, the meal and menuType enums go through safeValueOf and
 * rawValue, and mealPlan is a nested object. fromJson loops over selectName until it gets an index
 * outside 0 to 7. It then checks every local for null before calling the constructor, whose
 * arguments follow FIELD_NAMES order. toJson writes the eight names in that same order.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.MenuType
import app.order3.MealPlanV2
import app.order3.NextMenuCalendar2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object MealPlanItemAdapter2 : Adapter<NextMenuCalendar2> {
    /**
     * Each position in this list is the branch index in fromJson. The eight names must stay aligned with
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMenuCalendar2 {
        var date: String? = null
        var id: String? = null
        var meal: Meal? = null
        var mealPlan: MealPlanV2? = null
        var mealPlanId: String? = null
        var menuType: MenuType? = null
        var price: String? = null
        var restaurantId: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The enum is read from the raw string rather than through an adapter. The !!
                // requires nextString() to return a string, so a null return throws
                // NullPointerException here rather than reaching throwMissingField.
                2 -> meal = Meal.safeValueOf(reader.nextString()!!)
                // mealPlan is a nested object read through MealOpenTimeAdapter, and toJson writes it
                // with the same adapter.
                3 -> mealPlan = MealOpenTimeAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
                // menuType follows the same rule as meal: a raw string is turned into the enum
                // with safeValueOf, and !! rejects a null return.
                5 -> menuType = MenuType.safeValueOf(reader.nextString()!!)
                // price is kept as a String, not a number, and StringAdapter writes it back
                // unchanged.
                6 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All eight fields are required. A field absent from the object, or never reached because
        // the loop ended first, leaves its local null and is reported by its wire name.
        if (date == null) throwMissingField(reader, "date")
        if (id == null) throwMissingField(reader, "id")
        if (meal == null) throwMissingField(reader, "meal")
        if (mealPlan == null) throwMissingField(reader, "mealPlan")
        if (mealPlanId == null) throwMissingField(reader, "mealPlanId")
        if (menuType == null) throwMissingField(reader, "menuType")
        if (price == null) throwMissingField(reader, "price")
        if (restaurantId == null) throwMissingField(reader, "restaurantId")

        return NextMenuCalendar2(date, id, meal, mealPlan, mealPlanId, menuType, price, restaurantId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMenuCalendar2) {
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("meal")
        // Enums are written as rawValue, the string that fromJson turns back with safeValueOf.
        writer.value(value.meal.rawValue)
        writer.name("mealPlan")
        MealOpenTimeAdapter.obj().toJson(writer, customScalarAdapters, value.mealPlan)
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
