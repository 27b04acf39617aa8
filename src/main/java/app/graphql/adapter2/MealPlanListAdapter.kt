/*
 * Converts the meal card payload to and from MealCardList. It holds two booleans, a list of
 * restaurant entries decoded element by element by RestaurantAdapter, and a mealType matched
 * against the MealType enum by its raw string. All four keys are required.
 */
package app.graphql.adapter2

import app.model4.MealCardList
import app.model4.MealPlanList
import app.request.MealType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object MealPlanListAdapter : Adapter<MealCardList> {
    private val MEAL_PLAN_LIST_FIELDS = listOf("isLastDayMeal", "isRestaurantAvailable", "mealPlanList", "mealType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealCardList {
        var isLastDayMeal: Boolean? = null
        var isRestaurantAvailable: Boolean? = null
        var mealPlanList: List<MealPlanList>? = null
        var mealType: MealType? = null

        while (true) {
            when (reader.selectName(MEAL_PLAN_LIST_FIELDS)) {
                0 -> isLastDayMeal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isRestaurantAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> mealPlanList = RestaurantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> {
                    // mealType is read directly as a string, so a JSON null here fails the !!
                    // check instead of reaching throwMissingField.
                    val rawValue = reader.nextString()!!
                    // A raw value that matches no entry's rawValue becomes MealType.UNKNOWN__
                    // rather than failing. toJson then writes the raw value of UNKNOWN__, not the
                    // string that was received.
                    mealType = MealType.entries.find { it.rawValue == rawValue } ?: MealType.UNKNOWN__
                }
                else -> {
                    // The arguments are positional, so they must stay in the constructor's
                    // parameter order. Swapping the two Booleans would still compile.
                    return MealCardList(
                        isLastDayMeal ?: throwMissingField(reader, "isLastDayMeal"),
                        isRestaurantAvailable ?: throwMissingField(reader, "isRestaurantAvailable"),
                        ArrayList(mealPlanList ?: throwMissingField(reader, "mealPlanList")),
                        mealType ?: throwMissingField(reader, "mealType"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealCardList) {
        writer.name("isLastDayMeal")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLastDayMeal)

        writer.name("isRestaurantAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRestaurantAvailable)

        writer.name("mealPlanList")
        RestaurantAdapter.obj().list().toJson(writer, customScalarAdapters, (value.mealPlanList as List<MealPlanList>))

        writer.name("mealType")
        writer.value(value.mealType.rawValue)
    }
}
