package app.graphql.adapter

import api.input.Meal
import app.order3.BusinessHours
import app.order3.MealPlan3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.OpenTime5

object MealScheduleAdapter2 : Adapter<MealPlan3> {
    /**
     * Index order must match the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("id", "meal", "name", "openTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan3 {
        var id: String? = null
        var meal: Meal? = null
        var name: String? = null
        var openTime: List<OpenTime5>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Meal is read from its raw string, and a JSON null fails through !! before the
                // meal check.
                1 -> meal = Meal.from(reader.nextString()!!)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // openTime is a list of non-null BusinessHours. An empty array gives an empty
                // list, which passes the check below.
                3 -> openTime = BusinessHoursAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) throwMissingField(reader, "id")
        if (meal == null) throwMissingField(reader, "meal")
        if (name == null) throwMissingField(reader, "name")
        if (openTime == null) throwMissingField(reader, "openTime")
        return MealPlan3(
            id,
            meal,
            name,
            openTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("meal")
        // Written as rawValue, the form Meal.from reads back.
        writer.value(value.meal.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("openTime")
        BusinessHoursAdapter.obj().list().toJson(writer, customScalarAdapters, value.openTime)
    }
}
