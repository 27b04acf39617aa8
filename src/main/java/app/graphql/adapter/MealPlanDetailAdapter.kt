/*
 * Converts between NextMenuCalendar and a JSON object of eight fields. fromJson takes the fields
 * in any order, maps the "meal" and "menuType" strings to enums with UNKNOWN__ as the fallback,
 * and reads "mealPlan" as a nested object through MealSlotAdapter4. It then requires all eight.
 * toJson writes them back in the order of RESPONSE_NAMES, and the caller opens and closes the
 * surrounding object.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.MenuType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.MealPlanDetail
import app.order3.NextMenuCalendar
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object MealPlanDetailAdapter: Adapter<NextMenuCalendar>
{
    /**
     * Indexes 0 to 7 here match the when branches in fromJson one for one; a name that is added or
     * moved needs a renumbered branch.
     */
    val RESPONSE_NAMES = ListUtils.listOf("date", "id", "meal", "mealPlan", "mealPlanId", "menuType", "price", "restaurantId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMenuCalendar
    {
        var _date: String? = null
        var _id: String? = null
        var _meal: Meal? = null
        var _mealPlan: MealPlanDetail? = null
        var _mealPlanId: String? = null
        var _menuType: MenuType? = null
        var _price: String? = null
        var _restaurantId: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A meal string that matches no Meal.rawValue becomes Meal.UNKNOWN__, so it never
                // trips the missing-field check; only an absent key does.
                2 -> {
                    val __meal = reader.nextString()!!
                    _meal = Meal.entries.firstOrNull {
                        it.rawValue == __meal
                    } ?: Meal.UNKNOWN__
                }
                // obj() makes MealSlotAdapter4 read the nested JSON object itself, opening and
                // closing it around its own fields.
                3 -> _mealPlan = MealSlotAdapter4.obj().fromJson(reader, customScalarAdapters)
                4 -> _mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    val __menuType = reader.nextString()!!
                    _menuType = MenuType.entries.firstOrNull {
                        it.rawValue == __menuType
                    } ?: MenuType.UNKNOWN__
                }
                // price is kept as the string that was received; no number parsing happens here.
                6 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These run only after the whole object is read, so a field counts as missing only if its
        // key never appeared; a duplicate key keeps the last value.
        if (_date == null) throwMissingField(reader, "date")
        if (_id == null) throwMissingField(reader, "id")
        if (_meal == null) throwMissingField(reader, "meal")
        if (_mealPlan == null) throwMissingField(reader, "mealPlan")
        if (_mealPlanId == null) throwMissingField(reader, "mealPlanId")
        if (_menuType == null) throwMissingField(reader, "menuType")
        if (_price == null) throwMissingField(reader, "price")
        if (_restaurantId == null) throwMissingField(reader, "restaurantId")

        return NextMenuCalendar(
            date = _date,
            id = _id,
            meal = _meal,
            mealPlan = _mealPlan,
            mealPlanId = _mealPlanId,
            menuType = _menuType,
            price = _price,
            restaurantId = _restaurantId
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMenuCalendar) {
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("meal")
        // Enums are written by rawValue, so a value read as UNKNOWN__ goes out as that constant's
        // rawValue instead of the original string.
        writer.value(value.meal.rawValue)
        writer.name("mealPlan")
        MealSlotAdapter4.obj().toJson(writer, customScalarAdapters, value.mealPlan)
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
