/*
 * Converts a meal plan object into MealPlan5 and back. id and name are strings, meal is an enum
 * carried as its raw string, and openTime is an array of nested objects read and written through
 * ServiceHoursAdapter. All four fields are required.
 */
package app.graphql.adapter

import api.input.Meal
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlan3
import app.order3.MealPlan5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.OpenTime10

object MealScheduleAdapter : Adapter<MealPlan5> {
    val fieldNames = listOf("id", "meal", "name", "openTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan5 {
        var id: String? = null
        var meal: Meal? = null
        var name: String? = null
        var openTime: List<OpenTime10>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The raw string is read with nextString()!!, so a JSON null here fails at the !!
                // before Meal.safeValueOf runs.
                1 -> meal = Meal.safeValueOf(reader.nextString()!!)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and obj() reads each element as an object. An empty
                // array gives an empty list, which is not null and so passes the check below.
                3 -> openTime = ServiceHoursAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throwMissingField(reader, "id")
        if (meal == null) throwMissingField(reader, "meal")
        if (name == null) throwMissingField(reader, "name")
        if (openTime == null) throwMissingField(reader, "openTime")

        return MealPlan5(id, meal, name, openTime)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan5) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // name() returns the writer, so the enum's rawValue is written directly as the value of
        // meal, with no scalar adapter in between.
        writer.name("meal").value(value.meal.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("openTime")
        ServiceHoursAdapter.obj().list().toJson(writer, customScalarAdapters, value.openTime)
    }
}
