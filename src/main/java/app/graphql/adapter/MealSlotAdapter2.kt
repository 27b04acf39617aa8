package app.graphql.adapter

import api.input.Meal
import app.order3.MealPlan2
import app.order3.BusinessHours
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object MealSlotAdapter2 : Adapter<MealPlan2> {
    /**
     * Index order must stay aligned with the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("id", "meal", "name", "openTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan2 {
        var id: String? = null
        var meal: Meal? = null
        var name: String? = null
        var openTime: List<BusinessHours>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for meal fails through !! before the meal check is reached.
                1 -> meal = Meal.from(reader.nextString()!!)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // openTime is a list of non-null StoreHours entries. An empty array yields an
                // empty list and passes the check below.
                3 -> openTime = StoreHoursAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) throwMissingField(reader, "id")
        if (meal == null) throwMissingField(reader, "meal")
        if (name == null) throwMissingField(reader, "name")
        if (openTime == null) throwMissingField(reader, "openTime")
        return MealPlan2(
            id,
            meal,
            name,
            openTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("meal")
        // Written as rawValue, the form Meal.from reads back.
        writer.value(value.meal.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("openTime")
        StoreHoursAdapter.obj().list().toJson(writer, customScalarAdapters, value.openTime)
    }
}
