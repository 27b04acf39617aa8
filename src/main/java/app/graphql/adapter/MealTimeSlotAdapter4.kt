/*
 * Converts between a JSON object describing a meal plan and a MealPlan: id and name as strings,
 * meal as a Meal enum, and openTime as a list of objects handled by MealTimeSlotAdapter2. fromJson
 * requires all four fields, and toJson writes them back in FIELD_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import api.input.Meal
import app.model3.OpenTimeProvider
import app.order3.MealPlan

internal object MealTimeSlotAdapter4 : Adapter<MealPlan> {
    /**
     * Reads within an object the caller opened; the last value wins for a repeated name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan {
        var id: String? = null
        var meal: Meal? = null
        var name: String? = null
        var openTime: List<app.order3.OpenTime>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unrecognised raw values map to UNKNOWN__ rather than failing
                1 -> meal = reader.nextString()!!.let { Meal.safeValueOf(it) }
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().list() reads an array of objects, letting MealTimeSlotAdapter2 convert
                // each one.
                3 -> openTime = MealTimeSlotAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for the first field still null, in argument order.
        return MealPlan(
            id ?: missingField(reader, "id"),
            meal ?: missingField(reader, "meal"),
            name ?: missingField(reader, "name"),
            openTime ?: missingField(reader, "openTime"),
        )
    }

    /**
     * Writes the four pairs in order, leaving the object's brackets to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan) {
        writer.name("id")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.id,
        )
        // meal is written directly as its rawValue string, the counterpart of reading it with
        // nextString.
        writer.name("meal")
        writer.value(value.meal.rawValue)
        writer.name("name")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.name,
        )
        writer.name("openTime")
        MealTimeSlotAdapter2.obj().list().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.openTime,
        )
    }

    /**
     * Indexes here match the fromJson branches, so reordering requires updating them.
     */
    val FIELD_NAMES = listOf(
        "id",
        "meal",
        "name",
        "openTime",
    )
}
